/*
 * Binds R.layout.view_calender: a LinearLayout root whose one required child is the ViewFlipper
 * rvDay. inflate passes the inflated root to bind, which returns the binding when rvDay is found
 * and otherwise throws with its resource name.
 */
package com.quavevo.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavevo.common_library.R;

public final class ViewCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.rv_day must be a ViewFlipper; bind assigns the lookup result to that type.
   */
  @NonNull
  public final ViewFlipper rvDay;

  private ViewCalenderBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper rvDay) {
    this.rootView = rootView;
    this.rvDay = rvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.view_calender, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_day;
      ViewFlipper rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      return new ViewCalenderBinding((LinearLayout) rootView, rvDay);
    }
    // Only one id is looked up, so the message always names rv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
