/*
 * Registers the ticket group's one activity route, for CardListActivity, in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.ticket.activity.CardListActivity;

import java.util.Map;

public class ARouter$$Group$$ticket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its case, while the stored path is lowercased and the group is ticket.
    atlas.put("/ticket/activity/CardListActivity", RouteMeta.build(RouteType.ACTIVITY, CardListActivity.class, "/ticket/activity/cardlistactivity", "ticket", null, -1, Integer.MIN_VALUE));
  }
}
