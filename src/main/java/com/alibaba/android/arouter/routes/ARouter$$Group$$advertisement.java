/*
 * Registers the single advertisement-group route: loadInto puts a RouteMeta for the activity
 * VideoAdAct into the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvevia.advertisement.activity.VideoAdAct;

import java.util.Map;

public class ARouter$$Group$$advertisement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, but the path stored inside the RouteMeta is lowercased; null
    // means the route declares no parameter types.
    atlas.put("/advertisement/activity/VideoAdAct", RouteMeta.build(RouteType.ACTIVITY, VideoAdAct.class, "/advertisement/activity/videoadact", "advertisement", null, -1, Integer.MIN_VALUE));
  }
}
