/*
 * Opens the task hall with the single task 7001 seeded in setUp and waits for its one row. It
 * checks the task name and the sign-up button text, then checks that the button starts
 * RewardRedDetailAct with the packet id as a string extra.
 */
package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task hall lists the published tasks; one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskRedListActivityTest {

    @Before
    public void setUp() {
        RedPacketTestSupport.start();
        // addTask stores a type 1 task named 加微信好友, which is the name the row must show.
        RedPacketTestSupport.addTask("7001", "20002");
    }

    @Test
    public void aPublishedTaskIsListedAndOpens() throws Exception {
        TaskRedListActivity act = Robolectric.buildActivity(TaskRedListActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recyclerView);
        assertTrue(await(() -> RedPacketTestSupport.count(list) == 1));
        // row() lays the window out before fetching the holder, so the holder at position 0
        // exists.
        RecyclerView.ViewHolder row = RedPacketTestSupport.row(list, 0);
        assertEquals("加微信好友", ((TextView) row.itemView.findViewById(R.id.task_name_tv)).getText().toString());
        TextView signUp = row.itemView.findViewById(R.id.signed_up_btn);
        assertEquals("去报名", signUp.getText().toString());
        signUp.performClick();
        // Robolectric records the started intent instead of launching it, so its target and extra
        // are read straight from it.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(RewardRedDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));
    }
}
