/*
 * Declares a data-binding class for the activity_user_info layout. It holds final references to
 * nineteen child views and one bindable click-handler variable, and leaves setOnClickHandler
 * abstract for a concrete subclass. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads into the base
 * class's bind with the same id. Each uses DataBindingUtil's default component unless one is
 * passed in. No ids are looked up here; the views arrive already resolved through the protected
 * constructor.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.UserInfoActivity;

/**
 * 用户信息的页面，对应的布局名称是 activity_user_info.xml，因此生成的
 * Binding 类名为 ActivityUserInfoBinding
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthTip;

  @NonNull
  public final TextView highTip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView nickTip;

  @NonNull
  public final TextView sexTip;

  @NonNull
  public final TextView signTip;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvChangeHeader;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weightTip;

  /**
   * Backing field for the layout variable; getOnClickHandler returns it as is, so it reads null
   * until something assigns it.
   */
  @Bindable
  protected UserInfoActivity.OnClickHandler mOnClickHandler;

  /**
   * Protected, so only subclasses construct it; the first three arguments go to ViewDataBinding,
   * and the views are stored unchanged.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthTip, TextView highTip, ImageView ivHeader, View line1, View line2, View line3,
      View line4, View line5, TextView nickTip, TextView sexTip, TextView signTip, TextView tvBirth,
      TextView tvChangeHeader, TextView tvHigh, TextView tvNick, TextView tvSex, TextView tvSign,
      TextView tvWeight, TextView weightTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthTip = birthTip;
    this.highTip = highTip;
    this.ivHeader = ivHeader;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.nickTip = nickTip;
    this.sexTip = sexTip;
    this.signTip = signTip;
    this.tvBirth = tvBirth;
    this.tvChangeHeader = tvChangeHeader;
    this.tvHigh = tvHigh;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvWeight = tvWeight;
    this.weightTip = weightTip;
  }

  /**
   * Abstract, so a subclass decides how the handler is stored and how the layout reacts to it.
   */
  public abstract void setOnClickHandler(@Nullable UserInfoActivity.OnClickHandler onClickHandler);

  @Nullable
  public UserInfoActivity.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without an explicit component, the default from DataBindingUtil is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the result type, so no cast is needed; parent and attachToParent are
    // passed through unchanged.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component rule as the three-argument overload, on the detached path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attach, giving a detached tree.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind result is cast to this type; a result of another binding class would
    // throw ClassCastException here.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
