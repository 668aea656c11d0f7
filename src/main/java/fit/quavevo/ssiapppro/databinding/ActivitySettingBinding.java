/*
 * Holds the activity_setting layout's root and its logout button. inflate builds the layout and
 * passes the root to bind. bind looks up the single button by id and throws a NullPointerException
 * naming that id if it is absent.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

/**
 * Both fields are set once, in the private constructor, from views found by bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginOut) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout root, which bind needs. Attaching is done
    // afterwards only on request.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a break here always reports this id.
      id = R.id.btn_loginOut;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws a ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLoginOut);
    }
    // Reached only when the button is missing; the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
