/*
 * Drives the registration screen against the freshly reset backend. The first test requests an SMS
 * code, reads it back from the store and fills in the form with the seeded user's invite code. It
 * then submits and continues into the sex screen with the intent that registration started. The
 * second test checks that the password field is masked again after being shown, cleared and
 * retyped.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register by phone, SMS code, password and invite code, then choose the sex. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
    }

    @Test
    public void registeringUnderAnInviterThenChoosingTheSex() throws Exception {
        RegisterAct act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        act.mbinding.edtPhone.setText("13900000002");
        act.mbinding.tvGetCode.performClick();
        // Registration codes are looked up with type "102". sentCode returns null until such a
        // code is stored, so waiting for a non-null value waits for the code request to reach the
        // backend.
        assertTrue(await(() -> LoginTestSupport.sentCode("13900000002", "102") != null));

        act.mbinding.edtCode.setText(LoginTestSupport.sentCode("13900000002", "102"));
        act.mbinding.edtPassWord.setText("abc123");
        act.mbinding.edtPassWordConfirm.setText("abc123");
        // HX10001 must lead to the seeded uid 10001, the value parentUid is checked against below.
        act.mbinding.edtInviteCode.setText("HX10001");
        act.mbinding.checkbox.setChecked(true);
        // Checked after every field and the agreement checkbox are filled, so the button must be
        // enabled by this point.
        assertTrue(act.mbinding.btSubmit.isEnabled());
        act.mbinding.btSubmit.performClick();

        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // can still take it on the next line.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SexAct.class.getName(), next.getComponent().getClassName());
        JsonObject user = server.LocalBackend.store().find("users", "phone", "13900000002");
        assertNotNull(user);
        assertEquals("10001", user.get("parentUid").getAsString());

        // The sex screen is built from the very intent registration started, so every extra it
        // carries reaches SexAct.
        SexAct sexAct = Robolectric.buildActivity(SexAct.class, next).setup().get();
        sexAct.mbinding.tvWomen.performClick();
        sexAct.mbinding.btSubmit.performClick();
        assertTrue(await(sexAct::isFinishing));
        // user was fetched before the sex screen ran, so the sex value 1 expected after tvWomen
        // must appear on that same object.
        assertEquals(1, user.get("sex").getAsInt());
    }

    @Test
    public void aShownPasswordClearedAndRetypedIsHidden() {
        RegisterAct act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        act.mbinding.edtPassWord.setText("abc123");
        // One click on ivPsd shows the password in clear; clearing and retyping the field must
        // bring the masking transformation back.
        act.mbinding.ivPsd.performClick();
        act.mbinding.edtPassWord.setText("");
        act.mbinding.edtPassWord.setText("abc124");
        assertTrue(act.mbinding.edtPassWord.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
