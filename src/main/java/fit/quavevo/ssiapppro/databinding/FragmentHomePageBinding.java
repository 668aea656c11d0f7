/*
 * Gives typed access to the two views with ids in the fragment_home_page layout, a RecyclerView
 * and a TextView, through the data binding library. Callers get an instance either by inflating
 * the layout with an inflate overload or by wrapping an already inflated view with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call the ViewDataBinding helpers keyed by R.layout.fragment_home_page.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fit.quavevo.ssiapppro.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final TextView selectIp;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHome, TextView selectIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHome = recyclerHome;
    this.selectIp = selectIp;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast narrows
    // the general ViewDataBinding result to this type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
