package com.quavetro.health.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job H1: the steps tab shows the user's steps of today and health value, and the value opens its records. */
@RunWith(RobolectricTestRunner.class)
public class SportHealthActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void showsTodaysStepsAndHealthValue() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("todaySteps", 3000);
        user.addProperty("userHealthyNumber", 15);

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        TextView steps = act.findViewById(R.id.tv_today_step);
        assertTrue(HealthTestSupport.await(() -> "3000".contentEquals(steps.getText())));
        assertEquals("15", ((TextView) act.findViewById(R.id.tv_health_value)).getText().toString());

        act.findViewById(R.id.rlHealthValue).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(IntegralAct.class.getName(), next.getComponent().getClassName());
    }
}
