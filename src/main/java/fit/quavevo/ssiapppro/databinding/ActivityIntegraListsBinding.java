/*
 * Declares the data-binding class for activity_integra_lists and exposes its RecyclerView as
 * integralRecyclerView; ActivityIntegraListsBindingImpl extends it with the binding logic. Each
 * inflate and bind overload delegates to ViewDataBinding with this layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fit.quavevo.ssiapppro.R;

/**
 * Binding for activity_integra_lists: the list of points records.
 */
public abstract class ActivityIntegraListsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView integralRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the Impl passes 0.
   */
  protected ActivityIntegraListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView integralRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralRecyclerView = integralRecyclerView;
  }

  @NonNull
  public static ActivityIntegraListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegraListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so the attaching is left to inflateInternal.
    return ViewDataBinding.<ActivityIntegraListsBinding>inflateInternal(inflater, R.layout.activity_integra_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegraListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegraListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so container layout parameters do not apply to the
    // root.
    return ViewDataBinding.<ActivityIntegraListsBinding>inflateInternal(inflater, R.layout.activity_integra_lists, null, false, component);
  }

  public static ActivityIntegraListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegraListsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the created binding to activity_integra_lists before the cast
    // to this type.
    return (ActivityIntegraListsBinding)bind(component, view, R.layout.activity_integra_lists);
  }
}
