/*
 * Checks account deletion for the user signed in through UserTestSupport. Tapping rtvSubmit shows
 * a confirmation dialog, and its tvOK confirms. WechatLoginAct must then be started, the user
 * record and its token must be gone from the store, and the saved token must be empty.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.login.activity.WechatLoginAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account removes it and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
    }

    @Test
    public void deletingTheAccountRemovesTheUser() throws Exception {
        AccountSafeAct act = Robolectric.buildActivity(AccountSafeAct.class).setup().get();
        act.mbinding.rtvSubmit.performClick();
        // getLatestDialog returns the dialog opened by the previous click; the confirm id comes
        // from the common module's R.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        assertEquals(WechatLoginAct.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.LocalBackend.store().find("users", "uid", "10001"));
        assertNull(server.LocalBackend.store().userForToken("seed-token-10001"));
        // The default passed to getString is "", so this passes whether the token was removed or
        // set to an empty value.
        assertEquals("", SPUtil.getString(act, AppConstant.api_token, ""));
    }
}
