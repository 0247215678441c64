/*
 * Logs the seeded user in by phone and password on LoginAct opened with type 1. It then checks
 * that the stored api_token maps to a backend user, that loginType 1 is saved, and that the first
 * screen started is SexAct2.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.databinding.ActLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone login by password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
    }

    @Test
    public void passwordLoginSignsInAndAsksTheSexFirst() throws Exception {
        Intent intent = new Intent().putExtra("type", 1);
        LoginAct act = Robolectric.buildActivity(LoginAct.class, intent).setup().get();
        ActLoginBinding binding = act.mbinding;
        binding.edtPhone.setText("13800000001");
        binding.edtPassWord.setText("123456");
        // The two filled fields must enable the button. A disabled one would ignore the click, and
        // the test would only fail later on a timeout.
        assertTrue(binding.btSubmit.isEnabled());
        binding.btSubmit.performClick();

        assertTrue(await(() -> !SPUtil.getString(act, AppConstant.api_token, "").isEmpty()));
        String token = SPUtil.getString(act, AppConstant.api_token, "");
        assertNotNull(server.LocalBackend.store().userForToken(token));
        assertEquals(1, SPUtil.getInt(act, AppConstant.loginType, 0));
        // the seeded user has chosen no sex yet
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SexAct2.class.getName(), next.getComponent().getClassName());
    }
}
