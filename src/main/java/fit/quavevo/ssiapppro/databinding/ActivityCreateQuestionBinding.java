/*
 * Declares the four view fields and the click-handler variable for the create-question layout and
 * leaves the binding behavior to a subclass. All inflate and bind overloads reduce to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_create_question. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.widget.BgTextView;
import com.zalderel.base.widget.LimitEditText;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.CreateQuestionActivity;

public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final BgTextView commit;

  @NonNull
  public final LimitEditText limitEt;

  @NonNull
  public final LinearLayout llSelectQuestionType;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Set through setOnClickHandler and read by the subclass on each click. It is null until a
   * handler is set.
   */
  @Bindable
  protected CreateQuestionActivity.OnClickHandler mOnClickHandler;

  /**
   * The subclass passes the views already cast from its bindings array, in this parameter order.
   */
  protected ActivityCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgTextView commit, LimitEditText limitEt, LinearLayout llSelectQuestionType,
      TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.limitEt = limitEt;
    this.llSelectQuestionType = llSelectQuestionType;
    this.tvQuestionType = tvQuestionType;
  }

  /**
   * The subclass implements this to store the handler, flag the change and request a rebind.
   */
  public abstract void setOnClickHandler(
      @Nullable CreateQuestionActivity.OnClickHandler onClickHandler);

  @Nullable
  public CreateQuestionActivity.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  @NonNull
  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from this layout id, so view must be the root of an
    // activity_create_question layout.
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
