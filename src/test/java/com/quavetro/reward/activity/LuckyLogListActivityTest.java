/*
 * Seeds one lottery log for user 10001 straight into the store, then opens the history screen. It
 * expects exactly that one row and a hidden empty view. setUp matches the other reward tests:
 * fresh store, agreement accepted, token for 10001, ARouter started, pointApp called.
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

/** The lottery history lists the user's draws. */
@RunWith(RobolectricTestRunner.class)
public class LuckyLogListActivityTest {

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
    public void theUsersDrawsAreListed() throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("id", 1);
        // The uid matches the token's user, 10001, so the log belongs in this user's history.
        log.addProperty("uid", "10001");
        log.addProperty("lotteryId", 2);
        log.addProperty("lotteryTime", System.currentTimeMillis());
        log.addProperty("lotteryValue", "10");
        log.addProperty("lotteryName", "10健康值");
        // The log is stored before the activity is built, so the screen's first load already sees
        // it.
        server.LocalBackend.store().add("lotteryLogs", log);

        LuckyLogListActivity act = Robolectric.buildActivity(LuckyLogListActivity.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));
        // The empty view must be GONE, not merely INVISIBLE, once the list has a row.
        assertEquals(android.view.View.GONE, act.mbinding.emptyView.getVisibility());
    }
}
