/*
 * Exercises the friend homepage screen against a fresh local backend where the signed-in user is
 * 10001, with friends and their health gifts seeded per test. One test follows friend 10002 and
 * waits for the backend's attentions list to hold one record and for the cancel view to appear.
 * Another takes one of a friend's two drops, then checks that the second drop of the same friend
 * on the same day is refused with a toast and adds nothing. The last opens two friend pages at
 * once and checks that a tap on the first page's drop takes that page's friend's drop.
 */
package com.quavetro.community.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/** A friend's homepage shows the friend, following them is kept; a tap on their health drop takes it, once a day. */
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

        // The uid is passed as a long, while the store holds it as the string "10002".
        Intent intent = new Intent(HadApplication.getApplication(), CommunityFriendHomepageAct.class).putExtra("uid", 10002L);
        CommunityFriendHomepageAct act = Robolectric.buildActivity(CommunityFriendHomepageAct.class, intent).setup().get();
        // The name arriving from the backend shows that the profile request has completed before
        // the follow button is checked.
        assertTrue(await(() -> "好友甲".contentEquals(act.mbinding.tvName.getText())));
        assertEquals(View.VISIBLE, act.mbinding.btSubmitAttention.getVisibility());

        act.mbinding.btSubmitAttention.performClick();

        // Exactly one record is expected, so a follow that was sent twice would fail here before
        // the view check.
        assertTrue(await(() -> server.LocalBackend.store().list("attentions").size() == 1));
        assertTrue(await(() -> act.mbinding.llCancelAttention.getVisibility() == View.VISIBLE));
    }

    @Test
    public void takingAFriendsHealthDrop() throws Exception {
        // Two gifts of 5 and 3 for the same friend give two drops on the page, so the once-a-day
        // rule can be tried on the second.
        server.LocalBackend.store().add("users", server.Reply.obj("uid", "10002", "name", "好友甲"));
        server.LocalBackend.store().add("healthGifts", server.Reply.obj("uid", "10002", "healthyNumberId", "h1", "healthyNumber", 5));
        server.LocalBackend.store().add("healthGifts", server.Reply.obj("uid", "10002", "healthyNumberId", "h2", "healthyNumber", 3));

        Intent intent = new Intent(HadApplication.getApplication(), CommunityFriendHomepageAct.class).putExtra("uid", 10002L);
        CommunityFriendHomepageAct act = Robolectric.buildActivity(CommunityFriendHomepageAct.class, intent).setup().get();
        android.view.ViewGroup drops = act.findViewById(com.quavetro.community.R.id.waterView);
        assertTrue(await(() -> drops.getChildCount() == 2));
        // The first child shows +5, so the drops appear in the order the gifts were stored.
        assertEquals("+5", ((TextView) drops.getChildAt(0).findViewById(com.wanou.waterview.R.id.tv_water)).getText().toString());

        drops.getChildAt(0).performClick();
        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        // userHealthyNumber is absent from the seed user until a drop is taken, so has() is
        // checked before the read; the tapped drop must also be removed, leaving one child.
        assertTrue(await(() -> me.has("userHealthyNumber") && me.get("userHealthyNumber").getAsInt() == 5 && drops.getChildCount() == 1));

        drops.getChildAt(0).performClick(); // the other drop of the same friend, the same day
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("今天已收取过TA的健康值，明天再来吧",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.velvevia.common.R.id.rtvStr)).getText().toString());
        // The total stays 5 rather than 5 + 3 = 8, so the refused drop credited nothing.
        assertEquals(5, me.get("userHealthyNumber").getAsInt());
    }

    @Test
    public void anEarlierFriendPageTakesItsOwnFriendsDrop() throws Exception {
        server.LocalBackend.store().add("users", server.Reply.obj("uid", "10002", "name", "好友甲"));
        server.LocalBackend.store().add("users", server.Reply.obj("uid", "10003", "name", "好友乙"));
        server.LocalBackend.store().add("healthGifts", server.Reply.obj("uid", "10002", "healthyNumberId", "h1", "healthyNumber", 5));
        server.LocalBackend.store().add("healthGifts", server.Reply.obj("uid", "10003", "healthyNumberId", "h2", "healthyNumber", 3));

        Intent first = new Intent(HadApplication.getApplication(), CommunityFriendHomepageAct.class).putExtra("uid", 10002L);
        CommunityFriendHomepageAct act = Robolectric.buildActivity(CommunityFriendHomepageAct.class, first).setup().get();
        android.view.ViewGroup drops = act.findViewById(com.quavetro.community.R.id.waterView);
        // Each page lists only its own friend's gift, one drop apiece.
        assertTrue(await(() -> drops.getChildCount() == 1));
        Intent second = new Intent(HadApplication.getApplication(), CommunityFriendHomepageAct.class).putExtra("uid", 10003L);
        CommunityFriendHomepageAct other = Robolectric.buildActivity(CommunityFriendHomepageAct.class, second).setup().get();
        android.view.ViewGroup otherDrops = other.findViewById(com.quavetro.community.R.id.waterView);
        // The second page is fully loaded before the first page's drop is tapped, so that page's
        // later load cannot hide a wrong target.
        assertTrue(await(() -> otherDrops.getChildCount() == 1));

        drops.getChildAt(0).performClick(); // back on the first friend's page
        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        // 5 is the value of h1, friend 10002's gift, not the 3 of friend 10003's, and only the
        // first page's drop is removed.
        assertTrue(await(() -> me.has("userHealthyNumber") && me.get("userHealthyNumber").getAsInt() == 5 && drops.getChildCount() == 0));
    }
}
