/*
 * Turns a layout resource id and an inflated view into a data-binding object for the two layouts
 * of this module. It first maps the resource id to a small local id, then checks the root view's
 * tag against the expected tag string before building the binding class. getLayoutId and
 * convertBrIdToString do reverse lookups through two static tables. Layouts of other modules are
 * handled by the dependency that collectDependencies returns.
 */
package com.zalderel.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.databinding.ActivityExampleBindingImpl;
import com.zalderel.base.databinding.CommonRefreshviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two data-binding layouts to their binding classes; other layouts give null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means "not
   * our layout".
   */
  private static final int LAYOUT_ACTIVITYEXAMPLE = 1;

  private static final int LAYOUT_COMMONREFRESHVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example, LAYOUT_ACTIVITYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refreshview, LAYOUT_COMMONREFRESHVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null instead of throwing, so another mapper can be tried.
    if(localizedLayoutId > 0) {
      // The tag written into the root view at inflation tells which layout variant the view came
      // from; a view without it cannot be checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXAMPLE: {
          // Only the single variant with suffix _0 exists; a view of the right layout with any
          // other tag throws rather than being bound.
          if ("layout/activity_example_0".equals(tag)) {
            return new ActivityExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHVIEW: {
          if ("layout/common_refreshview_0".equals(tag)) {
            return new CommonRefreshviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refreshview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so any registered layout reaches return null after the tag check, and
      // no binding is made from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table, such as one from another module, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // null for ids outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts of the base-adapters library are resolved by this mapper instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "LoginUtil");
      sKeys.put(2, "accumulationPoints");
      sKeys.put(3, "contentStr");
      sKeys.put(4, "headImage");
      sKeys.put(5, "majorNumber");
      sKeys.put(6, "name");
      sKeys.put(7, "nickName");
      sKeys.put(8, "onClickHandler");
      sKeys.put(9, "points");
      sKeys.put(10, "user");
      sKeys.put(11, "userBean");
      sKeys.put(12, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_example_0", R.layout.activity_example);
      sKeys.put("layout/common_refreshview_0", R.layout.common_refreshview);
    }
  }
}
