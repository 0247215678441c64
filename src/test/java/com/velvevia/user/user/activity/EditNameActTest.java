/*
 * Checks that the name screen starts with the signed-in user's current name. Saving a new one
 * through the title bar's right button must write it to the stored user and finish the screen with
 * result code 60, returning the name in the extra name_str.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new name is saved to the profile and handed back to the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class EditNameActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
    }

    @Test
    public void theNewNameIsSaved() throws Exception {
        EditNameAct act = Robolectric.buildActivity(EditNameAct.class).setup().get();
        assertEquals("测试用户", act.mbinding.edtName.getText().toString());
        act.mbinding.edtName.setText("新名字");
        // The save control sits in the title view, and its id comes from the common module's R.
        act.mbinding.titleView.findViewById(com.velvevia.common.R.id.rightLayout).performClick();

        assertTrue(await(act::isFinishing));
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertEquals("新名字", user.get("name").getAsString());
        // Both the code 60 and the name_str extra are what the calling profile screen receives.
        assertEquals(60, shadowOf(act).getResultCode());
        assertEquals("新名字", shadowOf(act).getResultIntent().getStringExtra("name_str"));
    }
}
