/*
 * View binding for the account-cancellation layout, whose root is a ConstraintLayout holding a
 * scroll view, a button and four text views. Inflation always inflates unattached and then binds.
 * bind looks up each required child by id in a fixed order and stops at the first one absent.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class ActivityAccountCancellationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bgScrollView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final TextView lbContent1;

  @NonNull
  public final TextView lbContent2;

  @NonNull
  public final TextView lbContent3;

  @NonNull
  public final TextView lbTitle;

  private ActivityAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView bgScrollView, @NonNull Button btnLoginOut,
      @NonNull TextView lbContent1, @NonNull TextView lbContent2, @NonNull TextView lbContent3,
      @NonNull TextView lbTitle) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.btnLoginOut = btnLoginOut;
    this.lbContent1 = lbContent1;
    this.lbContent2 = lbContent2;
    this.lbContent3 = lbContent3;
    this.lbTitle = lbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then adds
    // the view by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. The code after this block runs only after such a break.
    missingId: {
      id = R.id.bg_scrollView;
      // Searches beneath rootView only, so an id carried by the root itself is not found.
      ScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.btn_loginOut;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.lb_content1;
      TextView lbContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lbContent1 == null) {
        break missingId;
      }

      id = R.id.lb_content2;
      TextView lbContent2 = ViewBindings.findChildViewById(rootView, id);
      if (lbContent2 == null) {
        break missingId;
      }

      id = R.id.lb_content3;
      TextView lbContent3 = ViewBindings.findChildViewById(rootView, id);
      if (lbContent3 == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAccountCancellationBinding((ConstraintLayout) rootView, bgScrollView,
          btnLoginOut, lbContent1, lbContent2, lbContent3, lbTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing btn_loginOut yields a
    // message ending in :id/btn_loginOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
