package com.quavetro.ground;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The ground-push tests' start: the stand-in backend, the seed user (leader in county 330106) signed in to the mall. */
final class GroundTestSupport {
    private GroundTestSupport() {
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

    /** The invitation status the backend holds for the seed user in that event, or -1 when there is none. */
    static long myInvitationStatus(long groupPushId) {
        for (JsonElement e : server.LocalBackend.store().object("ground").getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            if ("10001".equals(o.get("uid").getAsString()) && o.get("groupPushId").getAsLong() == groupPushId) {
                return o.get("status").getAsLong();
            }
        }
        return -1;
    }
}
