/*
 * Typed references for R.layout.widget_bvp_layout: a RelativeLayout root containing the
 * LinearLayout bvpLayoutIndicator and the ViewPager2 vpMain. Both inflate overloads inflate the
 * layout and return the result of bind. bind looks up the indicator first, then the pager, and
 * throws naming whichever is missing first.
 */
package com.quavevo.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavevo.common_library.R;

public final class WidgetBvpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bvpLayoutIndicator;

  /**
   * The view under R.id.vp_main must be a ViewPager2; any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ViewPager2 vpMain;

  private WidgetBvpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bvpLayoutIndicator, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.bvpLayoutIndicator = bvpLayoutIndicator;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBvpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone, without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this root; the optional attach happens next.
    View root = inflater.inflate(R.layout.widget_bvp_layout, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBvpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bvp_layout_indicator;
      LinearLayout bvpLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bvpLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new WidgetBvpLayoutBinding((RelativeLayout) rootView, bvpLayoutIndicator, vpMain);
    }
    // If only vp_main is absent, id holds R.id.vp_main and the message ends in id/vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
