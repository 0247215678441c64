package com.velvevia.user.user.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** What the account tests share: the app as after the agreement, the seeded user signed in, waiting. */
final class UserTestSupport {
    private UserTestSupport() {
    }

    /** The app as after the agreement, the stand-in backend with its seed, user 10001 signed in (and to the subject backend). */
    static UserInfoBean signedIn() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // the subject backend's bearer token, which MainActivity fetches at sign-in
        SPUtil.setString(app, "SubjectAccessToken", "seed-token-10001");
        UserInfoBean info = new UserInfoBean();
        info.phone = "13800000001";
        info.name = "测试用户";
        app.setUserInfoBean(info);
        return info;
    }

    /** Taps the shown view with that text (or the clickable view around it), as a finger does. */
    static void tap(Activity screen, String text) {
        View shown = find(screen.getWindow().getDecorView(), text);
        assertTrue("no " + text, shown != null);
        while (!shown.isClickable() && shown.getParent() instanceof View) shown = (View) shown.getParent();
        shown.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
