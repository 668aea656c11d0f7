/*
 * Binds the item_punch_clock_rv row layout, whose top view is a LinearLayout, to fifteen typed
 * child references: five images, one nested LinearLayout and nine text views. Callers either
 * inflate the layout through an inflate overload or hand an existing view to bind. Both paths end
 * in bind, which looks up every child and builds the holder through the private constructor only
 * when all fifteen are found. The references are final and public, so a holder stays fixed to the
 * views it was built from.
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

public final class ItemPunchClockRvBinding implements ViewBinding {
  /**
   * Top view of the row, private and returned only by getRoot, so callers get it as a LinearLayout
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClockFabulous;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPicture1;

  @NonNull
  public final ImageView imgPicture2;

  @NonNull
  public final ImageView imgPicture3;

  /**
   * Bound as a LinearLayout, the only child held as a container rather than as an image or text
   * view.
   */
  @NonNull
  public final LinearLayout llClockFabulous;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvFabulous;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ItemPunchClockRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClockFabulous, @NonNull ImageView imgHead,
      @NonNull ImageView imgPicture1, @NonNull ImageView imgPicture2,
      @NonNull ImageView imgPicture3, @NonNull LinearLayout llClockFabulous,
      @NonNull TextView tvDay, @NonNull TextView tvDayNum, @NonNull TextView tvFabulous,
      @NonNull TextView tvMile, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull TextView tvSchool, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgClockFabulous = imgClockFabulous;
    this.imgHead = imgHead;
    this.imgPicture1 = imgPicture1;
    this.imgPicture2 = imgPicture2;
    this.imgPicture3 = imgPicture3;
    this.llClockFabulous = llClockFabulous;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
    this.tvFabulous = tvFabulous;
    this.tvMile = tvMile;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvSchool = tvSchool;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchClockRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the row is inflated detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchClockRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView call below,
    // which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_punch_clock_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone yields an untyped view tree; bind walks it to fill the holder.
    return bind(root);
  }

  @NonNull
  public static ItemPunchClockRvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving the block by break keeps the id of the first
    // missing child. Lookups run in the order listed, so when several children are missing only
    // the earliest is reported, e.g. img_clock_fabulous ahead of tv_time.
    missingId: {
      id = R.id.img_clock_fabulous;
      ImageView imgClockFabulous = ViewBindings.findChildViewById(rootView, id);
      if (imgClockFabulous == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_picture1;
      ImageView imgPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture1 == null) {
        break missingId;
      }

      id = R.id.img_picture2;
      ImageView imgPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture2 == null) {
        break missingId;
      }

      id = R.id.img_picture3;
      ImageView imgPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture3 == null) {
        break missingId;
      }

      id = R.id.ll_clock_fabulous;
      LinearLayout llClockFabulous = ViewBindings.findChildViewById(rootView, id);
      if (llClockFabulous == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_fabulous;
      TextView tvFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulous == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      TextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemPunchClockRvBinding((LinearLayout) rootView, imgClockFabulous, imgHead,
          imgPicture1, imgPicture2, imgPicture3, llClockFabulous, tvDay, tvDayNum, tvFabulous,
          tvMile, tvName, tvNews, tvSchool, tvShare, tvTime);
    }
    // getResourceName turns the stored integer id into its full resource name, so the message
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
