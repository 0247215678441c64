/*
 * Robolectric test of the return detail screen, PinGroupAfterSaleRefundGoodDetailAct. setUp first
 * creates return request 1 through the backend's create endpoint. The test then picks a carrier
 * from a dialog, enters a tracking number and submits it, and checks the request's stored status
 * and carrier name. It also checks the screen's switch from the return address to the track view,
 * and that the track screen copies the number to the clipboard. Last it withdraws the request and
 * checks both the request's and the order's status.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

/** A return request takes the parcel's tracking number and can be withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupAfterSaleRefundGoodDetailActTest {

    @Before
    public void setUp() throws Exception {
        PinGroupTestSupport.start();
        // the return of the seed's shipped won order, as the return screen asks for it
        PinGroupTestSupport.call("POST", "/app-api/trade/after-sale/create",
                "{\"orderItemId\":1,\"way\":20,\"refundPrice\":12800.0,\"applyReason\":\"七天无理由退货\",\"applyPicUrls\":[]}");
    }

    @Test
    public void theReturnTakesItsTrackingNumberAndIsWithdrawn() throws Exception {
        PinGroupAfterSaleRefundGoodDetailAct act = Robolectric.buildActivity(PinGroupAfterSaleRefundGoodDetailAct.class,
                new Intent().putExtra("id", 1)).setup().get();
        TextView address = act.findViewById(R.id.rtv_address);
        // Waits for the return address to load; it is the first sign that request 1's detail has
        // arrived.
        assertTrue(await(() -> address.getText().toString().contains("拼团售后仓")));

        act.findViewById(R.id.ll_logistics_company).performClick();
        Dialog companies = ShadowDialog.getLatestDialog();
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        // The carrier list loads asynchronously into the dialog; three entries are expected, and
        // row 1 is picked.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        PinGroupTestSupport.row(list, 1).performClick();
        ((EditText) act.findViewById(R.id.edt_logistics_no)).setText("SF1234567890");
        act.findViewById(R.id.rtvSubmitExpress).performClick();
        JsonObject request = server.LocalBackend.store().find("pingroupAfterSales", "id", 1);
        // Submitting the carrier and number moves the request's status to 30, and the name of the
        // carrier in row 1 is stored as logisticsName.
        assertTrue(await(() -> request.get("status").getAsInt() == 30));
        assertEquals("顺丰速运", request.get("logisticsName").getAsString());
        // the success dialog, once the answer is back
        assertTrue(await(() -> ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK) != null));
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        // The track entry appears only after the success dialog's OK is clicked.
        assertTrue(await(() -> act.findViewById(R.id.ctl_look_logistics).getVisibility() == View.VISIBLE));
        // shipped: the return address is no longer shown, and the track's copy button copies the tracking number
        assertEquals(View.GONE, act.findViewById(R.id.ctl_address).getVisibility());
        act.findViewById(R.id.rtv_logistics).performClick();
        // The track screen is built from the intent the main screen started, so it gets the same
        // extras a real start would pass.
        PinGroupRefundGoodLogisticsAct track = Robolectric.buildActivity(PinGroupRefundGoodLogisticsAct.class,
                shadowOf(act).getNextStartedActivity()).setup().get();
        track.findViewById(R.id.rtvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) track.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Withdrawing needs a second confirmation in a dialog, after which the screen finishes.
        act.findViewById(R.id.rtvCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(act::isFinishing));
        // Withdrawal leaves the request at status 61 and puts the order's afterSaleStatus back to
        // 0.
        assertEquals(61, request.get("status").getAsInt());
        assertEquals(0, PinGroupTestSupport.order(1).get("afterSaleStatus").getAsInt());
    }
}
