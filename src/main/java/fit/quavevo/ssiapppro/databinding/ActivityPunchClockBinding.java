/*
 * Wraps activity_punch_clock for view binding without data expressions. inflate loads the layout
 * and optionally adds it to a parent, and bind looks up the RecyclerView and the refresh layout
 * below the root. The lookups run in a fixed order inside a labeled block, and the first one that
 * fails leaves its id behind for the error message, so a binding is built only when both views are
 * present.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fit.quavevo.ssiapppro.R;

/**
 * Binding for activity_punch_clock: the refreshable list of punch-clock posts.
 */
public final class ActivityPunchClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPunchClock;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPunchClockBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      rvPunchClock, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvPunchClock = rvPunchClock;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but passing false lets the parent supply layout parameters, while
    // the addView below attaches only on request; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_punch_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_punch_clock;
      RecyclerView rvPunchClock = ViewBindings.findChildViewById(rootView, id);
      if (rvPunchClock == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so a failed search reports exactly this view.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityPunchClockBinding((LinearLayout) rootView, rvPunchClock, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
