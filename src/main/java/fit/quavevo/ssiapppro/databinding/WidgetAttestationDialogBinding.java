/*
 * Binds the widget_attestation_dialog tree, whose root is a ConstraintLayout, to five child views:
 * a container, a close image, a head image, a RecyclerView and a user name text. Callers either
 * inflate the layout, which then runs bind, or bind an existing tree directly. bind looks each
 * child up in a fixed order and builds the binding only when all five exist; otherwise it throws,
 * naming the first missing id.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class WidgetAttestationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are reachable without a cast; its lookup in bind
   * accepts whatever view type carries att_container.
   */
  @NonNull
  public final View attContainer;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView userName;

  private WidgetAttestationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attContainer, @NonNull ImageView dialogClose, @NonNull ImageView imgHead,
      @NonNull RecyclerView recyclerview, @NonNull TextView userName) {
    this.rootView = rootView;
    this.attContainer = attContainer;
    this.dialogClose = dialogClose;
    this.imgHead = imgHead;
    this.recyclerview = recyclerview;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttestationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttestationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the optional
    // attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.widget_attestation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttestationDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    // Order matters only for the error message. For example, if both img_head and user_name are
    // missing, id stops at R.id.img_head and only that name is reported.
    missingId: {
      id = R.id.att_container;
      View attContainer = ViewBindings.findChildViewById(rootView, id);
      if (attContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The two ImageView arguments share a type, so swapping dialogClose and imgHead would
      // compile and silently bind the wrong view.
      return new WidgetAttestationDialogBinding((ConstraintLayout) rootView, attContainer,
          dialogClose, imgHead, recyclerview, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
