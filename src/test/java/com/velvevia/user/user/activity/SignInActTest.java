package com.velvevia.user.user.activity;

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

/** Job 24: the daily sign-in adds the day's prize to the health value and starts the streak. */
@RunWith(RobolectricTestRunner.class)
public class SignInActTest {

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
    public void signingInRaisesTheHealthValue() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.tvSignInDays.getText().toString().contains("0")));

        act.mbinding.btSignIn.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // day 1 of the round is worth 1 (seed "account".signPrizes)
        assertTrue(await(() -> user.has("signDates") && user.has("userHealthyNumber")));
        assertEquals(1, user.get("userHealthyNumber").getAsInt());
        assertTrue(await(() -> act.mbinding.tvSignInDays.getText().toString().contains("1")));
    }
}
