/*
 * Links the group name "redpacket" to ARouter$$Group$$redpacket, whose entries are added only when
 * a path in that group is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$redpacket implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("redpacket", ARouter$$Group$$redpacket.class);
  }
}
