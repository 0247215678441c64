/*
 * Checks the fans list. Two users with parentUid 10001 are added, so the signed-in user's list
 * must hold two, and searching by one of their phones must narrow it to one.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** The invited fans are listed, and a phone number finds one of them. */
@RunWith(RobolectricTestRunner.class)
public class FansActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
        // userLevel is set only on 10002, yet 10003 is also expected in the list, so a missing
        // level must not drop a fan.
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "name", "小红",
                "parentUid", "10001", "userLevel", 2));
        server.LocalBackend.store().add("users", Reply.obj("uid", "10003", "phone", "13800000003", "name", "小刚",
                "parentUid", "10001"));
    }

    @Test
    public void listsTheFansAndFindsOneByPhone() throws Exception {
        FansAct act = Robolectric.buildActivity(FansAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));

        act.mbinding.edtSearch.setText("13800000003");
        // The search runs when the view with that text is tapped.
        UserTestSupport.tap(act, "搜索");
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));
    }
}
