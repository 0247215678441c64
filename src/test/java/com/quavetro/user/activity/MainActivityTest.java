/*
 * Starts the home activity as the seeded user and checks four things: its tabs, an answer arriving
 * after destruction, a gift link into the mall, and the notice dialog. signIn stores the flags and
 * token the activity reads at start. Tests then either run the main looper in fixed rounds with
 * short real sleeps, because backend answers come from another thread, or wait on a condition with
 * await. Preferences written by the screens are read back through the shared app field.
 */
package com.quavetro.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavetro.gift.activity.ShopGiftH5Act;
import com.quavetro.user.HadApplication;
import com.quavetro.user.dialog.AppNoticeDialog;
import com.quavetro.user.R;
import com.quavetro.user.fragment.HomeFr;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.utils.SPUtil;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen the start leads to: four tabs, the home page first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set in signIn and used by the tests to read and write preferences.
     */
    private HadApplication app;

    /** Signed in as the seeded user, after the agreement, with the SDKs started. */
    @Before
    public void signIn() {
        app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.isFirstOpen, false);
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk(); // as after the agreement
        server.LocalBackend.startFresh();
        // The seed token signs in as user 10001, the user the backend holds.
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
    }

    @Test
    public void homeScreenShowsFourTabsWithHomeFirst() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten rounds of 100 ms of looper time plus 20 ms of real time let answers posted back from
        // the backend thread run.
        for (int i = 0; i < 10; i++) { // the backend answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(4, tabs.size());
        assertEquals(R.id.navigation_Home, tabs.getItem(0).getItemId());
        assertEquals(R.id.navigation_mine, tabs.getItem(3).getItemId());
        // Page 0 of the ViewPager2 is the home page.
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.viewPager2)).getCurrentItem());
        // ViewPager2's fragment adapter tags each page fragment with f followed by its item id, so
        // f0 is the first page.
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(first instanceof HomeFr && first.isResumed());
    }

    @Test
    public void homeAnswersArrivingAfterTheScreenIsDestroyedAreDropped() throws Exception {
        Thread main = Thread.currentThread();
        // The previous handler is kept so that the finally block can restore it for later tests.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions escaping on the main thread are collected here instead of ending the run, so
        // the assert below can list them.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e)); // on a device the app ends
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // A changed banner URL gives the next home request a different answer to deliver.
            server.LocalBackend.store().object("learnClassroomConfig").addProperty("bannerUrl",
                    server.LocalBackend.baseUrl() + "/static/classroom2.png"); // a new classroom banner
            // Pausing and resuming brings the home page back, and it requests from the backend
            // again.
            controller.pause().resume(); // back on the home page, which asks the backend again
            // The activity is destroyed before the looper runs, so the answers arrive after the
            // screen is gone.
            controller.pause().stop().destroy(); // the user leaves before the answers come
            for (int i = 0; i < 10; i++) { // the answers arrive
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The collected exceptions form the failure message, so a failure shows what was thrown.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void aHomeGiftOpensItsPathUnderTheMallBase() throws Exception {
        // An empty refresh token makes the home screen sign in to the mall again; the wait below
        // sees the new token stored.
        SPUtil.setString(app, AppConstant.refreshToken, ""); // the home screen signs in to the mall afresh

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView gifts = activity.findViewById(R.id.rvGift);
        // Both a gift row and a new refresh token must exist, so the click happens with the mall
        // signed in.
        assertTrue(await(() -> gifts.getChildCount() > 0 && !SPUtil.getString(app, AppConstant.refreshToken, "").isEmpty()));
        gifts.getChildAt(0).performClick();

        Intent gift;
        // Other activities may have been started first, so queued intents are taken one by one
        // until the gift screen's intent appears; getNextStartedActivity removes each intent from
        // the queue.
        do {
            gift = shadowOf(activity).getNextStartedActivity();
        } while (!ShopGiftH5Act.class.getName().equals(gift.getComponent().getClassName()));
        // The gift intent is used to start the gift screen, and its WebView is read.
        WebView page = Robolectric.buildActivity(ShopGiftH5Act.class, gift).setup().get().findViewById(com.quavetro.gift.R.id.webView);
        // Waits until a URL has been loaded in the page.
        assertTrue(await(() -> page.getUrl() != null));
        // seed appConfig.indexGiftMenuList: the gift's path in the mall
        assertTrue(page.getUrl(), page.getUrl().startsWith(H5Url.MALL_BASE_H5_URL + "/#/pages/gift/index?id=1&token="));
    }

    @Test
    public void theLastOfSeveralNoticesIsKeptAsReadOnceRead() throws Exception {
        // The controller is not kept, because the dialog is found through ShadowDialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        // seed app.notices: N20240301 (alert model 1), then the older N20240215 (alert model 10)
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AppNoticeDialog));
        AppNoticeDialog dialog = (AppNoticeDialog) ShadowDialog.getLatestDialog();
        // tvNext moves from the first notice to the second, on which the read button is visible.
        dialog.findViewById(R.id.tvNext).performClick();
        View read = dialog.findViewById(R.id.tvRead);
        assertEquals(View.VISIBLE, read.getVisibility());
        read.performClick();

        // Reading the last notice records its id in the list stored under notice_list.
        List<String> readNotices = SPUtil.getDataList(app, "notice_list");
        assertTrue(String.valueOf(readNotices), readNotices != null && readNotices.contains("N20240215"));
    }
}
