package com.velvevia.user.user.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds (backend answers arrive on other threads). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
