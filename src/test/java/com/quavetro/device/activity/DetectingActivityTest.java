package com.quavetro.device.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The measuring screen connects to the detector the QR code named; with no detector in reach (here there is
 * no Bluetooth LE device) it says so and closes instead of waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectingActivityTest {

    @Before
    public void setUp() {
        DeviceTestSupport.start();
    }

    @Test
    public void withoutTheDetectorTheScreenCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectingActivity.class)
                .putExtra("age", 35).putExtra("sex", 1).putExtra("mac", "AA:BB:CC:DD:EE:01");
        ActivityController<DetectingActivity> controller = Robolectric.buildActivity(DetectingActivity.class, intent).create();
        DetectingActivity act = controller.get();
        assertFalse(act.isFinishing());
        controller.start().resume();
        assertTrue(await(act::isFinishing));
    }
}
