package com.quavetro.redpacket.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The red-packet tests: the stand-in backend, user 10001 signed in after the agreement. */
final class RedPacketTestSupport {
    private RedPacketTestSupport() {
    }

    static void start() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A WeChat-friend task packet (type 1) of 3 places at 2.00 each, published by publisherUid. */
    static JsonObject addTask(String redPacketId, String publisherUid) {
        JsonObject task = server.Reply.obj("redPacketId", redPacketId, "uid", publisherUid, "userName", "发布者" + publisherUid,
                "userPhoto", "", "taskType", 1, "taskName", "加微信好友", "taskWxCode", "wx-" + redPacketId,
                "introduction", "加我微信", "content", "", "num", 3, "unitPrice", "2.00", "submitHours", 24,
                "createTime", 1700000000000L);
        JsonObject rp = server.LocalBackend.store().object("redpacket");
        if (!rp.has("tasks")) rp.add("tasks", new JsonArray());
        rp.getAsJsonArray("tasks").add(task);
        return task;
    }

    /** The sign-ups stored for task packets. */
    static JsonArray signs() {
        return server.LocalBackend.store().object("redpacket").getAsJsonArray("taskSigns");
    }
}
