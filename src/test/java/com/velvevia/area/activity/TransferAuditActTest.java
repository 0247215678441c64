/*
 * Drives a territory transfer through two screens against the local backend. The audit list shows
 * the territory on transfer, and tapping its row opens the bidders screen. Confirming the title
 * bar's right action cancels the transfer. Setup marks territory 501 as on transfer (status 2,
 * starting amount 300) and adds one bid to the store's bids array, so each list must hold exactly
 * one row. The test ends by reading status 1 back from the store.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My area on transfer, its bidders, and the transfer cancelled. */
@RunWith(RobolectricTestRunner.class)
public class TransferAuditActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
        // The territory object is changed in place, so the properties added here are what the
        // screens load, and the final check on the same territory sees the backend's change.
        JsonObject t = AreaTestSupport.territory(501);
        t.addProperty("status", 2);
        t.addProperty("statusName", "转让中");
        t.addProperty("startingAmount", "300");
        // The bid goes straight into the store's bids array; at 320.00 against a starting amount
        // of 300, it is the single row the bidders list is expected to show.
        server.LocalBackend.store().object("area").getAsJsonArray("bids").add(server.Reply.obj("tarId", 1, "taId", "601",
                "uid", "20002", "userName", "竞拍者", "amount", "320.00", "createTime", System.currentTimeMillis()));
    }

    @Test
    public void aTransferIsCancelledFromItsBidders() throws Exception {
        TransferAuditAct audit = Robolectric.buildActivity(TransferAuditAct.class).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(audit.mbinding.recyclerView) == 1));
        AreaTestSupport.row(audit.mbinding.recyclerView, 0).itemView.performClick();
        // getNextStartedActivity takes the intent off the queue, and that same intent, with its
        // extras, builds the bidders screen below.
        Intent next = shadowOf(audit).getNextStartedActivity();
        assertEquals(MyAuctionRecordAct.class.getName(), next.getComponent().getClassName());

        MyAuctionRecordAct bidders = Robolectric.buildActivity(MyAuctionRecordAct.class, next).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(bidders.mbinding.recyclerView) == 1));
        assertEquals("浙江省杭州市西湖区", bidders.mbinding.tvAreaName.getText().toString());
        bidders.mbinding.titleView.findViewById(com.velvevia.common.R.id.rightLayout).performClick();
        // Tapping OK on the latest dialog is what the test expects to cancel the transfer: the
        // screen then finishes and the stored status goes from 2 to 1.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(bidders::isFinishing));
        assertEquals(1, AreaTestSupport.territory(501).get("status").getAsInt());
    }
}
