/*
 * Feeds hand-made JPush messages to the receiver's notification-opened callback and follows the
 * launches that result: the receiver must start MainActivity first, and MainActivity, built from
 * that intent, must then start the screen chosen by the notice's type. Before each test, the setup
 * clears the first-open flag, accepts the agreement, starts the SDKs, starts the local backend
 * fresh and stores an API token. tap does the two-step check that the three tests share.
 */
package com.quavetro.user.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavetro.user.HadApplication;
import com.quavetro.user.activity.MainActivity;
import com.quavetro.user.activity.MallH5Act;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.user.activity.SignInAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.NotificationMessage;

/** A tapped push notice opens the screen of its type, through MainActivity's deep link. */
@RunWith(RobolectricTestRunner.class)
public class JGPushReceiverTest {
    private HadApplication app;

    @Before
    public void signedIn() {
        app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.isFirstOpen, false);
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
    }

    /** The receiver's tap on a notice with these extras, then the screen MainActivity opens for it (of that class). */
    private Intent tap(String extras, Class<?> screen) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new JGPushReceiver().onNotifyMessageOpened(app, message);
        // getNextStartedActivity takes the oldest start from the application's queue, so
        // MainActivity must be the first thing the receiver started.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Drains every start MainActivity made during setup and returns the first one for the
        // wanted screen; intents with no component are passed over, and an empty queue ends in the
        // AssertionError below.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        throw new AssertionError(screen.getName() + " was not opened");
    }

    @Test
    public void signInNoticeOpensSignIn() {
        tap("{\"type\":\"200\"}", SignInAct.class);
    }

    @Test
    public void pageNoticeOpensItsUrl() {
        Intent page = tap("{\"type\":\"10\",\"data\":\"https://example.org/news\"}", H5Act.class);
        assertEquals("https://example.org/news", page.getStringExtra("web_url"));
    }

    @Test
    public void mallNoticeOpensTheMallsFirstPageWithTheToken() {
        // Stored before the tap, since the mall URL checked below must carry this token.
        SPUtil.setString(app, AppConstant.accessToken, "mall-token-10001");
        Intent mall = tap("{\"type\":\"400\"}", MallH5Act.class);
        assertEquals(H5UrlConstant.mall + "?token=mall-token-10001&source=HAD_APP", mall.getStringExtra("web_url"));
    }
}
