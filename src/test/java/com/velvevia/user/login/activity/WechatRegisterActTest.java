/*
 * Checks registration of a phone handed over in the intent extra phone: the screen must show it
 * and request a code of type "2". With code, password, invite code and agreement filled in,
 * submitting must open SexAct. The stored user's passwordMd5 must equal Md5Util's hash of the
 * typed password. The regUpdateSexEnc value in the store must be the one passed on in the intent.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The phone the WeChat binding found unregistered is registered, then the sex is asked. */
@RunWith(RobolectricTestRunner.class)
public class WechatRegisterActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
    }

    @Test
    public void registersThePhoneFromTheBinding() throws Exception {
        Intent intent = new Intent().putExtra("phone", "13900000003");
        WechatRegisterAct act = Robolectric.buildActivity(WechatRegisterAct.class, intent).setup().get();
        assertEquals("13900000003", act.mbinding.tvPhone.getText().toString());
        act.mbinding.tvGetCode.performClick();
        // The code type here is "2", unlike the "102" used by RegisterActTest; sentCode asked with
        // the other type would return null.
        assertTrue(await(() -> LoginTestSupport.sentCode("13900000003", "2") != null));

        act.mbinding.edtCode.setText(LoginTestSupport.sentCode("13900000003", "2"));
        act.mbinding.edtPassWord.setText("abc123");
        act.mbinding.edtPassWordConfirm.setText("abc123");
        act.mbinding.edtInviteCode.setText("HX10001");
        act.mbinding.checkbox.setChecked(true);
        act.mbinding.btSubmit.performClick();

        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SexAct.class.getName(), next.getComponent().getClassName());
        JsonObject user = server.LocalBackend.store().find("users", "phone", "13900000003");
        assertNotNull(user);
        // The expected value is computed with the app's own Md5Util, so the record must hold that
        // hash of "abc123" and not the plain text.
        assertEquals(Md5Util.getMd5("abc123"), user.get("passwordMd5").getAsString());
        // The extra must equal the stored field, tying the sex screen to the record just created.
        assertEquals(user.get("regUpdateSexEnc").getAsString(), next.getStringExtra("regUpdateSexEnc"));
    }
}
