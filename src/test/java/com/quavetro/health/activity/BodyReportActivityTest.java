/*
 * Seeds one health card and one report for it with a single plan. It then checks that the report
 * list shows one row, and that tapping the row starts the report detail, which fills in the card's
 * person and the plan's result.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A health card's exam reports are listed, and one opens with its person and result. */
@RunWith(RobolectricTestRunner.class)
public class BodyReportActivityTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void listsTheCardsReportsAndOpensOne() throws Exception {
        server.LocalBackend.store().add("healthCards", server.Reply.obj("uid", "10001", "userName", "李梅", "userSex", 2, "userAge", 56,
                "userHeight", "160", "userWeight", "55", "userRelation", 3));
        // The report's plans are a JSON array of objects, and the detail is expected to show this
        // plan's result_text as its diagnosis.
        JsonArray plans = new JsonArray();
        plans.add(server.Reply.obj("name", "失眠", "result_text", "轻度失眠", "details", "", "symptom", "入睡难"));
        // card_id 1 ties the report to the card added just before.
        server.LocalBackend.store().add("healthReports", server.Reply.obj("card_id", 1, "create_time", "2024-03-01 10:00", "plans", plans));

        BodyReportActivity act = Robolectric.buildActivity(BodyReportActivity.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // The adapter is checked for null first, since it may be set only when the list's answer
        // arrives.
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        HealthTestSupport.layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent started by the tap is taken and its class checked. The detail is then built
        // from that intent so its extras reach it.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(BodyHealthReportDetailAct.class.getName(), next.getComponent().getClassName());

        BodyHealthReportDetailAct report = Robolectric.buildActivity(BodyHealthReportDetailAct.class, next).setup().get();
        TextView name = report.findViewById(R.id.user_name);
        // Both the name and the diagnosis are awaited, because the detail fills them from its own
        // backend requests.
        assertTrue(await(() -> name.getText().toString().contains("李梅")));
        assertTrue(await(() -> "轻度失眠".contentEquals(((TextView) report.findViewById(R.id.tv_diagnose)).getText())));
    }
}
