/*
 * Binds the two required views of the activity_system_setting layout, a Button and a RecyclerView,
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which checks both ids in
 * order and builds the instance only when both are found. Otherwise bind throws, naming the
 * missing id.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

/**
 * 系统设置的页面，对应的布局名称是 activity_system_setting.xml，因此生成的
 * Binding 类名为 ActivitySystemSettingBinding
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final RecyclerView settingRecyclerView;

  private ActivitySystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginOut, @NonNull RecyclerView settingRecyclerView) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.settingRecyclerView = settingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // btn_loginOut is checked first, so if both views are missing the message names it and not
      // setting_recycler_view.
      id = R.id.btn_loginOut;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.setting_recycler_view;
      RecyclerView settingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySystemSettingBinding((ConstraintLayout) rootView, btnLoginOut,
          settingRecyclerView);
    }
    // The message carries the resource name of the missing view, such as
    // "fit.quavevo.ssiapppro:id/btn_loginOut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
