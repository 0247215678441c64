/*
 * Registers the "health" group's two routes in the caller's map, one activity and one provider,
 * both keyed by a path starting with "/health/".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.health.activity.IntegralAct;
import com.quavetro.health.util.StepReportWorkUtil;

import java.util.Map;

public class ARouter$$Group$$health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/health/activity/IntegralAct", RouteMeta.build(RouteType.ACTIVITY, IntegralAct.class, "/health/activity/integralact", "health", null, -1, Integer.MIN_VALUE));
    // StepReportWorkUtil is also listed by interface name in the health provider table with this
    // same "/health/step" path and "health" group, so the two entries must change together.
    atlas.put("/health/step", RouteMeta.build(RouteType.PROVIDER, StepReportWorkUtil.class, "/health/step", "health", null, -1, Integer.MIN_VALUE));
  }
}
