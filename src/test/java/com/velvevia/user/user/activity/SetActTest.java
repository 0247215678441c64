/*
 * Taps logout on the settings screen and confirms the dialog. It then advances the paused main
 * looper past the delayed logout. Last, it checks that the login screen is started and that the
 * stored API token is emptied.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.login.activity.WechatLoginAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Logging out from the settings clears the login and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SetActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
    }

    @Test
    public void loggingOutClearsTheTokenAndOpensLogin() throws Exception {
        SetAct act = Robolectric.buildActivity(SetAct.class).setup().get();
        // The confirm dialog is fetched right after the tap, so the click must show it at once.
        act.mbinding.rtvSubmit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.velvevia.common.R.id.tvOK).performClick();
        // the logout runs after the loading dialog's 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        assertEquals(WechatLoginAct.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // Because the default is an empty string, the assertion also passes if the token key was
        // removed rather than set to an empty string.
        assertEquals("", SPUtil.getString(act, AppConstant.api_token, ""));
    }
}
