/*
 * Keys InputPassWorkUtil by the interface name "com.velvevia.common.iterface.InputPassWord",
 * keeping the "/user/inputpsd" path and "user" group from the user route table, so both entries
 * must change together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.velvevia.user.user.util.InputPassWorkUtil;

import java.util.Map;

public class ARouter$$Providers$$user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velvevia.common.iterface.InputPassWord", RouteMeta.build(RouteType.PROVIDER, InputPassWorkUtil.class, "/user/inputpsd", "user", null, -1, Integer.MIN_VALUE));
  }
}
