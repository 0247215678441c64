/*
 * Opens the session list after the usual sign-in: fresh store, agreement accepted, token for
 * 10001, ARouter started. It expects every seeded session as a row and the empty view hidden.
 */
package com.quavetro.reward.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Today's egg-smash sessions are listed. */
@RunWith(RobolectricTestRunner.class)
public class SmashGoldenEggListActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    @Test
    public void todaysSessionsAreListed() throws Exception {
        // The activity is built with no extras, so it loads the day's list on its own.
        SmashGoldenEggListAct act = Robolectric.buildActivity(SmashGoldenEggListAct.class).setup().get();
        // seed "reward".eggSessions holds three sessions
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 3));
        // This is checked after the await, so the rows have already arrived when the empty view's
        // state is read.
        assertEquals(android.view.View.GONE, act.mbinding.emptyView.getVisibility());
    }
}
