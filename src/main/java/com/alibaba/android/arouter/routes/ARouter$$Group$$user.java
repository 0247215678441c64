/*
 * Fills the caller's route map for the "user" group with one Map.put per route. Each put replaces
 * any earlier value for the same key, so running loadInto twice leaves the map unchanged. The
 * provider entry's class also appears in the user provider table, keyed there by an interface
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvevia.user.user.activity.AddBankCardAct;
import com.velvevia.user.user.activity.FansAct;
import com.velvevia.user.user.activity.MyWalletAct;
import com.velvevia.user.user.activity.PersonIdentificationAct;
import com.velvevia.user.user.activity.RebateAct;
import com.velvevia.user.user.activity.RedPacketWithdrawAct;
import com.velvevia.user.user.activity.RedpacketWalletAct;
import com.velvevia.user.user.activity.SignInAct;
import com.velvevia.user.user.activity.UserInfoAct;
import com.velvevia.user.user.activity.WithdrawAct;
import com.velvevia.user.user.util.InputPassWorkUtil;

import java.util.Map;

/**
 * Route table for the "user" group: ten activities and one provider, each keyed by a path
 * starting with "/user/".
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each activity entry stores the key lowercased as its path, for example
    // "/user/activity/AddBankCardAct" becomes "/user/activity/addbankcardact", with group "user",
    // null parameters, -1 priority and an Integer.MIN_VALUE extra.
    atlas.put("/user/activity/AddBankCardAct", RouteMeta.build(RouteType.ACTIVITY, AddBankCardAct.class, "/user/activity/addbankcardact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/FansAct", RouteMeta.build(RouteType.ACTIVITY, FansAct.class, "/user/activity/fansact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/MyWalletAct", RouteMeta.build(RouteType.ACTIVITY, MyWalletAct.class, "/user/activity/mywalletact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/PersonIdentificationAct", RouteMeta.build(RouteType.ACTIVITY, PersonIdentificationAct.class, "/user/activity/personidentificationact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/RebateAct", RouteMeta.build(RouteType.ACTIVITY, RebateAct.class, "/user/activity/rebateact", "user", null, -1, Integer.MIN_VALUE));
    // RedPacketWithdrawAct and the RedpacketWalletAct entry below have keys that differ in more
    // than case, so their lowercased stored paths stay distinct as well.
    atlas.put("/user/activity/RedPacketWithdrawAct", RouteMeta.build(RouteType.ACTIVITY, RedPacketWithdrawAct.class, "/user/activity/redpacketwithdrawact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/RedpacketWalletAct", RouteMeta.build(RouteType.ACTIVITY, RedpacketWalletAct.class, "/user/activity/redpacketwalletact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/SignInAct", RouteMeta.build(RouteType.ACTIVITY, SignInAct.class, "/user/activity/signinact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/UserInfoAct", RouteMeta.build(RouteType.ACTIVITY, UserInfoAct.class, "/user/activity/userinfoact", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/WithdrawAct", RouteMeta.build(RouteType.ACTIVITY, WithdrawAct.class, "/user/activity/withdrawact", "user", null, -1, Integer.MIN_VALUE));
    // The provider path has no "activity" segment and is already lower case, so key and stored
    // path are identical; it must stay equal to the path given for InputPassWorkUtil in the user
    // provider table.
    atlas.put("/user/inputpsd", RouteMeta.build(RouteType.PROVIDER, InputPassWorkUtil.class, "/user/inputpsd", "user", null, -1, Integer.MIN_VALUE));
  }
}
