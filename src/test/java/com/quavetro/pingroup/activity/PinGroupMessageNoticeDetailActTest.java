/*
 * Adds a finished group record to the backend store, then opens the message detail screen with the
 * extras a won message carries. It checks that the screen loads that record by its number and
 * shows the good, the group size and the won status.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.ItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A "you won" group-buy message opens on the group record it is about. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupMessageNoticeDetailActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void wonMessageShowsItsGroupRecord() throws Exception {
        // a finished group of good 1 the message is about
        JsonObject record = new JsonObject();
        // groupId 1 ties the record to the good whose name is asserted below.
        record.addProperty("id", 9);
        // The shown number is checked against serviceId's value, so this groupRecordNum must equal
        // the serviceId put in the intent.
        record.addProperty("groupRecordNum", "PT1000009");
        record.addProperty("groupId", 1);
        record.addProperty("status", 1);
        record.add("members", new JsonArray());
        // The record goes into the store before the activity is built, so it is already there when
        // the screen's load runs.
        server.LocalBackend.store().add("pingroupRecords", record);

        // as the message list opens it (type 4, subtype 401: won)
        Intent intent = new Intent().putExtra("id", 5).putExtra("content", "您参与的拼团已开奖")
                .putExtra("createTime", 1700000000000L).putExtra("subtype", 401).putExtra("serviceId", "PT1000009");
        PinGroupMessageNoticeDetailAct act = Robolectric.buildActivity(PinGroupMessageNoticeDetailAct.class, intent).setup().get();
        TextView number = act.findViewById(R.id.tvIdNumber);
        // Waits for the record number to arrive before checking it; the remaining fields are read
        // after it has loaded.
        assertTrue(await(() -> number.getText().length() > 0));
        assertEquals("PT1000009", number.getText().toString());
        assertEquals("有机大米 5kg", ((ItemView) act.findViewById(R.id.IVGoodName)).tvRight.getText().toString());
        assertEquals("3人拼团，1人中奖", ((ItemView) act.findViewById(R.id.IvCount)).tvRight.getText().toString());
        assertEquals("已中奖", ((ItemView) act.findViewById(R.id.IVPrizeStatus)).tvRight.getText().toString());
    }
}
