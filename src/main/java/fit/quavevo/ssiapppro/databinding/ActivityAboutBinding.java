/*
 * Binding base for the activity_about layout, exposing its logo image and two text views as final
 * fields. Every static inflate and bind overload ends in ViewDataBinding with the layout id and a
 * binding component, which is the default component when none is passed. The concrete subclass
 * supplies the binding logic.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.quavevo.ssiapppro.R;

/****************************************
 * 功能说明: 关于我们界面
 ****************************************/
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImg;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView version;

    /**
     * Fields are assigned once here from views the subclass has already located; the subclass
     * passes 0 for _localFieldCount because it observes nothing.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImg, TextView name, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImg = logoImg;
        this.name = name;
        this.version = version;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(View view, Object component) {
        // Finds the binding for an already inflated view through the layout id and casts it to
        // this type.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}
