/*
 * Checks the aidou record list reached from AidouAct. Two records are put on the signed-in user in
 * the store: an income of +600 and a later spend of -500. The list must show both with the spend
 * first, and only one after the income tab is chosen.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** The aidou record lists the user's aidou income and spending, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AidouRecordActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
        JsonArray records = new JsonArray();
        // createTime is in milliseconds. The second record is 86400000 ms (one day) later, so it
        // is the newer one and must be listed first.
        records.add(Reply.obj("type", 1, "num", "+600", "numSource", "看视频", "currentNum", 600, "createTime", 1700000000000L));
        records.add(Reply.obj("type", 2, "num", "-500", "numSource", "兑换5.00元", "currentNum", 100, "createTime", 1700086400000L));
        server.LocalBackend.store().find("users", "uid", "10001").add("aidouRecords", records);
    }

    @Test
    public void listsTheRecordsNewestFirst() throws Exception {
        AidouAct aidou = Robolectric.buildActivity(AidouAct.class).setup().get();
        aidou.mbinding.rtvAidouRecord.performClick();
        AidouRecordAct act = Robolectric.buildActivity(AidouRecordAct.class, shadowOf(aidou).getNextStartedActivity())
                .setup().get();
        RecyclerView list = act.mbinding.recyclerView;
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        // the list has the room under the tabs
        assertTrue(await(() -> list.getHeight() > 0 && list.getChildCount() == 2));
        TextView first = list.getChildAt(0).findViewById(R.id.tv_num);
        assertEquals("-500", first.getText().toString());

        UserTestSupport.tap(act, "收入");
        // Of the two records only the +600 one, type 1, is income, so one item remains after the
        // tab is chosen.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
    }
}
