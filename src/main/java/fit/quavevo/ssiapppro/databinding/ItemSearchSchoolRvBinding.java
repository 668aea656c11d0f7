/*
 * Binds the item_search_school_rv row layout, a ConstraintLayout with one image and two text
 * views, to a holder with typed references to them. Both inflate overloads end in bind, which
 * resolves the three children by id. If any child is absent, bind throws with the missing id's
 * resource name.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class ItemSearchSchoolRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvSchool;

  private ItemSearchSchoolRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGps,
      @NonNull TextView tvAdress, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.imgGps = imgGps;
    this.tvAdress = tvAdress;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSchoolRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSchoolRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; with attachToParent true, a null parent makes that call
    // throw.
    View root = inflater.inflate(R.layout.item_search_school_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSchoolRvBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break reports that child. For example, if img_gps
    // resolves but tv_adress does not, tv_adress is named.
    missingId: {
      id = R.id.img_gps;
      ImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchSchoolRvBinding((ConstraintLayout) rootView, imgGps, tvAdress,
          tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
