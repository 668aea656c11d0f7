/*
 * Binds the views of the activity_show_today_mileage layout to typed fields. The two inflate
 * methods build the view tree and pass its root to bind. bind looks up every required view by id
 * in a fixed order, and only then calls the private constructor, so each public field of a
 * returned instance holds a non-null view. If any id is absent, bind throws instead of returning,
 * so a caller never gets a partly filled binding. Nothing is cached: every bind call does a fresh
 * lookup and returns a new instance.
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
 * 今日跑量的页面，对应的布局名称是 activity_show_today_mileage.xml，
 * 因此生成的 Binding 类名为 ActivityShowTodayMileageBinding
 */
public final class ActivityShowTodayMileageBinding implements ViewBinding {
  /**
   * The layout root as cast in bind; it is kept private and exposed only through getRoot.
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
  public final RecyclerView rvDistribution;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBen;

  @NonNull
  public final TextView tvBen1;

  @NonNull
  public final TextView tvCi;

  @NonNull
  public final TextView tvCi1;

  @NonNull
  public final TextView tvFirstDistribution;

  @NonNull
  public final TextView tvKmNum;

  @NonNull
  public final TextView tvLastMile;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvThisMile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and checks
   * nothing, because bind has already rejected nulls.
   */
  private ActivityShowTodayMileageBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer cmPasstime, @NonNull ImageView imgHead, @NonNull LinearLayout llKmNum,
      @NonNull LinearLayout llRunPeople, @NonNull MapView mapView, @NonNull LinearLayout rlZong,
      @NonNull RelativeLayout rlZongKm, @NonNull RecyclerView rvDistribution,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvBack, @NonNull TextView tvBen,
      @NonNull TextView tvBen1, @NonNull TextView tvCi, @NonNull TextView tvCi1,
      @NonNull TextView tvFirstDistribution, @NonNull TextView tvKmNum, @NonNull TextView tvLastMile,
      @NonNull TextView tvLastTime, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvSpeed, @NonNull TextView tvThisMile, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.cmPasstime = cmPasstime;
    this.imgHead = imgHead;
    this.llKmNum = llKmNum;
    this.llRunPeople = llRunPeople;
    this.mapView = mapView;
    this.rlZong = rlZong;
    this.rlZongKm = rlZongKm;
    this.rvDistribution = rvDistribution;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvBack = tvBack;
    this.tvBen = tvBen;
    this.tvBen1 = tvBen1;
    this.tvCi = tvCi;
    this.tvCi1 = tvCi1;
    this.tvFirstDistribution = tvFirstDistribution;
    this.tvKmNum = tvKmNum;
    this.tvLastMile = tvLastMile;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvSpeed = tvSpeed;
    this.tvThisMile = tvThisMile;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Returns the same RelativeLayout on every call; the narrowed return type over ViewBinding's
   * View spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the result is a tree that is not yet part of any
   * hierarchy.
   */
  @NonNull
  public static ActivityShowTodayMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityShowTodayMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false for
    // attachToRoot makes the call return the layout root rather than parent; attaching is then
    // done by hand so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_show_today_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a RelativeLayout and
   * it holds every id below; otherwise it throws.
   */
  @NonNull
  public static ActivityShowTodayMileageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in the listed order, so only the first gap is reported: with both
      // tv_share and tv_time absent, the block is left at tv_share and the message names that id.
      id = R.id.cm_passtime;
      // The generic lookup is cast to the local's type on assignment, so a view with this id but
      // another class raises ClassCastException here rather than the missing-view message.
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

      id = R.id.rv_distribution;
      RecyclerView rvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rvDistribution == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ben;
      TextView tvBen = ViewBindings.findChildViewById(rootView, id);
      if (tvBen == null) {
        break missingId;
      }

      id = R.id.tv_ben1;
      TextView tvBen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBen1 == null) {
        break missingId;
      }

      id = R.id.tv_ci;
      TextView tvCi = ViewBindings.findChildViewById(rootView, id);
      if (tvCi == null) {
        break missingId;
      }

      id = R.id.tv_ci1;
      TextView tvCi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCi1 == null) {
        break missingId;
      }

      id = R.id.tv_first_distribution;
      TextView tvFirstDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDistribution == null) {
        break missingId;
      }

      id = R.id.tv_km_num;
      TextView tvKmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKmNum == null) {
        break missingId;
      }

      id = R.id.tv_last_mile;
      TextView tvLastMile = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMile == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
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

      id = R.id.tv_this_mile;
      TextView tvThisMile = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMile == null) {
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

      // Reached only when all twenty-four lookups returned a view; the cast requires the root
      // itself to be a RelativeLayout, and a root of any other class makes this line throw
      // ClassCastException.
      return new ActivityShowTodayMileageBinding((RelativeLayout) rootView, cmPasstime, imgHead,
          llKmNum, llRunPeople, mapView, rlZong, rlZongKm, rvDistribution, tvAverageSpeed, tvBack,
          tvBen, tvBen1, tvCi, tvCi1, tvFirstDistribution, tvKmNum, tvLastMile, tvLastTime, tvName,
          tvShare, tvSpeed, tvThisMile, tvTime, view);
    }
    // This turns the numeric id into a readable name, such as "fit.quavevo.ssiapppro:id/tv_time",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a null or incomplete binding, so the failure surfaces
    // at binding time instead of at the first use of a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
