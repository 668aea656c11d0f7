/*
 * View-binding holder for the last guide page, whose LinearLayout root contains one required
 * TextView. Both inflate overloads inflate the layout without attaching, add the root to the
 * parent only when asked, and hand it to bind. bind looks the text view up by id and throws if it
 * is absent.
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
 * Binding for fragment_guide_four: the last guide page with its start button.
 */
public final class FragmentGuideFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExperience;

  private FragmentGuideFourBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExperience) {
    this.rootView = rootView;
    this.tvExperience = tvExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the root layout params from the parent while leaving
    // attachment to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideFourBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id on the view that was not found, so the message
    // names that resource.
    missingId: {
      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      return new FragmentGuideFourBinding((LinearLayout) rootView, tvExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
