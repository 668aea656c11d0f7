/*
 * Holds the views of the activity_running layout: two chronometers, a map view, control images,
 * layout groups and several text views. inflate builds the layout and passes its root to bind.
 * bind resolves 21 child views by id in a fixed order; a 22nd field, sportContent, is simply the
 * root itself. The first lookup that fails ends bind with a NullPointerException naming that id,
 * so no partial binding is ever returned. The constructor only stores what bind found.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.ui.widget.LongClickProgressView;

public final class ActivityRunningBinding implements ViewBinding {
  /**
   * The layout root; sportContent refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer cmMapPasstime;

  @NonNull
  public final Chronometer cmPasstime;

  @NonNull
  public final FrameLayout flCountTimer;

  /**
   * Typed as the app's LongClickProgressView rather than ImageView, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final LongClickProgressView imgComplete;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final LinearLayout llKmNum;

  @NonNull
  public final LinearLayout llRunNum;

  @NonNull
  public final LinearLayout llRunningType;

  @NonNull
  public final LinearLayout llTimeSpeed;

  /**
   * The map library's MapView. Binding only finds it; forwarding lifecycle calls to it remains the
   * caller's job.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlRun;

  /**
   * Not looked up as a child: bind assigns the root itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout sportContent;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvMapMileage;

  @NonNull
  public final TextView tvMapSpeed;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNumberAnim;

  @NonNull
  public final TextView tvRunType;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument can be null.
   */
  private ActivityRunningBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer cmMapPasstime, @NonNull Chronometer cmPasstime,
      @NonNull FrameLayout flCountTimer, @NonNull LongClickProgressView imgComplete,
      @NonNull ImageView imgContinue, @NonNull ImageView imgMode, @NonNull ImageView imgPause,
      @NonNull LinearLayout llKmNum, @NonNull LinearLayout llRunNum,
      @NonNull LinearLayout llRunningType, @NonNull LinearLayout llTimeSpeed,
      @NonNull MapView mapView, @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlRun,
      @NonNull RelativeLayout sportContent, @NonNull TextView tvBoxName,
      @NonNull TextView tvMapMileage, @NonNull TextView tvMapSpeed, @NonNull TextView tvMileage,
      @NonNull TextView tvNumberAnim, @NonNull TextView tvRunType, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.cmMapPasstime = cmMapPasstime;
    this.cmPasstime = cmPasstime;
    this.flCountTimer = flCountTimer;
    this.imgComplete = imgComplete;
    this.imgContinue = imgContinue;
    this.imgMode = imgMode;
    this.imgPause = imgPause;
    this.llKmNum = llKmNum;
    this.llRunNum = llRunNum;
    this.llRunningType = llRunningType;
    this.llTimeSpeed = llTimeSpeed;
    this.mapView = mapView;
    this.rlMap = rlMap;
    this.rlRun = rlRun;
    this.sportContent = sportContent;
    this.tvBoxName = tvBoxName;
    this.tvMapMileage = tvMapMileage;
    this.tvMapSpeed = tvMapSpeed;
    this.tvMileage = tvMileage;
    this.tvNumberAnim = tvNumberAnim;
    this.tvRunType = tvRunType;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, which bind needs. Attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.activity_running, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the missing view in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call. For example, if
    // img_pause is absent, the lookups stop at the seventh view and the error names img_pause.
    missingId: {
      id = R.id.cm_map_passtime;
      Chronometer cmMapPasstime = ViewBindings.findChildViewById(rootView, id);
      if (cmMapPasstime == null) {
        break missingId;
      }

      id = R.id.cm_passtime;
      Chronometer cmPasstime = ViewBindings.findChildViewById(rootView, id);
      if (cmPasstime == null) {
        break missingId;
      }

      id = R.id.fl_count_timer;
      FrameLayout flCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (flCountTimer == null) {
        break missingId;
      }

      id = R.id.img_complete;
      LongClickProgressView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_continue;
      ImageView imgContinue = ViewBindings.findChildViewById(rootView, id);
      if (imgContinue == null) {
        break missingId;
      }

      id = R.id.img_mode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.ll_km_num;
      LinearLayout llKmNum = ViewBindings.findChildViewById(rootView, id);
      if (llKmNum == null) {
        break missingId;
      }

      id = R.id.ll_run_num;
      LinearLayout llRunNum = ViewBindings.findChildViewById(rootView, id);
      if (llRunNum == null) {
        break missingId;
      }

      id = R.id.ll_running_type;
      LinearLayout llRunningType = ViewBindings.findChildViewById(rootView, id);
      if (llRunningType == null) {
        break missingId;
      }

      id = R.id.ll_time_speed;
      LinearLayout llTimeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSpeed == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Fetched from the layout like any other view. MapView must be the view's actual type, or
      // assigning the found view fails with a ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_run;
      RelativeLayout rlRun = ViewBindings.findChildViewById(rootView, id);
      if (rlRun == null) {
        break missingId;
      }

      // Cast directly instead of searched, because findChildViewById checks only descendants and
      // could not return the root. A root that is not a RelativeLayout fails here with a
      // ClassCastException, after the first 14 lookups have run.
      RelativeLayout sportContent = (RelativeLayout) rootView;

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_map_mileage;
      TextView tvMapMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMapMileage == null) {
        break missingId;
      }

      id = R.id.tv_map_speed;
      TextView tvMapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSpeed == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_number_anim;
      TextView tvNumberAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAnim == null) {
        break missingId;
      }

      id = R.id.tv_run_type;
      TextView tvRunType = ViewBindings.findChildViewById(rootView, id);
      if (tvRunType == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // rootView and sportContent receive the same object, cast from rootView in both places.
      return new ActivityRunningBinding((RelativeLayout) rootView, cmMapPasstime, cmPasstime,
          flCountTimer, imgComplete, imgContinue, imgMode, imgPause, llKmNum, llRunNum,
          llRunningType, llTimeSpeed, mapView, rlMap, rlRun, sportContent, tvBoxName, tvMapMileage,
          tvMapSpeed, tvMileage, tvNumberAnim, tvRunType, tvSpeed);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
