/*
 * Checks setting the superior by invite code. A second user 10002 with invite code HX10002 is
 * added. The screen must enable submit and show three changes left. Submitting that code must make
 * 10002 the signed-in user's parentUid and store its name as pinfo before the screen finishes.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** The superior is set by an invite code, one of the year's changes. */
@RunWith(RobolectricTestRunner.class)
public class EditSuperiorActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
        server.LocalBackend.store().add("users",
                Reply.obj("uid", "10002", "phone", "13800000002", "name", "小红", "inviteCode", "HX10002"));
    }

    @Test
    public void theInviteCodeMakesItsOwnerTheSuperior() throws Exception {
        EditSuperiorAct act = Robolectric.buildActivity(EditSuperiorAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.btnSubmit.isEnabled()));
        assertTrue(act.mbinding.tvTimes.getText().toString().contains("还可修改3次"));

        act.mbinding.edtInviteCode.setText("HX10002");
        act.mbinding.btnSubmit.performClick();

        assertTrue(await(act::isFinishing));
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertEquals("10002", user.get("parentUid").getAsString());
        // pinfo holds the superior's name, "小红", taken from user 10002.
        assertEquals("小红", user.get("pinfo").getAsString());
    }
}
