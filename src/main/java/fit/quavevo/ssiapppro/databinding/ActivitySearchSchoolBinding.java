/*
 * Holds the views of the activity_search_school layout: a school text input, a list, a
 * pull-to-refresh container and two text views. inflate builds the layout and passes its root to
 * bind. bind finds the five children by id in a fixed order and returns a binding only when all
 * are present. If one is missing, the NullPointerException names the id of the first view not
 * found.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fit.quavevo.ssiapppro.R;

/**
 * Instances are immutable; the private constructor sets each field once, from views found by bind.
 */
public final class ActivitySearchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final RecyclerView rvSearchSchool;

  /**
   * SmartRefreshLayout from the library's refresh package. bind only locates it; configuring
   * refresh behaviour is left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClear;

  private ActivitySearchSchoolBinding(@NonNull LinearLayout rootView, @NonNull EditText etSchool,
      @NonNull RecyclerView rvSearchSchool, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCity, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.etSchool = etSchool;
    this.rvSearchSchool = rvSearchSchool;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCity = tvCity;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the inflated layout itself rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_search_school, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so after a break it names the absent view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception. For example, if rv_search_school is absent, the lookup stops at the second view
    // and reports that id.
    missingId: {
      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.rv_search_school;
      RecyclerView rvSearchSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSchool == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with a ClassCastException.
      return new ActivitySearchSchoolBinding((LinearLayout) rootView, etSchool, rvSearchSchool,
          smartRefreshLayout, tvCity, tvClear);
    }
    // Converts the missing view's numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
