/*
 * Fills the caller's route map with the five activity routes of the "app" group, each keyed by its
 * path; the map belongs to the caller and only gains entries here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.user.activity.MainActivity;
import com.quavetro.user.activity.MallH5Act;
import com.quavetro.user.wxapi.AlipayEntryActivity;
import com.quavetro.user.wxapi.WXEntryActivity;
import com.quavetro.user.wxapi.WXPayEntryActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry keys the mixed-case path, while the RouteMeta stores the same path lowercased,
    // with group "app", null for parameters, priority -1 and an Integer.MIN_VALUE extra; Map.put
    // means a repeated key would replace the earlier entry.
    atlas.put("/app/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activity/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/MallH5Act", RouteMeta.build(RouteType.ACTIVITY, MallH5Act.class, "/app/activity/mallh5act", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/wxapi/AlipayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, AlipayEntryActivity.class, "/app/wxapi/alipayentryactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/wxapi/WXEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXEntryActivity.class, "/app/wxapi/wxentryactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/wxapi/WXPayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayEntryActivity.class, "/app/wxapi/wxpayentryactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
