/*
 * Wraps the item_recommend_question row layout, which binds no child views, so the holder carries
 * only the root ConstraintLayout. The inflate overloads inflate the layout and hand it to bind.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fit.quavevo.ssiapppro.R;

public final class ItemRecommendQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRecommendQuestionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendQuestionBinding bind(@NonNull View rootView) {
    // The view is not searched for children, so this explicit check is the only null guard; it
    // throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemRecommendQuestionBinding((ConstraintLayout) rootView);
  }
}
