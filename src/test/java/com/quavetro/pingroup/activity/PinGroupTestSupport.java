package com.quavetro.pingroup.activity;

import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The group-buy tests' start: the app as after the agreement, the stand-in backend, the seed user signed in to the app and the mall. */
final class PinGroupTestSupport {
    private PinGroupTestSupport() {
    }

    static void start() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        SPUtil.setString(app, AppConstant.accessToken, "seed-token-10001");
    }
}
