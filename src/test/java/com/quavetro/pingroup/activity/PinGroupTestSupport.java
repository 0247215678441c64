package com.quavetro.pingroup.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

    /** The seed user's group-buy order (the seed's won and shipped one is 1). */
    static JsonObject order(long id) {
        return server.LocalBackend.store().find("pingroupOrders", "id", id);
    }

    /** Sends a request to the group-buy backend as the app does, signed in as the seed user. */
    static void call(String method, String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.LocalBackend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("url_name", "pingroup");
        c.setRequestProperty("Authorization", "Bearer seed-token-10001");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /** The shown view under v with this text, or null. */
    static View text(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = text(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Row i of the list as it is laid out on the screen. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
