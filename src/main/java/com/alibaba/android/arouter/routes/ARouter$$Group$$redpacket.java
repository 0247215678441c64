/*
 * Adds the three "redpacket" activity routes to the caller's map, which the redpacket root entry
 * points at; none declares parameters, and the redpacket provider table is empty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.redpacket.activity.ChatSendRedPacketAct;
import com.quavetro.redpacket.activity.MapRedPacketAct;
import com.quavetro.redpacket.activity.RedPacketRecordAct;

import java.util.Map;

public class ARouter$$Group$$redpacket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/redpacket/activity/ChatSendRedPacketAct" is stored as
    // "/redpacket/activity/chatsendredpacketact", and the next two entries follow the same
    // lowercasing.
    atlas.put("/redpacket/activity/ChatSendRedPacketAct", RouteMeta.build(RouteType.ACTIVITY, ChatSendRedPacketAct.class, "/redpacket/activity/chatsendredpacketact", "redpacket", null, -1, Integer.MIN_VALUE));
    atlas.put("/redpacket/activity/MapRedPacketAct", RouteMeta.build(RouteType.ACTIVITY, MapRedPacketAct.class, "/redpacket/activity/mapredpacketact", "redpacket", null, -1, Integer.MIN_VALUE));
    atlas.put("/redpacket/activity/RedPacketRecordAct", RouteMeta.build(RouteType.ACTIVITY, RedPacketRecordAct.class, "/redpacket/activity/redpacketrecordact", "redpacket", null, -1, Integer.MIN_VALUE));
  }
}
