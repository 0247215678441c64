package com.quavetro.community.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job M1: a friend's homepage shows the friend, and following them is kept. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFriendHomepageActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    @Test
    public void followingAFriend() throws Exception {
        JsonObject friend = new JsonObject();
        friend.addProperty("uid", "10002");
        friend.addProperty("name", "好友甲");
        friend.addProperty("phone", "13800000002");
        server.LocalBackend.store().add("users", friend);

        Intent intent = new Intent(HadApplication.getApplication(), CommunityFriendHomepageAct.class).putExtra("uid", 10002L);
        CommunityFriendHomepageAct act = Robolectric.buildActivity(CommunityFriendHomepageAct.class, intent).setup().get();
        assertTrue(await(() -> "好友甲".contentEquals(act.mbinding.tvName.getText())));
        assertEquals(View.VISIBLE, act.mbinding.btSubmitAttention.getVisibility());

        act.mbinding.btSubmitAttention.performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("attentions").size() == 1));
        assertTrue(await(() -> act.mbinding.llCancelAttention.getVisibility() == View.VISIBLE));
    }
}
