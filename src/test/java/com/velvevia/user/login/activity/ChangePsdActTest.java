/*
 * Signs the seeded user in, opens ChangePsdAct, and submits the current password 123456. The
 * screen must then open ResetPasswordAct, passing the phone and the stored user's forgetPwdEnc as
 * extras.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old login password opens the step that sets a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePsdActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
        LoginTestSupport.signIn();
    }

    @Test
    public void theOldPasswordIsCheckedBeforeTheNewOne() throws Exception {
        ChangePsdAct act = Robolectric.buildActivity(ChangePsdAct.class).setup().get();
        // The phone shown comes from the signed-in user, so signIn in setUp must come before the
        // screen is built.
        assertEquals("13800000001", act.mbinding.tvPhone.getText().toString());
        act.mbinding.edtPassWord.setText("123456");
        assertTrue(act.mbinding.btSubmit.isEnabled());
        act.mbinding.btSubmit.performClick();

        // peek leaves the intent queued so the following get can take it. await keeps idling until
        // the backend's answer has started the next screen.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ResetPasswordAct.class.getName(), next.getComponent().getClassName());
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertEquals(user.get("forgetPwdEnc").getAsString(), next.getStringExtra("forgetPwdEnc"));
        assertEquals("13800000001", next.getStringExtra("phone"));
    }
}
