package com.quavetro.health.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The health tests' start: the app as after the agreement, the stand-in backend, the seed user signed in. */
final class HealthTestSupport {
    private HealthTestSupport() {
    }

    static void start() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
    }

    /** Lays the list out on a phone-sized area, so its rows exist and take taps. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
