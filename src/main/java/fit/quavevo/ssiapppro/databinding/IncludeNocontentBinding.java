/*
 * View-binding holder for the no-content block, a LinearLayout root with one message TextView.
 * inflate inflates include_nocontent unattached, adds it to the parent if asked and passes it to
 * bind. bind requires error_textview and throws with that id's resource name if it is missing.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

/**
 * Binding for include_nocontent, the "nothing here" block; its root is llNoContent.
 */
public final class IncludeNocontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final LinearLayout llNoContent;

  private IncludeNocontentBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTextview,
      @NonNull LinearLayout llNoContent) {
    this.rootView = rootView;
    this.errorTextview = errorTextview;
    this.llNoContent = llNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNocontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNocontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_nocontent, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNocontentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      // llNoContent is not looked up: it is the root itself, so rootView and llNoContent refer to
      // the same view and hiding one hides the other.
      LinearLayout llNoContent = (LinearLayout) rootView;

      // Both LinearLayout casts fail with ClassCastException if the bound view is some other type.
      return new IncludeNocontentBinding((LinearLayout) rootView, errorTextview, llNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
