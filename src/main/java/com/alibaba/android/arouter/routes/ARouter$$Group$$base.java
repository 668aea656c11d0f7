/*
 * Registers the three activity routes of the "base" group in a map the caller supplies. Each entry
 * maps a route path to a RouteMeta that holds the target activity class and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalderel.base.activity.ConfigureIPActivity;
import com.zalderel.base.example.view.ExampleActivity;
import com.zalderel.base.example.view.ListExampleActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path stored in RouteMeta is lowercased.
    atlas.put("/base/ConfigureIPActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigureIPActivity.class, "/base/configureipactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/ListExampleActivity", RouteMeta.build(RouteType.ACTIVITY, ListExampleActivity.class, "/base/listexampleactivity", "base", null, -1, Integer.MIN_VALUE));
    // The last segment of this key starts in lowercase, unlike the other two keys. A lookup in the
    // map must spell it "/base/exampleActivity" exactly.
    atlas.put("/base/exampleActivity", RouteMeta.build(RouteType.ACTIVITY, ExampleActivity.class, "/base/exampleactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
