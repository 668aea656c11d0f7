/*
 * Builds a typed holder for the item_my_question row layout, with direct references to its delete
 * icon and four text views. Both inflate overloads end in bind. bind resolves each child by id in
 * a fixed order and passes them to the private constructor. getRoot returns the top
 * ConstraintLayout. A missing child stops binding with an exception that names its id.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class ItemMyQuestionBinding implements ViewBinding {
  /**
   * Top view of the row, private and reachable only through getRoot; its type matches the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  private ItemMyQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvQuestion, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here.
    // The addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found. For
    // example, if iv_del and tv_question resolve but tv_time does not, the message names tv_time.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemMyQuestionBinding((ConstraintLayout) rootView, ivDel, tvQuestion, tvTime,
          tvType, tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
