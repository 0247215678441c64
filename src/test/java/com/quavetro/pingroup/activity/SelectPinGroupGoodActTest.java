/*
 * Opens the good picker for a chat, waits for its two goods, picks the second and submits. It
 * checks that the activity finishes with RESULT_OK and extras giving the good's name, its group
 * size and a group record number. That number is then looked up in the backend store to show that
 * a record of good 2 was created.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a group-buy good for a chat opens a group of it and hands the group and good back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class SelectPinGroupGoodActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void pickedGoodOpensAGroupForTheChat() throws Exception {
        SelectPinGroupGoodAct act = Robolectric.buildActivity(SelectPinGroupGoodAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        // Measuring and laying out at 1080×1920 makes the RecyclerView create holders; without it,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Submit is asserted enabled after the pick, before it is tapped.
        assertTrue(act.findViewById(R.id.btSubmit).isEnabled());

        act.findViewById(R.id.btSubmit).performClick();
        // Finishing is async after the backend answers, so the result is read only once
        // isFinishing is true.
        assertTrue(await(act::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf((Activity) act).getResultCode());
        Intent result = shadowOf((Activity) act).getResultIntent();
        assertEquals("纯牛奶 24盒", result.getStringExtra("goodName"));
        assertEquals(5, result.getIntExtra("groupNum", 0));
        // the group handed back is an open group of good 2 the backend holds
        assertNotNull(server.LocalBackend.store().find("pingroupRecords", "groupRecordNum", result.getStringExtra("groupRecordNum")));
        assertEquals(2, server.LocalBackend.store().find("pingroupRecords", "groupRecordNum", result.getStringExtra("groupRecordNum")).get("groupId").getAsInt());
    }
}
