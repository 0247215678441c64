package com.velvevia.area.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The areas' tests: the stand-in backend, user 10001 (identity verified, 100.00 in the wallet) signed in after the agreement. */
final class AreaTestSupport {
    private AreaTestSupport() {
    }

    static void start() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        UserInfoBean info = new UserInfoBean();
        info.name = "测试用户";
        info.idStatus = 1;
        app.setUserInfoBean(info);
        server.LocalBackend.store().userForToken("seed-token-10001").addProperty("money", "100.00");
    }

    /** The row at position as the screen shows it (its window laid out on a phone screen); null if the list has no room. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The shown view under root whose text is text (null if none). */
    static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of type under root, depth first (null if none). */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The seeded territory by tuId, as the backend holds it. */
    static JsonObject territory(int tuId) {
        for (JsonElement e : server.LocalBackend.store().object("area").getAsJsonArray("territories")) {
            if (e.getAsJsonObject().get("tuId").getAsInt() == tuId) return e.getAsJsonObject();
        }
        return null;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
