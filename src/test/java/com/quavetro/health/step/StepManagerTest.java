package com.quavetro.health.step;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job H6: today's steps go to the cloud, and the cloud's steps come back into the local store. */
@RunWith(RobolectricTestRunner.class)
public class StepManagerTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        Context app = RuntimeEnvironment.getApplication();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
    }

    @Test
    public void reportedStepsComeBackFromTheCloud() throws Exception {
        StepManager steps = StepManager.getInstance();
        steps.saveSteps(12000, 3000);
        steps.reportTodaySteps();
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertTrue(await(() -> user.has("todaySteps") && user.get("todaySteps").getAsLong() == 3000));

        steps.saveSteps(0, 0);
        steps.requestCloudHistorySteps();
        assertTrue(await(() -> steps.getToadySteps().getStep() == 3000));
        assertEquals(12000, steps.getToadySteps().getTodayDevicesSteps());
    }
}
