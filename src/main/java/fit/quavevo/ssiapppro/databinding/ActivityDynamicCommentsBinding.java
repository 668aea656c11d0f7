/*
 * Gives typed access to the inflated activity_dynamic_comments layout, whose root is a
 * LinearLayout. Callers either inflate it through inflate or wrap an existing view with bind, and
 * both paths end in bind.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fit.quavevo.ssiapppro.R;

/**
 * Binding for activity_dynamic_comments; it has no views with ids.
 */
public final class ActivityDynamicCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDynamicCommentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then adds the view
    // itself when asked; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicCommentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityDynamicCommentsBinding((LinearLayout) rootView);
  }
}
