/*
 * Adds the one "community" activity route to the caller's map, keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.community.activity.CommunityFriendHomepageAct;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes null for parameters, -1 priority and an Integer.MIN_VALUE extra; the third argument
    // is the key lowercased, so renaming the key means changing both strings.
    atlas.put("/community/activity/CommunityFriendHomepageAct", RouteMeta.build(RouteType.ACTIVITY, CommunityFriendHomepageAct.class, "/community/activity/communityfriendhomepageact", "community", null, -1, Integer.MIN_VALUE));
  }
}
