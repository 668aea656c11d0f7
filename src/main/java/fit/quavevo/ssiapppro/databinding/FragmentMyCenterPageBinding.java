/*
 * Declares typed references to the views of the fragment_my_center_page layout and three bindable
 * variables: a click handler, a UserMessageUtils instance and a UserBean. The static inflate and
 * bind methods hand the layout resource to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor. Callers set the variables through the
 * abstract setters, and the subclass pushes their values into the views. The getters return
 * whatever value was last stored.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.bean.UserBean;
import fit.quavevo.ssiapppro.fragment.MyCenterFragment;

/**
 * Public final view fields give callers direct access to the layout's views without findViewById;
 * the constructor sets each one exactly once.
 */
public abstract class FragmentMyCenterPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyImg;

  @NonNull
  public final LinearLayoutCompat applyLayout;

  @NonNull
  public final TextView attLabel;

  @NonNull
  public final LinearLayoutCompat attestationLayout;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgView1;

  @NonNull
  public final LinearLayoutCompat companyLayout;

  @NonNull
  public final ConstraintLayout iconBox;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView integralIcon;

  @NonNull
  public final ConstraintLayout integralList;

  @NonNull
  public final ConstraintLayout integralTask;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView myAllScore;

  @NonNull
  public final ConstraintLayout myAllScoreBox;

  @NonNull
  public final LinearLayoutCompat myQuestion;

  @NonNull
  public final ImageView myQuestionImg;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final ConstraintLayout myScoreBox;

  @NonNull
  public final LinearLayoutCompat settingLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMyAllScore;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnlogin;

  @NonNull
  public final LinearLayoutCompat usernameLayout;

  /**
   * Holds the handler from setOnClickHandler; the subclass forwards every click to it at click
   * time, so it may stay null, and clicks then do nothing.
   */
  @Bindable
  protected MyCenterFragment.OnClickHandler mOnClickHandler;

  /**
   * Stored by setLoginUtil; the subclass reads login state through the static
   * UserMessageUtils.isLogin() rather than through this field.
   */
  @Bindable
  protected UserMessageUtils mLoginUtil;

  /**
   * Last bean given to setUserBean, read by the subclass on each rebind; it is null until set.
   */
  @Bindable
  protected UserBean mUserBean;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount tells the base class how many observable variables it must track.
   */
  protected FragmentMyCenterPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyImg, LinearLayoutCompat applyLayout, TextView attLabel,
      LinearLayoutCompat attestationLayout, View bgView, View bgView1,
      LinearLayoutCompat companyLayout, ConstraintLayout iconBox, ImageView imgHead,
      ConstraintLayout infoLayout, ImageView integralIcon, ConstraintLayout integralList,
      ConstraintLayout integralTask, ImageView ivEdit, TextView myAllScore,
      ConstraintLayout myAllScoreBox, LinearLayoutCompat myQuestion, ImageView myQuestionImg,
      TextView myScore, ConstraintLayout myScoreBox, LinearLayoutCompat settingLayout,
      TextView tvDesc, TextView tvMyAllScore, TextView tvMyScore, TextView tvName, TextView tvTitle,
      TextView tvUnit, TextView tvUnit1, TextView tvUnlogin, LinearLayoutCompat usernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyImg = applyImg;
    this.applyLayout = applyLayout;
    this.attLabel = attLabel;
    this.attestationLayout = attestationLayout;
    this.bgView = bgView;
    this.bgView1 = bgView1;
    this.companyLayout = companyLayout;
    this.iconBox = iconBox;
    this.imgHead = imgHead;
    this.infoLayout = infoLayout;
    this.integralIcon = integralIcon;
    this.integralList = integralList;
    this.integralTask = integralTask;
    this.ivEdit = ivEdit;
    this.myAllScore = myAllScore;
    this.myAllScoreBox = myAllScoreBox;
    this.myQuestion = myQuestion;
    this.myQuestionImg = myQuestionImg;
    this.myScore = myScore;
    this.myScoreBox = myScoreBox;
    this.settingLayout = settingLayout;
    this.tvDesc = tvDesc;
    this.tvMyAllScore = tvMyAllScore;
    this.tvMyScore = tvMyScore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.tvUnlogin = tvUnlogin;
    this.usernameLayout = usernameLayout;
  }

  /**
   * In the subclass this stores the handler and schedules a rebind; the getter below returns the
   * stored field unchanged.
   */
  public abstract void setOnClickHandler(@Nullable MyCenterFragment.OnClickHandler onClickHandler);

  @Nullable
  public MyCenterFragment.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  /**
   * The subclass implementation only stores the value: it sets no dirty bit and schedules no
   * rebind.
   */
  public abstract void setLoginUtil(@Nullable UserMessageUtils loginUtil);

  @Nullable
  public UserMessageUtils getLoginUtil() {
    return mLoginUtil;
  }

  /**
   * The subclass also registers for property changes on the new bean, so later edits to the bean
   * refresh the views.
   */
  public abstract void setUserBean(@Nullable UserBean userBean);

  @Nullable
  public UserBean getUserBean() {
    return mUserBean;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil; as with LayoutInflater,
   * attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static FragmentMyCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that lets the caller supply the binding component explicitly instead of using the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMyCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCenterPageBinding>inflateInternal(inflater, R.layout.fragment_my_center_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout params apply; use the
   * three-argument form when a container is available.
   */
  @NonNull
  public static FragmentMyCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCenterPageBinding>inflateInternal(inflater, R.layout.fragment_my_center_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_center_page instead of inflating a new one.
   */
  public static FragmentMyCenterPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCenterPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCenterPageBinding)bind(component, view, R.layout.fragment_my_center_page);
  }
}
