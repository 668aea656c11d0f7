/*
 * Binds the item_school_ranking_rv row layout, rooted in a RelativeLayout, to six typed children:
 * two image views and four text views. Callers inflate the layout through either inflate overload
 * or pass an existing view to bind. bind resolves all six children by id and builds the holder. If
 * any child is missing, it throws with that id's resource name instead of returning a partly
 * filled holder.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class ItemSchoolRankingRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvKMNum;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as an ImageView, unlike the other tv-prefixed fields, which are TextViews.
   */
  @NonNull
  public final ImageView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvUpDown;

  private ItemSchoolRankingRvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvKMNum, @NonNull TextView tvName, @NonNull ImageView tvRank,
      @NonNull TextView tvSchoolName, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvKMNum = tvKMNum;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolRankingRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolRankingRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, and it throws
    // for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_ranking_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolRankingRvBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing id in id. For
    // example, with img_head and tv_KM_num found but tv_name absent, the message names tv_name.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_KM_num;
      TextView tvKMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKMNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      ImageView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast throws ClassCastException for
      // a root that is not a RelativeLayout.
      return new ItemSchoolRankingRvBinding((RelativeLayout) rootView, imgHead, tvKMNum, tvName,
          tvRank, tvSchoolName, tvUpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
