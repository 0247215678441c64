/*
 * Starts the launch activity in Robolectric on a freshly seeded backend and follows each path out
 * of it: first run, stored sign-in, and refusal. The idle helper advances the main looper so that
 * posted work and dialogs run. The preferences the activity writes (agreement, first-open flag,
 * chat token) show what it decided. The sign-in test also polls with real sleeps, since the
 * backend answers off the main thread.
 */
package com.quavetro.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.quavetro.user.HadApplication;
import com.velvevia.common.R;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.AppAgreementDialog;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/**
 * The start: the privacy agreement on the first run, then the guide; with a stored sign-in, the chat
 * token from the backend, the chat login and the home screen; refusing the agreement twice exits.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActTest {

    @Before
    public void startBackend() {
        // Each test gets the seeded backend data afresh.
        server.LocalBackend.startFresh();
    }

    @Test
    public void firstRunShowsTheAgreementAndAcceptingOpensTheGuide() {
        LaunchAct activity = Robolectric.buildActivity(LaunchAct.class).setup().get();
        // Runs pending main-thread work so that any dialog queued at start is showing.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppAgreementDialog && dialog.isShowing());

        dialog.findViewById(R.id.tv_OK).performClick();
        idle();

        // Accepting stores the agreement flag, and the guide opens because this is a first run.
        assertTrue(SPUtil.getBoolean(activity, AppConstant.agreement));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideAct.class.getName(), next.getComponent().getClassName());
        // The default of true would be returned for a missing key, so false here proves that the
        // activity wrote the flag.
        assertFalse(SPUtil.getBoolean(activity, AppConstant.isFirstOpen, true));
    }

    @Test
    public void storedSignInGetsTheChatTokenLogsInToChatAndOpensHome() throws Exception {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.isFirstOpen, false);
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // Called by hand because the agreement is stored in preferences rather than accepted
        // through the dialog.
        app.initThirdSdk(); // as onCreate does once the agreement is stored
        // The push SDK's device id is expected to equal the value held in AppConstant.JPUSH_ID.
        assertEquals(cn.jpush.android.api.JPushInterface.getUdid(app), AppConstant.JPUSH_ID); // kept for its users

        LaunchAct activity = Robolectric.buildActivity(LaunchAct.class).setup().get();
        Intent next = null;
        // At most 40 rounds of 300 ms of looper time plus 20 ms of real sleep; the loop stops at
        // the first started activity, so next stays null only if none was started.
        for (int i = 0; i < 40 && next == null; i++) { // the backend answers on its own thread
            idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The chat user id is the seeded uid 10001 with the prefix had.
        assertEquals("had10001", AppConstant.hx_userid);
        // The chat token fetched from the backend is stored in preferences; only its im- prefix is
        // checked.
        assertTrue(SPUtil.getString(app, AppConstant.im_token, "").startsWith("im-"));
        assertEquals("had10001", com.hyphenate.chat.EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void refusingTheAgreementTwiceClosesTheApp() {
        LaunchAct activity = Robolectric.buildActivity(LaunchAct.class).setup().get();
        idle();
        // Cancelling the agreement dialog leads to a first confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof TitleTipDialog && first.isShowing());

        first.findViewById(R.id.tvCancel).performClick(); // 仍不同意
        idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // second != first shows that a new dialog replaced the first one, rather than the same one
        // staying open.
        assertTrue(second instanceof TitleTipDialog && second != first && second.isShowing());

        second.findViewById(R.id.tvCancel).performClick(); // 退出应用
        idle();
        assertTrue(activity.isFinishing());
        // Robolectric records the kill of the app's own process instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static void idle() {
        // 300 ms of looper time runs delayed tasks as well as immediate ones up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
