package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** Job 28: the invite page counts the friends the user invited and shows the red-packet shares. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn().inviteCode = "HX10001";
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "parentUid", "10001"));
        server.LocalBackend.store().add("users", Reply.obj("uid", "10003", "phone", "13800000003", "parentUid", "10001"));
    }

    @Test
    public void countsTheInvitedFriends() throws Exception {
        InviteFriendAct act = Robolectric.buildActivity(InviteFriendAct.class).setup().get();
        assertTrue(await(() -> "2".equals(act.mbinding.tvInviteNum.getText().toString())));
        assertEquals("10%", act.mbinding.tvRobRedRatio.getText().toString());
        assertEquals("5%", act.mbinding.tvSendRedRatio.getText().toString());
    }
}
