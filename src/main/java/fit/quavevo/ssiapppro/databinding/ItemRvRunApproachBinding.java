/*
 * Binds the item_rv_run_approach row layout, a LinearLayout with two images and two text views, to
 * a holder that exposes those four children as final fields. The inflate overloads create the tree
 * and delegate to bind. bind checks the children in order and constructs the holder only after all
 * four resolve; otherwise it throws with the missing id's resource name.
 */
package fit.quavevo.ssiapppro.databinding;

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

import fit.quavevo.ssiapppro.R;

public final class ItemRvRunApproachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFabulous;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  private ItemRvRunApproachBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFabulous,
      @NonNull ImageView imgHead, @NonNull TextView tvKm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgFabulous = imgFabulous;
    this.imgHead = imgHead;
    this.tvKm = tvKm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRunApproachBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: there is no parent, so there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRunApproachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attachment is done by addView below when
    // requested, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_run_approach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRunApproachBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup just attempted, so after a break it identifies the child not
    // found, e.g. tv_km when both images resolve but tv_km does not.
    missingId: {
      id = R.id.img_fabulous;
      ImageView imgFabulous = ViewBindings.findChildViewById(rootView, id);
      if (imgFabulous == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemRvRunApproachBinding((LinearLayout) rootView, imgFabulous, imgHead, tvKm,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
