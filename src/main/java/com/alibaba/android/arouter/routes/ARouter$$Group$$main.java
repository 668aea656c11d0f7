/*
 * Fills a map the caller supplies with the thirteen activity routes of the "main" group. Each
 * entry maps a route path to a RouteMeta with the activity class, the lowercased path, the group
 * "main", a null parameter-type map, priority -1 and extra value Integer.MIN_VALUE. Entries are
 * written with put, so a key already in the map is replaced and never duplicated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import fit.quavevo.ssiapppro.activity.AboutActivity;
import fit.quavevo.ssiapppro.activity.AccountCancellationActivity;
import fit.quavevo.ssiapppro.activity.CreateCommentActivity;
import fit.quavevo.ssiapppro.activity.CreateQuestionActivity;
import fit.quavevo.ssiapppro.activity.EditUserInfoActivity;
import fit.quavevo.ssiapppro.activity.InformationDetailActivity;
import fit.quavevo.ssiapppro.activity.IntegralActivity;
import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.activity.MyQuestionActivity;
import fit.quavevo.ssiapppro.activity.QuestionInfoActivity;
import fit.quavevo.ssiapppro.activity.SystemSettingActivity;
import fit.quavevo.ssiapppro.activity.UserInfoActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, so a router can load group "main" into its lookup table through loadInto
 * alone. The class holds no state.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Only adds to the map it is given and does not clear it. Loading into a map shared with other
   * groups keeps their entries unless a key collides.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys keep mixed case, but the RouteMeta path is lowercased. For example,
    // "/main/AboutActivity" is stored with path "/main/aboutactivity".
    atlas.put("/main/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/main/aboutactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/main/accountcancellationactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/CreateCommentActivity", RouteMeta.build(RouteType.ACTIVITY, CreateCommentActivity.class, "/main/createcommentactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/CreateQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, CreateQuestionActivity.class, "/main/createquestionactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/EditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/main/edituserinfoactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/InformationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InformationDetailActivity.class, "/main/informationdetailactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/main/integralactivity", "main", null, -1, Integer.MIN_VALUE));
    // Map keys are case-sensitive. Using "/main/mainactivity" as a key would find nothing here,
    // even though it equals this entry's RouteMeta path.
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MyQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, MyQuestionActivity.class, "/main/myquestionactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/QuestionInfoActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionInfoActivity.class, "/main/questioninfoactivity", "main", null, -1, Integer.MIN_VALUE));
    // RegisterActivity comes from a different package than the other activities but is still filed
    // under group "main". The group string, not the package, decides grouping.
    atlas.put("/main/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/main/registeractivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/SystemSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/main/systemsettingactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/main/userinfoactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
