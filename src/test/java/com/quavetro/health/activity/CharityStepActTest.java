package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavetro.health.R;
import com.velvevia.common.view.PriceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Today's steps donated to the current charity activity count for it and for the user, once; the
 * user's totals show also when the amount comes as text with its unit.
 */
@RunWith(RobolectricTestRunner.class)
public class CharityStepActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void donatingTodaysStepsAddsThemToTheActivity() throws Exception {
        // the user's reported steps of today: 6000, over the activity's minimum of 3000
        JsonObject days = new JsonObject();
        days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis()), server.Reply.obj("steps", 6000, "originalSteps", 6000));
        server.LocalBackend.store().find("users", "uid", "10001").add("stepDays", days);

        // as the home grid opens it, with today's steps
        Intent intent = new Intent().putExtra("steps", "6000");
        CharityStepAct act = Robolectric.buildActivity(CharityStepAct.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tv_activity_name);
        assertTrue(await(() -> name.getText().length() > 0));
        assertEquals("为山区孩子捐步", name.getText().toString());
        assertEquals("6000", ((TextView) act.findViewById(R.id.tv_today_step)).getText().toString());

        act.findViewById(R.id.bt_now_charity).performClick();
        assertTrue(await(() -> !server.LocalBackend.store().filter("donations", d -> true).isEmpty()));
        List<JsonObject> mine = server.LocalBackend.store().filter("donations", d -> "10001".equals(d.get("uid").getAsString()));
        assertEquals(6000, mine.get(0).get("donatSteps").getAsLong());
        JsonObject activity = server.LocalBackend.store().object("health").getAsJsonArray("donatActivities").get(0).getAsJsonObject();
        assertEquals(2506000, activity.get("donatSteps").getAsLong());
        assertEquals(121, activity.get("partakeNum").getAsLong());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTotalsShowWhenTheAmountComesWithItsUnit() throws Exception {
        // 20000 steps given to the activity of 1 yuan a 10000 steps: the backend answers "2.0000 元"
        server.LocalBackend.store().add("donations", server.Reply.obj("uid", "10001", "activityId", 1,
                "donatSteps", 20000, "donatTime", System.currentTimeMillis() - 86400000L));
        CharityStepAct act = Robolectric.buildActivity(CharityStepAct.class, new Intent().putExtra("steps", "8390")).setup().get();
        TextView total = act.findViewById(R.id.tv_total_step);
        assertTrue(await(() -> "20000".contentEquals(total.getText())));
        assertEquals("2.00", ((PriceView) act.findViewById(R.id.pv_amout)).getPrice());
    }
}
