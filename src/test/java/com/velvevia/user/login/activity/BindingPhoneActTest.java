/*
 * Binds an unknown unionid to the seeded phone 13800000001. The screen asks for an SMS code, the
 * code the backend recorded is typed back, and submit signs the user in. Success is read from two
 * places: a non-empty api_token in the app's preferences, and store user 10001 now holding the
 * unionid and owning that token.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A WeChat account not yet known is bound to a registered phone and signed in. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
    }

    @Test
    public void bindingTheWechatToTheRegisteredPhoneSignsIn() throws Exception {
        Intent intent = new Intent().putExtra("unionid", "wx-union-1").putExtra("wxNickName", "小明");
        BindingPhoneAct act = Robolectric.buildActivity(BindingPhoneAct.class, intent).setup().get();
        act.mbinding.edtPhone.setText("13800000001");
        act.mbinding.tvGetCode.performClick();
        // The code is read from the backend's record of sent codes for this phone and the value 5.
        // await returns once it is there, because the request is answered on another thread.
        assertTrue(await(() -> LoginTestSupport.sentCode("13800000001", "5") != null));
        // the phone is registered: no invite code is asked
        assertEquals(View.GONE, act.mbinding.edtInviteCode.getVisibility());

        act.mbinding.edtCode.setText(LoginTestSupport.sentCode("13800000001", "5"));
        assertTrue(act.mbinding.btSubmit.isEnabled());
        act.mbinding.btSubmit.performClick();

        assertTrue(await(() -> !SPUtil.getString(act, AppConstant.api_token, "").isEmpty()));
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertEquals("wx-union-1", user.get("unionid").getAsString());
        assertEquals(user, server.LocalBackend.store().userForToken(SPUtil.getString(act, AppConstant.api_token, "")));
    }
}
