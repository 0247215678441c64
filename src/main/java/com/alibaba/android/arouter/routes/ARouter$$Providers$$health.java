/*
 * Makes StepReportWorkUtil findable by the interface name
 * "com.velvevia.common.iterface.StepReport", reusing the "/health/step" path and "health" group
 * from the health route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.quavetro.health.util.StepReportWorkUtil;

import java.util.Map;

public class ARouter$$Providers$$health implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velvevia.common.iterface.StepReport", RouteMeta.build(RouteType.PROVIDER, StepReportWorkUtil.class, "/health/step", "health", null, -1, Integer.MIN_VALUE));
  }
}
