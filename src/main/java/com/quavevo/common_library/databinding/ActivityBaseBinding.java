/*
 * Typed view references for R.layout.activity_base, a RelativeLayout root with six required
 * children: the four actionBar views, baseLl and frameLayout. inflate builds the view tree and
 * passes its root to bind, which looks up every child by id and builds the binding only when all
 * six are found.
 */
package com.quavevo.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavevo.common_library.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarLeftBtn;

  @NonNull
  public final ImageView actionBarRightBtn;

  @NonNull
  public final TextView actionBarRightText;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout baseLl;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Private, so instances come only from bind after every field has been checked non-null.
   */
  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionBarLeftBtn,
      @NonNull ImageView actionBarRightBtn, @NonNull TextView actionBarRightText,
      @NonNull TextView actionBarTitle, @NonNull LinearLayout baseLl,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.actionBarLeftBtn = actionBarLeftBtn;
    this.actionBarRightBtn = actionBarRightBtn;
    this.actionBarRightText = actionBarRightText;
    this.actionBarTitle = actionBarTitle;
    this.baseLl = baseLl;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies LayoutParams and
    // inflate returns the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so a break leaves it naming the first missing view;
    // lookups run in field order.
    missingId: {
      id = R.id.action_bar_left_btn;
      TextView actionBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.action_bar_right_btn;
      ImageView actionBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightBtn == null) {
        break missingId;
      }

      id = R.id.action_bar_right_text;
      TextView actionBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightText == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.base_ll;
      LinearLayout baseLl = ViewBindings.findChildViewById(rootView, id);
      if (baseLl == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, actionBarLeftBtn, actionBarRightBtn,
          actionBarRightText, actionBarTitle, baseLl, frameLayout);
    }
    // If action_bar_title is absent, the first three lookups pass and the message ends with
    // id/action_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
