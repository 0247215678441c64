/*
 * Adds the "login" group's one route, GetWithdrawCodeAct, to the caller's map under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvevia.user.login.activity.GetWithdrawCodeAct;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "login" matches the first path segment, and the lowercased third argument
    // mirrors the key.
    atlas.put("/login/activity/GetWithdrawCodeAct", RouteMeta.build(RouteType.ACTIVITY, GetWithdrawCodeAct.class, "/login/activity/getwithdrawcodeact", "login", null, -1, Integer.MIN_VALUE));
  }
}
