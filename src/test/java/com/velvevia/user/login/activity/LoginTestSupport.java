package com.velvevia.user.login.activity;

import com.quavetro.user.HadApplication;
import com.google.gson.JsonObject;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** What the login tests share: the app as after the agreement, the stand-in backend. */
final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /** The app as after the agreement (its SDKs started), the stand-in backend with its seed. */
    static void startApp() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
    }

    /** The seeded user (uid 10001) signed in, its info (phone) held by the app. */
    static void signIn() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        UserInfoBean info = new UserInfoBean();
        info.phone = "13800000001";
        app.setUserInfoBean(info);
    }

    /** The SMS code the backend sent to the phone for the type. */
    static String sentCode(String phone, String type) {
        for (JsonObject c : server.LocalBackend.store().filter("smsCodes",
                c -> phone.equals(c.get("phone").getAsString()) && type.equals(c.get("type").getAsString()))) {
            return c.get("code").getAsString();
        }
        return null;
    }
}
