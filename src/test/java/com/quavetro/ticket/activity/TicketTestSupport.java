package com.quavetro.ticket.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.SPUtil;

/** The coupon tests' start: the stand-in backend, the seed user signed in to the app and the mall, a location fix by West Lake. */
final class TicketTestSupport {
    private TicketTestSupport() {
    }

    static void start() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        SPUtil.setString(app, AppConstant.accessToken, "seed-token-10001");
        ARouter.init(app);
        server.LocalBackend.pointApp();
        CommonUtils.getInstance().setLocationInfo(new LocationInfo("330106", "30.2741", "120.1551"));
    }

    /** The status the backend holds for the user's coupon (userCoupons id), or -1 when the user has none such. */
    static long statusOf(String field, long value) {
        for (com.google.gson.JsonElement e : server.LocalBackend.store().object("ticket").getAsJsonArray("userCoupons")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if ("10001".equals(o.get("uid").getAsString()) && o.get(field).getAsLong() == value) return o.get("status").getAsLong();
        }
        return -1;
    }
}
