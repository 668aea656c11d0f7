/*
 * Declares the typed view fields and the click-handler variable for the create-comment layout and
 * leaves the binding logic to a subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_create_comment. The data binding
 * library then creates the concrete binding registered for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.widget.BgTextView;
import com.zalderel.base.widget.LimitEditText;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.CreateCommentActivity;

public abstract class ActivityCreateCommentBinding extends ViewDataBinding {
  @NonNull
  public final LimitEditText limitEt;

  @NonNull
  public final BgTextView tvComment;

  /**
   * Holds the handler last given to setOnClickHandler and is null until one is set. It is
   * protected so the subclass can read it when a click arrives.
   */
  @Bindable
  protected CreateCommentActivity.OnClickHandler mOnClickHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * supplies the value.
   */
  protected ActivityCreateCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LimitEditText limitEt, BgTextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitEt = limitEt;
    this.tvComment = tvComment;
  }

  /**
   * Abstract so the subclass can store the handler and mark its bindings dirty.
   */
  public abstract void setOnClickHandler(@Nullable CreateCommentActivity.OnClickHandler onClickHandler);

  @Nullable
  public CreateCommentActivity.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  @NonNull
  public static ActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCommentBinding>inflateInternal(inflater, R.layout.activity_create_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCommentBinding>inflateInternal(inflater, R.layout.activity_create_comment, null, false, component);
  }

  @NonNull
  public static ActivityCreateCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by this layout id, so the cast holds only when view is the
    // root of an activity_create_comment layout.
    return (ActivityCreateCommentBinding)bind(component, view, R.layout.activity_create_comment);
  }
}
