/*
 * Runs the forgotten-password flow across two screens. GetCodeAct requests an SMS code for the
 * seeded phone, submits it as read back from the backend, and starts ResetPasswordAct, which is
 * built from that same intent. Entering the new password twice leads to ResetPasswordSuccessAct,
 * and the store must then hold the MD5 of 654321 as passwordMd5.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velvevia.common.utils.Md5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forgotten login password is reset after the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class GetCodeActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
    }

    @Test
    public void theCodeLetsTheUserSetANewPassword() throws Exception {
        GetCodeAct act = Robolectric.buildActivity(GetCodeAct.class).setup().get();
        act.mbinding.edtPhone.setText("13800000001");
        act.mbinding.tvGetCode.performClick();
        // Codes are looked up by phone and the value 3 used for this flow; sentCode stays null
        // until the request has reached the backend.
        assertTrue(await(() -> LoginTestSupport.sentCode("13800000001", "3") != null));
        act.mbinding.edtCode.setText(LoginTestSupport.sentCode("13800000001", "3"));
        act.mbinding.btSubmit.performClick();

        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ResetPasswordAct.class.getName(), next.getComponent().getClassName());

        ResetPasswordAct reset = Robolectric.buildActivity(ResetPasswordAct.class, next).setup().get();
        reset.mbinding.edtPassWord.setText("654321");
        reset.mbinding.edtPassWord2.setText("654321");
        reset.mbinding.btSubmit.performClick();

        assertTrue(await(() -> shadowOf(reset).peekNextStartedActivity() != null));
        assertEquals(ResetPasswordSuccessAct.class.getName(),
                shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // The store keeps an MD5 hash, so the expected value is hashed with the app's own Md5Util
        // instead of compared as plain text.
        assertEquals(Md5Util.getMd5("654321"), user.get("passwordMd5").getAsString());
    }
}
