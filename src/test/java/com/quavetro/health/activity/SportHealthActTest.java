/*
 * Robolectric tests of SportHealthAct, the steps screen. Each test edits the stored user 10001 or
 * adds store rows (gifts, a second user) before building the activity, because data is read during
 * setup(). It then waits with await until the asynchronously loaded views show it. Clicks on
 * boxes, bubbles, tabs and switches are checked twice: against the views and against the stored
 * JsonObject the backend changed. That stored user's userHealthyNumber is how added value is
 * proven to have reached the store.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavetro.health.R;
import com.velvevia.common.view.TitleView2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The steps screen: today's steps, the tier boxes, the health-value bubbles and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class SportHealthActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    /** The steps tab shows the user's steps of today, health value and dressed-up figure, and the value opens its records. */
    @Test
    public void showsTodaysStepsAndHealthValue() throws Exception {
        // The JsonObject found in the store is changed in place, so the backend serves these
        // values without storing the row again.
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("todaySteps", 3000);
        user.addProperty("userHealthyNumber", 15);
        // This avatar code is what the figure check below expects to appear as the g_walk_red4
        // drawable.
        user.addProperty("avatarCode", "AVATARS_002");

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        TextView steps = act.findViewById(R.id.tv_today_step);
        assertTrue(await(() -> "3000".contentEquals(steps.getText())));
        assertEquals("15", ((TextView) act.findViewById(R.id.tv_health_value)).getText().toString());
        // the girl in the red shoes the seed user wears
        ImageView figure = act.findViewById(R.id.user_profile);
        // getCreatedFromResId compares the resource the drawable came from, since drawables
        // themselves are not compared by value.
        assertTrue(await(() -> figure.getDrawable() != null && shadowOf(figure.getDrawable()).getCreatedFromResId() == R.drawable.g_walk_red4));

        act.findViewById(R.id.rlHealthValue).performClick();
        // A click only queues the start in Robolectric, so the next started intent is read to
        // check its target.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(IntegralAct.class.getName(), next.getComponent().getClassName());
    }

    /** A reached tier's box opens after the reward ad and adds its health value; an unreached one stays shut. */
    @Test
    public void openingAReachedBoxAddsItsHealthValue() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("userHealthyNumber", 15);
        // With 6500 steps the tier labelled 6000 is reached and the next tier is not, which the
        // two box clicks below depend on.
        HealthTestSupport.walked(user, 6500);

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        TextView tier2 = act.findViewById(R.id.tv_step_number_02);
        assertTrue(await(() -> "6000".contentEquals(tier2.getText()) && "6500".contentEquals(((TextView) act.findViewById(R.id.tv_today_step)).getText())));

        // Box 3 is clicked first; its tier is unreached, so it must stay shown (checked at the
        // end) and add nothing.
        act.findViewById(R.id.iv_step_box_3).performClick();
        act.findViewById(R.id.iv_step_box_2).performClick();
        TextView reward = act.findViewById(R.id.tv_step_box_2);
        // Waits for box 2's reward label to show 3, the value the box adds.
        assertTrue(await(() -> reward.isShown() && "3".contentEquals(reward.getText())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 15 before plus the box's 3 gives 18; no more was added by the click on box 3.
        assertEquals(18, user.get("userHealthyNumber").getAsLong());
        assertTrue(act.findViewById(R.id.iv_step_box_3).isShown());
    }

    /** Tapping a health-value bubble the system gave adds its value to the user's. */
    @Test
    public void collectingABubbleAddsItsValue() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("userHealthyNumber", 15);
        // One gift worth 8 for user 10001; it should appear as one bubble, and collecting it gives
        // 15 + 8 = 23.
        server.LocalBackend.store().add("healthGifts", server.Reply.obj("uid", "10001", "healthyNumberId", "g1", "healthyNumber", 8));

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        ViewGroup bubbles = act.findViewById(R.id.water_view);
        assertTrue(await(() -> bubbles.getChildCount() == 1));
        bubbles.getChildAt(0).performClick();
        TextView value = act.findViewById(R.id.tv_health_value);
        assertTrue(await(() -> "23".contentEquals(value.getText())));
        assertEquals(23, user.get("userHealthyNumber").getAsLong());
    }

    /** The statistics tab charts the chosen period's steps and ranks the user among users and then teams. */
    @Test
    public void statisticsChartAndRankTheUsersSteps() throws Exception {
        HealthTestSupport.walked(server.LocalBackend.store().find("users", "uid", "10001"), 5000);
        // parentUid ties this user to 10001, and with 8000 steps against 5000 they rank above
        // 10001, which puts 10001 at rank 2.
        JsonObject friend = server.Reply.obj("uid", "10002", "name", "王五", "phone", "13800000002", "photo", "", "parentUid", "10001");
        HealthTestSupport.walked(friend, 8000);
        server.LocalBackend.store().add("users", friend);

        SportHealthAct act = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        TabLayout tabs = ((TitleView2) act.findViewById(R.id.title_view2)).tabLayout;
        // Tab index 1 is the statistics tab.
        tabs.getTabAt(1).view.performClick();
        TextView rank = act.findViewById(R.id.rank);
        assertTrue(await(() -> "2".contentEquals(rank.getText())));
        RecyclerView list = act.findViewById(R.id.recyclerView);
        HealthTestSupport.layOut(list);
        // the user's own row first, then the ranking
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1, the first ranking row, belongs to the user who walked 8000.
        assertEquals("王五", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName)).getText().toString());

        LineChart chart = act.findViewById(R.id.chart);
        // Before a period is chosen the chart holds 7 entries; choosing the month switches it to
        // 30.
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
        act.findViewById(R.id.month).performClick();
        assertTrue(await(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 30));
        // Entry 29, the last of the 30, carries the 5000 steps user 10001 walked.
        assertEquals(5000f, chart.getData().getDataSetByIndex(0).getEntryForIndex(29).getY(), 0f);

        // 团队: one team of the two
        act.findViewById(R.id.switch1).performClick();
        HealthTestSupport.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("参与人数：2", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvcount)).getText().toString());
        assertFalse(act.findViewById(R.id.emptyView).isShown());
    }
}
