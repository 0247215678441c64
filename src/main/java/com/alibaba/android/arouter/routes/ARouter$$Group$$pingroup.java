/*
 * Adds the three "pingroup" activity routes to the caller's map. The pingroup root entry points at
 * this class, and the pingroup provider table adds nothing, so this group has no interface-keyed
 * services.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.pingroup.activity.PinGroupAct;
import com.quavetro.pingroup.activity.PinGroupMessageNoticeDetailAct;
import com.quavetro.pingroup.activity.SelectPinGroupGoodAct;

import java.util.Map;

public class ARouter$$Group$$pingroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep class-name case while each stored path is lowercased; all three entries share
    // group "pingroup", null parameters, -1 priority and an Integer.MIN_VALUE extra.
    atlas.put("/pingroup/activity/PinGroupAct", RouteMeta.build(RouteType.ACTIVITY, PinGroupAct.class, "/pingroup/activity/pingroupact", "pingroup", null, -1, Integer.MIN_VALUE));
    atlas.put("/pingroup/activity/PinGroupMessageNoticeDetailAct", RouteMeta.build(RouteType.ACTIVITY, PinGroupMessageNoticeDetailAct.class, "/pingroup/activity/pingroupmessagenoticedetailact", "pingroup", null, -1, Integer.MIN_VALUE));
    atlas.put("/pingroup/activity/SelectPinGroupGoodAct", RouteMeta.build(RouteType.ACTIVITY, SelectPinGroupGoodAct.class, "/pingroup/activity/selectpingroupgoodact", "pingroup", null, -1, Integer.MIN_VALUE));
  }
}
