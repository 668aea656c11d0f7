/*
 * Wraps R.layout.mtoast_layout, a LinearLayout root holding an ImageView, imgToast, and a
 * TextView, toastTv. inflate creates the views and passes the root to bind, which requires both
 * ids and throws NullPointerException naming the first one missing.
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

public final class MtoastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToast;

  @NonNull
  public final TextView toastTv;

  /**
   * Private; bind is the only caller, and only after both lookups succeed.
   */
  private MtoastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToast,
      @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.imgToast = imgToast;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtoastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtoastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams, since attachToRoot is false.
    View root = inflater.inflate(R.layout.mtoast_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtoastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // img_toast is checked before toast_tv, so if both are absent the error names img_toast.
    missingId: {
      id = R.id.img_toast;
      ImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      return new MtoastLayoutBinding((LinearLayout) rootView, imgToast, toastTv);
    }
    // getResourceName gives the id in package:type/entry form; when only toast_tv is missing, the
    // message ends in id/toast_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
