/*
 * Binds the views of the activity_sport_result layout to typed fields: a chronometer, a map view,
 * a RecyclerView and a set of text views and containers. inflate builds the tree and passes its
 * root to bind. bind finds each of the seventeen required views by id and only then calls the
 * private constructor, so no public field of a returned binding is null. A missing id ends in an
 * exception that names it, and every bind call performs a fresh lookup and returns a new instance.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import fit.quavevo.ssiapppro.R;

/**
 * 运动结果的页面，对应的布局名称是 activity_sport_result.xml，因此生成的
 * Binding 类名为 ActivitySportResultBinding
 */
public final class ActivitySportResultBinding implements ViewBinding {
  /**
   * Root as cast in bind; it is private and readable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer cmPasstime;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llKmNum;

  @NonNull
  public final LinearLayout llRunPeople;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout rlZong;

  @NonNull
  public final RelativeLayout rlZongKm;

  @NonNull
  public final RecyclerView rvRunApproach;

  @NonNull
  public final TextView tvAllFabulous;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvKmNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor assigns without
   * checks.
   */
  private ActivitySportResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer cmPasstime, @NonNull ImageView imgHead, @NonNull LinearLayout llKmNum,
      @NonNull LinearLayout llRunPeople, @NonNull MapView mapView, @NonNull LinearLayout rlZong,
      @NonNull RelativeLayout rlZongKm, @NonNull RecyclerView rvRunApproach,
      @NonNull TextView tvAllFabulous, @NonNull TextView tvAverageSpeed, @NonNull TextView tvKmNum,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvSpeed,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.cmPasstime = cmPasstime;
    this.imgHead = imgHead;
    this.llKmNum = llKmNum;
    this.llRunPeople = llRunPeople;
    this.mapView = mapView;
    this.rlZong = rlZong;
    this.rlZongKm = rlZongKm;
    this.rvRunApproach = rvRunApproach;
    this.tvAllFabulous = tvAllFabulous;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvKmNum = tvKmNum;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvSpeed = tvSpeed;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a tree that is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attachToRoot is false so the call
    // returns the layout root itself, which bind needs; attaching happens on the next lines. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_sport_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view whose tree carries these ids and whose root is a RelativeLayout.
   */
  @NonNull
  public static ActivitySportResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that
      // failed. For example, a tree that has cm_passtime through rl_zong_km but lacks
      // rv_RunApproach breaks on the eighth check with id set to R.id.rv_RunApproach.
      id = R.id.cm_passtime;
      // A view with this id but a class other than the local's type fails the implicit cast with
      // ClassCastException, not with the missing-view message.
      Chronometer cmPasstime = ViewBindings.findChildViewById(rootView, id);
      if (cmPasstime == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_km_num;
      LinearLayout llKmNum = ViewBindings.findChildViewById(rootView, id);
      if (llKmNum == null) {
        break missingId;
      }

      id = R.id.ll_run_people;
      LinearLayout llRunPeople = ViewBindings.findChildViewById(rootView, id);
      if (llRunPeople == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_zong;
      LinearLayout rlZong = ViewBindings.findChildViewById(rootView, id);
      if (rlZong == null) {
        break missingId;
      }

      id = R.id.rl_zong_km;
      RelativeLayout rlZongKm = ViewBindings.findChildViewById(rootView, id);
      if (rlZongKm == null) {
        break missingId;
      }

      id = R.id.rv_RunApproach;
      RecyclerView rvRunApproach = ViewBindings.findChildViewById(rootView, id);
      if (rvRunApproach == null) {
        break missingId;
      }

      id = R.id.tv_all_fabulous;
      TextView tvAllFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFabulous == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_km_num;
      TextView tvKmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKmNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outermost view is not a
      // RelativeLayout.
      return new ActivitySportResultBinding((RelativeLayout) rootView, cmPasstime, imgHead,
          llKmNum, llRunPeople, mapView, rlZong, rlZongKm, rvRunApproach, tvAllFabulous,
          tvAverageSpeed, tvKmNum, tvName, tvShare, tvSpeed, tvSure, tvTime, view);
    }
    // The resource name, such as "fit.quavevo.ssiapppro:id/tv_sure", tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break leaves the labelled block; the successful path returns from
    // inside the block, so this line never follows a built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
