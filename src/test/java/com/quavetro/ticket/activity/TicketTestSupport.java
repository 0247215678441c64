package com.quavetro.ticket.activity;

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
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        CommonUtils.getInstance().setLocationInfo(new LocationInfo("330106", "30.2741", "120.1551"));
    }

    /** The user has money in the wallet and a pay password, and the app holds that profile, as after loading it. */
    static void walletHolds(double yuan) {
        com.google.gson.JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("money", yuan);
        user.addProperty("withdrawPwd", "e10adc3949ba59abbe56e057f20f883e");
        com.velvevia.common.bean.UserInfoBean info = new com.velvevia.common.bean.UserInfoBean();
        info.uid = "10001";
        info.money = yuan;
        info.withdrawalPasswordStatus = 1;
        HadApplication.getApplication().setUserInfoBean(info);
    }

    /** In the pay sheet the screen shows, the user keeps the wallet, confirms and types the pay password 123456. */
    static void payFromTheWallet(androidx.fragment.app.FragmentActivity screen) throws Exception {
        androidx.fragment.app.Fragment[] sheet = new androidx.fragment.app.Fragment[1];
        org.junit.Assert.assertTrue(com.velvevia.common.Await.await(() ->
                (sheet[0] = screen.getSupportFragmentManager().findFragmentByTag("pay")) != null && sheet[0].getView() != null));
        sheet[0].getView().findViewById(com.quavetro.ticket.R.id.viewConfirmTv).performClick();
        com.velvevia.common.Await.await(() -> true);
        android.app.Dialog keypadDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView keypad = keypadDialog.findViewById(com.velvevia.user.R.id.gridView);
        keypad.measure(0, 0);
        keypad.layout(0, 0, 480, 1200);
        for (int key = 0; key < 6; key++) keypad.findViewHolderForAdapterPosition(key).itemView.performClick();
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
