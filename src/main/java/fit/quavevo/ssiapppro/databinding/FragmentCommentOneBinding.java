/*
 * Abstract data-binding base for the comment layout, holding its divider, two included
 * sub-bindings, list and tip text as public final fields set once through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_comment_one, using either DataBindingUtil's default component or one passed
 * in. The bind overloads wrap an already inflated view of that layout.
 * FragmentCommentOneBindingImpl supplies the concrete views.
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

/**
 * Binding for fragment_comment_one: a question (included), the answers list and the
 * "no answers" block (includedNoContent).
 */
public abstract class FragmentCommentOneBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final IncludeQuestionBinding included;

  @NonNull
  public final IncludeNocontentBinding includedNoContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommentTip;

  /**
   * _localFieldCount is how many observable fields the subclass registers;
   * FragmentCommentOneBindingImpl passes 0, and the view arguments arrive already cast from its
   * bindings array.
   */
  protected FragmentCommentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, IncludeQuestionBinding included, IncludeNocontentBinding includedNoContent,
      RecyclerView recyclerview, TextView tvCommentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.included = included;
    this.includedNoContent = includedNoContent;
    this.recyclerview = recyclerview;
    this.tvCommentTip = tvCommentTip;
  }

  @NonNull
  public static FragmentCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentOneBinding>inflateInternal(inflater, R.layout.fragment_comment_one, root, attachToRoot, component);
  }

  /**
   * With no parent the root is inflated detached, so LayoutInflater ignores layout params declared
   * on the XML root.
   */
  @NonNull
  public static FragmentCommentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentOneBinding>inflateInternal(inflater, R.layout.fragment_comment_one, null, false, component);
  }

  public static FragmentCommentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_comment_one.
    return (FragmentCommentOneBinding)bind(component, view, R.layout.fragment_comment_one);
  }
}
