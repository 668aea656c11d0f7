/*
 * View-binding holder for the running page: a LinearLayout root with a start image and four text
 * fields for total and last-run values. inflate inflates fragment_running without attaching, adds
 * the root to the parent when asked, and calls bind. bind looks up each required child by id in a
 * fixed order and builds the holder only if all five are found. Otherwise it throws, naming the
 * first missing id.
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

/**
 * Binding for fragment_running: the start button and the total and last-run figures.
 */
public final class FragmentRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final TextView tvKmNum;

  @NonNull
  public final TextView tvLastKmNum;

  @NonNull
  public final TextView tvLastSpeedNum;

  @NonNull
  public final TextView tvLastTimeNum;

  private FragmentRunningBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGo, @NonNull
      TextView tvKmNum, @NonNull TextView tvLastKmNum, @NonNull TextView tvLastSpeedNum, @NonNull
      TextView tvLastTimeNum) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.tvKmNum = tvKmNum;
    this.tvLastKmNum = tvLastKmNum;
    this.tvLastSpeedNum = tvLastSpeedNum;
    this.tvLastTimeNum = tvLastTimeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_running, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for.
    missingId: {
      // The lookups run from img_go to tv_last_time_num, so when several views are missing only
      // the first in this order is reported.
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.tv_km_num;
      TextView tvKmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKmNum == null) {
        break missingId;
      }

      id = R.id.tv_last_km_num;
      TextView tvLastKmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastKmNum == null) {
        break missingId;
      }

      id = R.id.tv_last_speed_num;
      TextView tvLastSpeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSpeedNum == null) {
        break missingId;
      }

      id = R.id.tv_last_time_num;
      TextView tvLastTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeNum == null) {
        break missingId;
      }

      // The cast requires the root of fragment_running to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new FragmentRunningBinding((LinearLayout) rootView, imgGo, tvKmNum, tvLastKmNum,
          tvLastSpeedNum, tvLastTimeNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
