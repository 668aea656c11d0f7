/*
 * Wraps activity_verification_code for view binding: inflate loads the layout and optionally
 * attaches it, and bind finds the back image, confirm button, code field and resend text under the
 * root. The four lookups run in that order inside a labeled block. The first absent view stops the
 * search, and a NullPointerException naming its resource is thrown, so no binding exists with a
 * missing view.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.ui.widget.VerifyEditText;

import fit.quavevo.ssiapppro.R;

/**
 * Binding for activity_verification_code: the code input with its confirm and resend buttons.
 */
public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final VerifyEditText etCode;

  @NonNull
  public final TextView tvReacquire;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      backBtn, @NonNull Button btnSure, @NonNull VerifyEditText etCode, @NonNull TextView
      tvReacquire) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.tvReacquire = tvReacquire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters; the separate addView attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      VerifyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_Reacquire;
      TextView tvReacquire = ViewBindings.findChildViewById(rootView, id);
      if (tvReacquire == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((LinearLayout) rootView, backBtn, btnSure, etCode,
          tvReacquire);
    }
    // id still holds the failed lookup's id, for example R.id.et_code when the code field is
    // absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
