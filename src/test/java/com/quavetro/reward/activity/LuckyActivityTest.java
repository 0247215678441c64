/*
 * Drives the lucky-draw screen and checks the result in the store itself, not on screen. setUp
 * starts a fresh store, accepts the agreement and stores user 10001's token before any activity is
 * built. The test then taps the draw button and expects one new lottery log and one fewer draw
 * left for that user.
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

/** The lucky draw shows the day's free draws, and a draw spends one and is logged. */
@RunWith(RobolectricTestRunner.class)
public class LuckyActivityTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // ARouter is started directly here, where the egg tests go through
        // RewardTestSupport.start() and initThirdSdk().
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    @Test
    public void aDrawSpendsOneOfTheDaysDraws() throws Exception {
        LuckyActivity act = Robolectric.buildActivity(LuckyActivity.class).setup().get();
        // seed "reward".dailyDraws is 3
        assertTrue(await(() -> act.mbinding.remainCount.getText().toString().contains("3")));

        // One tap should spend exactly one draw, taking the count from 3 to 2.
        act.mbinding.btnAction.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertTrue(await(() -> server.LocalBackend.store().list("lotteryLogs").size() == 1));
        // lotteryRemain is read only after the await on the log count, so the draw has been
        // recorded by the time it is checked.
        assertEquals(2, user.get("lotteryRemain").getAsInt());
    }
}
