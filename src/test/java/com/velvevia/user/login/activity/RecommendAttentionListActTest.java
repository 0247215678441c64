/*
 * Checks that the recommendation screen lists the one user added to the backend store and
 * preselects it. Submitting must record that user as a follow on the signed-in user's record,
 * finish the screen and leave the saved token in place. startApp resets the backend first, and
 * only then are the sign-in and the extra user put on top of it.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.Reply;

/** The recommended users are listed preselected and submitting follows them. */
@RunWith(RobolectricTestRunner.class)
public class RecommendAttentionListActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
        LoginTestSupport.signIn();
        // After this add the recommendation list is expected to hold exactly one row, this user.
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "name", "小红"));
    }

    @Test
    public void submittingFollowsTheRecommendedUsers() throws Exception {
        RecommendAttentionListAct act = Robolectric.buildActivity(RecommendAttentionListAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));

        act.mbinding.btSubmit.performClick();

        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        // me is fetched once and then polled, so the check passes only if the store adds follows
        // to that same object.
        assertTrue(await(() -> me.has("follows")));
        JsonArray follows = me.getAsJsonArray("follows");
        assertEquals(1, follows.size());
        // The follow is stored as the number 10002, although the user's uid was added as the
        // string "10002".
        assertEquals(10002, follows.get(0).getAsInt());
        assertTrue(await(act::isFinishing));
        // submitted: the login is kept
        assertEquals("seed-token-10001", SPUtil.getString(act, AppConstant.api_token, ""));
    }
}
