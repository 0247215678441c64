/*
 * Registers six "im" routes in the caller's map: five activities and one provider. Keys and class
 * names do not always match: ChatRedpacketDetailAct sits under ".../RedPacketDetailSendActtivity"
 * and ShareToSubjectChatAct under ".../SubjectShareToChatAct", so callers must use the key
 * strings.
 */
package com.alibaba.android.arouter.routes;

import cn.telnofen.im.activity.ChatRedpacketDetailAct;
import cn.telnofen.im.activity.GroupMemberListAct;
import cn.telnofen.im.activity.ShareToChatActivity;
import cn.telnofen.im.activity.ShareToPinGroupChatAct;
import cn.telnofen.im.activity.ShareToSubjectChatAct;
import cn.telnofen.im.util.QrcodeUtil;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Built by the red packet records (MyRedPacketRecordFr) with int id, redPacketId, type, sourceType
    // and String refundAmount: the extras ChatRedpacketDetailAct reads.
    atlas.put("/im/activity/RedPacketDetailSendActtivity", RouteMeta.build(RouteType.ACTIVITY, ChatRedpacketDetailAct.class, "/im/activity/redpacketdetailsendacttivity", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/activity/GroupMemberListAct", RouteMeta.build(RouteType.ACTIVITY, GroupMemberListAct.class, "/im/activity/groupmemberlistact", "im", null, -1, Integer.MIN_VALUE));
    // The only entry here with a parameter map, declaring "mForwardMsgId" with the library's type
    // code 8; the others pass null and declare none. The double-brace HashMap builds a new
    // anonymous subclass instance on each loadInto call.
    atlas.put("/im/activity/ShareToChatActivity", RouteMeta.build(RouteType.ACTIVITY, ShareToChatActivity.class, "/im/activity/sharetochatactivity", "im", new HashMap<String, Integer>() {{put("mForwardMsgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/activity/ShareToPinGroupChatAct", RouteMeta.build(RouteType.ACTIVITY, ShareToPinGroupChatAct.class, "/im/activity/sharetopingroupchatact", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/activity/SubjectShareToChatAct", RouteMeta.build(RouteType.ACTIVITY, ShareToSubjectChatAct.class, "/im/activity/subjectsharetochatact", "im", null, -1, Integer.MIN_VALUE));
    // This path must match the one given for QrcodeUtil in the im provider table, where the class
    // is keyed by an interface name.
    atlas.put("/im/parse/qrcode", RouteMeta.build(RouteType.PROVIDER, QrcodeUtil.class, "/im/parse/qrcode", "im", null, -1, Integer.MIN_VALUE));
  }
}
