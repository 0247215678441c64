/*
 * Adds the single "area" group route, an activity, to the caller's map under its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvevia.area.activity.AreaMasterAct;

import java.util.Map;

public class ARouter$$Group$$area implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowercased, and the group argument stays "area" to match the area
    // root entry that names this class.
    atlas.put("/area/activity/AreaMasterAct", RouteMeta.build(RouteType.ACTIVITY, AreaMasterAct.class, "/area/activity/areamasteract", "area", null, -1, Integer.MIN_VALUE));
  }
}
