/*
 * Binds the widget_bottom_bar tree, whose root is a LinearLayout, to twelve typed children in four
 * named groups (center, home, match, question). Each group has a RelativeLayout, an image view and
 * a text view. The inflate overloads create the tree and call bind, while bind alone works on an
 * existing tree. bind fills every final field through the private constructor, or throws naming
 * the first child it could not find, so a returned binding never has an empty field.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class WidgetBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Unlike the other three icons, this one is typed AppCompatImageView. The view carrying iv_home
   * must therefore be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout llCenter;

  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final RelativeLayout llMatch;

  @NonNull
  public final RelativeLayout llQuestion;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvQuestion;

  private WidgetBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
      @NonNull AppCompatImageView ivHome, @NonNull ImageView ivMatch,
      @NonNull ImageView ivQuestion, @NonNull RelativeLayout llCenter,
      @NonNull RelativeLayout llHome, @NonNull RelativeLayout llMatch,
      @NonNull RelativeLayout llQuestion, @NonNull TextView tvCenter, @NonNull TextView tvHome,
      @NonNull TextView tvMatch, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivHome = ivHome;
    this.ivMatch = ivMatch;
    this.ivQuestion = ivQuestion;
    this.llCenter = llCenter;
    this.llHome = llHome;
    this.llMatch = llMatch;
    this.llQuestion = llQuestion;
    this.tvCenter = tvCenter;
    this.tvHome = tvHome;
    this.tvMatch = tvMatch;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root;
    // attachToParent is applied afterwards by adding that root to parent.
    View root = inflater.inflate(R.layout.widget_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomBarBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    // Lookups go icons first, then the RelativeLayouts, then the text views, stopping at the first
    // miss. For example, if iv_home exists but ll_home does not, five lookups run, id is left at
    // R.id.ll_home, and the text views are never searched.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_home;
      RelativeLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_match;
      RelativeLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.ll_question;
      RelativeLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four RelativeLayouts share
      // one type, and so do the four TextViews, so a misordered pair still compiles but binds the
      // wrong tab's view.
      return new WidgetBottomBarBinding((LinearLayout) rootView, ivCenter, ivHome, ivMatch,
          ivQuestion, llCenter, llHome, llMatch, llQuestion, tvCenter, tvHome, tvMatch, tvQuestion);
    }
    // This line runs only after a break, so id always holds the lookup that came back empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
