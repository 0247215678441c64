package com.quavetro.device.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The body-test tests' start: the stand-in backend and the seed user signed in to the mall. */
final class DeviceTestSupport {
    private DeviceTestSupport() {
    }

    static void start() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // the group-buy backend (url_name pingroup) is signed in with the mall token
        SPUtil.setString(app, AppConstant.accessToken, "seed-token-10001");
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    /** Whether a TextView under view shows exactly text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
