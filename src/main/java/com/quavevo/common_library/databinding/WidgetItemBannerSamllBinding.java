/*
 * Binding for R.layout.widget_item_banner_samll, a LinearLayout root with one required
 * AppCompatImageView, ivBanner. inflate builds the view tree, and bind checks that ivBanner is
 * present before building the binding; when it is missing, bind throws with the id's resource
 * name.
 */
package com.quavevo.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavevo.common_library.R;

public final class WidgetItemBannerSamllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.iv_banner must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  private WidgetItemBannerSamllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBannerSamllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBannerSamllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.widget_item_banner_samll, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBannerSamllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new WidgetItemBannerSamllBinding((LinearLayout) rootView, ivBanner);
    }
    // Only one lookup exists, so id here is always R.id.iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
