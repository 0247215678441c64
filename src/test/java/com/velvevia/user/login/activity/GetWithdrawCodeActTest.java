/*
 * Tests both ways the withdraw password changes, with the seeded user signed in. The first test
 * gets the code sent to the account's phone without typing a number, then moves to
 * SetWithdrawPwdAct and stores the MD5 of 112233. The second test seeds a withdraw password and
 * checks that ResetWithdrawPsdAct refuses a wrong old password and accepts the right one.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvevia.common.utils.Md5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The withdraw password is set after the SMS code sent to the user's phone, and changed on the
 * reset screen with the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class GetWithdrawCodeActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
        LoginTestSupport.signIn();
    }

    @Test
    public void theCodeLetsTheUserSetTheWithdrawPassword() throws Exception {
        GetWithdrawCodeAct act = Robolectric.buildActivity(GetWithdrawCodeAct.class).setup().get();
        // No phone is entered, yet the code must be recorded for the signed-in account's number,
        // looked up here with the value 4.
        act.mbinding.tvGetCode.performClick();
        assertTrue(await(() -> LoginTestSupport.sentCode("13800000001", "4") != null));
        act.mbinding.edtCode.setText(LoginTestSupport.sentCode("13800000001", "4"));
        act.mbinding.btSubmit.performClick();

        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SetWithdrawPwdAct.class.getName(), next.getComponent().getClassName());

        SetWithdrawPwdAct set = Robolectric.buildActivity(SetWithdrawPwdAct.class, next).setup().get();
        set.mbinding.edtPassWord.setText("112233");
        set.mbinding.edtPassWord2.setText("112233");
        set.mbinding.btSubmit.performClick();

        assertTrue(await(() -> shadowOf(set).peekNextStartedActivity() != null));
        assertEquals(SetWithdrawPsdSuccessAct.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertEquals(Md5Util.getMd5("112233"), user.get("withdrawPwd").getAsString());
    }

    @Test
    public void theResetScreenChangesThePasswordOnlyWithTheCurrentOne() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // find hands back the stored object itself. This edit therefore seeds the backend, and
        // later reads of user see whatever the screen's requests changed.
        user.addProperty("withdrawPwd", Md5Util.getMd5("112233"));
        ResetWithdrawPsdAct act = Robolectric.buildActivity(ResetWithdrawPsdAct.class).setup().get();
        act.mbinding.edtOldPsd.setText("999999");
        act.mbinding.edtNewPsd.setText("445566");
        act.mbinding.edtNewPsdAgain.setText("445566");
        act.mbinding.btSubmit.performClick();
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        // The toast uses a custom view, so its message is read from the rtvStr text view. The
        // wrong old password must leave the stored hash at the MD5 of 112233.
        assertEquals("原提现密码错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.velvevia.common.R.id.rtvStr)).getText().toString());
        assertEquals(Md5Util.getMd5("112233"), user.get("withdrawPwd").getAsString());

        // Only the old field changes. The two new entries of 445566 stay in place for the second
        // submit, which must finish the screen.
        act.mbinding.edtOldPsd.setText("112233");
        act.mbinding.btSubmit.performClick();
        assertTrue(await(act::isFinishing));
        assertEquals(Md5Util.getMd5("445566"), user.get("withdrawPwd").getAsString());
    }
}
