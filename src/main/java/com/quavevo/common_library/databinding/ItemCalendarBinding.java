/*
 * Holds the views of R.layout.item_calendar: a LinearLayout root with cornerMarkIv, tvCalendarDay
 * and tvCalendarWeek. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind checks the three ids in that order and returns a binding only when all of
 * them exist.
 */
package com.quavevo.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavevo.common_library.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cornerMarkIv;

  @NonNull
  public final TextView tvCalendarDay;

  @NonNull
  public final TextView tvCalendarWeek;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView cornerMarkIv,
      @NonNull TextView tvCalendarDay, @NonNull TextView tvCalendarWeek) {
    this.rootView = rootView;
    this.cornerMarkIv = cornerMarkIv;
    this.tvCalendarDay = tvCalendarDay;
    this.tvCalendarWeek = tvCalendarWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflate returns the item root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.corner_mark_iv;
      ImageView cornerMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkIv == null) {
        break missingId;
      }

      id = R.id.tv_calendar_day;
      TextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week;
      TextView tvCalendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarWeek == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCalendarBinding((LinearLayout) rootView, cornerMarkIv, tvCalendarDay,
          tvCalendarWeek);
    }
    // If tv_calendar_week is missing, the chain stops there with id equal to
    // R.id.tv_calendar_week, and the thrown NullPointerException carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
