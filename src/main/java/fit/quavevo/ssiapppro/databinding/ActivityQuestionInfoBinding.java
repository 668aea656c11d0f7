/*
 * Exposes the views of the activity_question_info layout and an OnClickHandler variable through an
 * abstract data-binding base class; a subclass decides how the handler is applied. Callers get an
 * instance in one of two ways: inflate builds the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Both use the default binding component unless
 * the caller passes one. The handler lives in a protected bindable field: the subclass's setter
 * writes it and getOnClickHandler reads it back.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.widget.BgTextView;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.QuestionInfoActivity;

public abstract class ActivityQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * Binding object for the included no-content layout, not a plain View, so the included layout's
   * own fields can be reached through it.
   */
  @NonNull
  public final IncludeNocontentBinding includedNoContent;

  @NonNull
  public final BgTextView tvComment;

  /**
   * Written only by the subclass's setOnClickHandler. Bindable lets a change to it be announced
   * through notifyPropertyChanged.
   */
  @Bindable
  protected QuestionInfoActivity.OnClickHandler mOnClickHandler;

  protected ActivityQuestionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, IncludeNocontentBinding includedNoContent, BgTextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.includedNoContent = includedNoContent;
    this.tvComment = tvComment;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind.
   */
  public abstract void setOnClickHandler(@Nullable QuestionInfoActivity.OnClickHandler onClickHandler);

  @Nullable
  public QuestionInfoActivity.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  /**
   * The layout is added to root only when attachToRoot is true; otherwise root serves only as the
   * parent for layout parameters.
   */
  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionInfoBinding>inflateInternal(inflater, R.layout.activity_question_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionInfoBinding>inflateInternal(inflater, R.layout.activity_question_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_question_info instead of building a new one.
   */
  public static ActivityQuestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionInfoBinding)bind(component, view, R.layout.activity_question_info);
  }
}
