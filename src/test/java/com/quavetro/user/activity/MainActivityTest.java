package com.quavetro.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavetro.user.HadApplication;
import com.quavetro.user.R;
import com.quavetro.user.fragment.HomeFr;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The home screen the start leads to: four tabs, the home page first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsFourTabsWithHomeFirst() throws Exception {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.isFirstOpen, false);
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk(); // as after the agreement
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 10; i++) { // the backend answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(4, tabs.size());
        assertEquals(R.id.navigation_Home, tabs.getItem(0).getItemId());
        assertEquals(R.id.navigation_mine, tabs.getItem(3).getItemId());
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.viewPager2)).getCurrentItem());
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(first instanceof HomeFr && first.isResumed());
    }
}
