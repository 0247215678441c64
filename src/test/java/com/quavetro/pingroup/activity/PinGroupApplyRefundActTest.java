/*
 * Robolectric test of PinGroupApplyRefundAct for won order 1. It first submits with no reason and
 * checks that no after-sale row was stored. Then it picks the second reason from the dialog,
 * submits again and checks the stored request and the order's afterSaleStatus.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.pingroup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A refund of a won good is asked for with a reason; none is sent without one. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupApplyRefundActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void theRefundNeedsAReasonAndIsAskedFor() throws Exception {
        // as the after-sale type screen opens it for the seed's won order
        Intent intent = new Intent().putExtra("id", 1).putExtra("order_id", 1).putExtra("good_name", "坚果礼盒")
                .putExtra("good_sku_price", 12800.0).putExtra("count", 1).putExtra("payAmount", "128.00").putExtra("type", 0);
        // The extras carry everything the screen shows and sends, so none of it comes from a load.
        PinGroupApplyRefundAct act = Robolectric.buildActivity(PinGroupApplyRefundAct.class, intent).setup().get();
        act.findViewById(R.id.tv_submit).performClick();
        // Without a reason the submit stores nothing, so the after-sale list stays empty.
        assertEquals(0, server.LocalBackend.store().list("pingroupAfterSales").size());

        act.findViewById(R.id.ll_reason).performClick();
        // the reasons dialog, once the reasons have loaded
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Row 1, the second reason, is picked and then confirmed with the dialog's own submit.
        PinGroupTestSupport.row(reasons.findViewById(R.id.recyclerView), 1).performClick();
        reasons.findViewById(R.id.tv_submit).performClick();
        assertEquals("商品信息拍错", ((TextView) act.findViewById(R.id.tv_reason)).getText().toString());
        act.findViewById(R.id.tv_submit).performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("pingroupAfterSales").size() == 1));
        JsonObject request = server.LocalBackend.store().find("pingroupAfterSales", "id", 1);
        // This screen, opened with type 0, stores way 10, while the return test elsewhere stores
        // way 20.
        assertEquals(10, request.get("way").getAsInt());
        // The refund price equals the good_sku_price extra, 12800, for a count of 1.
        assertEquals(12800, request.get("refundPrice").getAsInt());
        // Applying sets the order's afterSaleStatus to 10.
        assertEquals(10, PinGroupTestSupport.order(1).get("afterSaleStatus").getAsInt());
    }
}
