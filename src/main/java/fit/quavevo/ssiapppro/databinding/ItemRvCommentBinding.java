/*
 * Binds the item_rv_comment row layout, rooted in a RelativeLayout, to seven typed children: two
 * images, a nested LinearLayout and four text views. The inflate overloads create the view tree
 * and pass it to bind. bind resolves each child by id and builds the holder only when all seven
 * are present; otherwise it throws, naming the first id it could not find.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class ItemRvCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFabulous;

  @NonNull
  public final ImageView imgHead;

  /**
   * Held as a LinearLayout container rather than as a single image or text view.
   */
  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  private ItemRvCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFabulous,
      @NonNull ImageView imgHead, @NonNull LinearLayout llCom, @NonNull TextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgFabulous = imgFabulous;
    this.imgHead = imgHead;
    this.llCom = llCom;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each first stores its id, so a break leaves id at the
    // missing child. For example, if img_fabulous and img_head resolve but ll_com does not, the
    // error names ll_com and the later views are never looked up.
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

      id = R.id.ll_com;
      LinearLayout llCom = ViewBindings.findChildViewById(rootView, id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ItemRvCommentBinding((RelativeLayout) rootView, imgFabulous, imgHead, llCom,
          tvComment, tvName, tvSchool, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
