package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs H1 and H3 of the steps tab. */
@RunWith(RobolectricTestRunner.class)
public class SportHealthActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    /** Job H1: the steps tab shows the user's steps of today and health value, and the value opens its records. */
    @Test
    public void showsTodaysStepsAndHealthValue() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("todaySteps", 3000);
        user.addProperty("userHealthyNumber", 15);

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        TextView steps = act.findViewById(R.id.tv_today_step);
        assertTrue(await(() -> "3000".contentEquals(steps.getText())));
        assertEquals("15", ((TextView) act.findViewById(R.id.tv_health_value)).getText().toString());

        act.findViewById(R.id.rlHealthValue).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(IntegralAct.class.getName(), next.getComponent().getClassName());
    }

    /** Job H3: tapping a health-value bubble the system gave adds its value to the user's. */
    @Test
    public void collectingABubbleAddsItsValue() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("userHealthyNumber", 15);
        server.LocalBackend.store().add("healthGifts", server.Reply.obj("uid", "10001", "healthyNumberId", "g1", "healthyNumber", 8));

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        ViewGroup bubbles = act.findViewById(R.id.water_view);
        assertTrue(await(() -> bubbles.getChildCount() == 1));
        bubbles.getChildAt(0).performClick();
        TextView value = act.findViewById(R.id.tv_health_value);
        assertTrue(await(() -> "23".contentEquals(value.getText())));
        assertEquals(23, user.get("userHealthyNumber").getAsLong());
    }
}
