/*
 * Holds the views of the activity_register layout: a code button, a checkbox image, a phone input,
 * a top-left button and two text views. inflate builds the layout and passes its root to bind.
 * bind looks up each view by id in a fixed order and returns a binding only if all six are found.
 * If one is absent, bind stops at that view and throws a NullPointerException naming its resource.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

/**
 * Each field is set once, by the private constructor, from views that bind has already found.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView topLeftBtn;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvService;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull ImageView checkbox, @NonNull AppCompatEditText etPhone,
      @NonNull TextView topLeftBtn, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.topLeftBtn = topLeftBtn;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the returned view is the layout root itself, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception.
    missingId: {
      id = R.id.btn_getCode;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.topLeftBtn;
      TextView topLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (topLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetCode, checkbox, etPhone,
          topLeftBtn, tvPrivacyPolicy, tvService);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
