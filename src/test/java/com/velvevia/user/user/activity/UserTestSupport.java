package com.velvevia.user.user.activity;

import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** What the account tests share: the app as after the agreement, the seeded user signed in, waiting. */
final class UserTestSupport {
    private UserTestSupport() {
    }

    /** The app as after the agreement, the stand-in backend with its seed, user 10001 signed in. */
    static UserInfoBean signedIn() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        UserInfoBean info = new UserInfoBean();
        info.phone = "13800000001";
        info.name = "测试用户";
        app.setUserInfoBean(info);
        return info;
    }
}
