/*
 * Tests for the StepManager singleton: how it saves, reports and reloads today's steps, and how it
 * turns step-counter readings into steps walked. The first test reports saved steps into user
 * 10001's stored row, zeroes the local values, and reloads them from the cloud. The second
 * registers a shadow step-counter sensor and feeds readings between startServices() and
 * stopService(). It checks that steps are counted from the first reading and that the count
 * carries over a restart.
 */
package com.quavetro.health.step;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.gson.JsonObject;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Today's steps go to the cloud, and the cloud's steps come back into the local store. */
@RunWith(RobolectricTestRunner.class)
public class StepManagerTest {

    @Before
    public void setUp() {
        // The store is reset before each test, and the token is saved before any StepManager call
        // so its requests run with it.
        server.LocalBackend.startFresh();
        Context app = RuntimeEnvironment.getApplication();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
    }

    @Test
    public void reportedStepsComeBackFromTheCloud() throws Exception {
        StepManager steps = StepManager.getInstance();
        // Judging by the assertions below, the first argument is the device's total (12000) and
        // the second is today's steps (3000).
        steps.saveSteps(12000, 3000);
        steps.reportTodaySteps();
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertTrue(await(() -> user.has("todaySteps") && user.get("todaySteps").getAsLong() == 3000));

        // The local values are zeroed, so the 3000 and 12000 seen afterwards can only have come
        // from the cloud history.
        steps.saveSteps(0, 0);
        steps.requestCloudHistorySteps();
        assertTrue(await(() -> steps.getToadySteps().getStep() == 3000));
        assertEquals(12000, steps.getToadySteps().getTodayDevicesSteps());
    }

    @Test
    public void stepsWalkedAreCountedFromTheFirstReading() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow SensorManager has no step counter until one is added, and StepManager needs
        // one to listen to.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        StepManager steps = StepManager.getInstance();
        // the counter holds every step since the phone started: 5000 before the first reading, then 10 more
        steps.startServices();
        // The 5000 reading sets the starting point, so 5010 gives 5010 - 5000 = 10 steps.
        for (float sinceBoot : new float[]{5000, 5010}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{sinceBoot}).build());
        }
        steps.stopService();
        assertEquals(10, steps.getToadySteps().getStep());

        // the app starts again and the user walks 30 more
        steps.startServices();
        // After the restart, 5040 - 5000 = 40: the first reading stays the starting point, so the
        // earlier 10 are kept rather than counted from 5040.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{5040}).build());
        steps.stopService();
        assertEquals(40, steps.getToadySteps().getStep());
    }
}
