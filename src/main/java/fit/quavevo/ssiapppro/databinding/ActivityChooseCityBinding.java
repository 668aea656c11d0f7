/*
 * View binding for the city-choosing layout: a LinearLayout root with eleven required children,
 * including text, list, search and location views plus the QuickLocationBar. inflate always
 * inflates unattached and then binds. bind resolves every child by id, in the order the
 * constructor takes them, and throws naming the first one absent. A layout edit that drops or
 * renames any of these ids therefore fails at bind time.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.ui.city.QuickLocationBar;

public final class ActivityChooseCityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityDialog;

  @NonNull
  public final ListView cityList;

  @NonNull
  public final ListView cityListSearch;

  @NonNull
  public final QuickLocationBar cityLoactionbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llCitySearchList;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Private, so instances come only from bind, which has checked every field for null.
   */
  private ActivityChooseCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityDialog,
      @NonNull ListView cityList, @NonNull ListView cityListSearch,
      @NonNull QuickLocationBar cityLoactionbar, @NonNull EditText etSearch,
      @NonNull ImageView imgBack, @NonNull LinearLayout llCitySearchList,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout rlTitle, @NonNull TextView tvClear,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.cityDialog = cityDialog;
    this.cityList = cityList;
    this.cityListSearch = cityListSearch;
    this.cityLoactionbar = cityLoactionbar;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.llCitySearchList = llCitySearchList;
    this.llLocation = llLocation;
    this.rlTitle = rlTitle;
    this.tvClear = tvClear;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then adds
    // the view itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out leaves it holding the id that failed. For
    // example, if et_search is absent, the first four lookups succeed and the message names
    // et_search.
    missingId: {
      id = R.id.city_dialog;
      TextView cityDialog = ViewBindings.findChildViewById(rootView, id);
      if (cityDialog == null) {
        break missingId;
      }

      id = R.id.city_list;
      ListView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_list_search;
      ListView cityListSearch = ViewBindings.findChildViewById(rootView, id);
      if (cityListSearch == null) {
        break missingId;
      }

      id = R.id.city_loactionbar;
      // The generic lookup returns whatever view carries the id. A view that is not a
      // QuickLocationBar fails with ClassCastException at this assignment, before the null check.
      QuickLocationBar cityLoactionbar = ViewBindings.findChildViewById(rootView, id);
      if (cityLoactionbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_city_search_list;
      LinearLayout llCitySearchList = ViewBindings.findChildViewById(rootView, id);
      if (llCitySearchList == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityChooseCityBinding((LinearLayout) rootView, cityDialog, cityList,
          cityListSearch, cityLoactionbar, etSearch, imgBack, llCitySearchList, llLocation, rlTitle,
          tvClear, tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, so it holds the full package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
