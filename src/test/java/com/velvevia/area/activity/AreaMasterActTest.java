/*
 * Follows user 10001 through another user's area 502 while its auction runs. The first open of
 * AreaMasterAct offers 成为领主; its confirm dialog leads to a pay dialog whose first way is 余额支付, and
 * paying brings the wallet from 100.00 down to 90.00. Opening the screen again then offers 出价, the
 * bid dialog's total is checked for odd input, and a bid of 20 must start AreaAuctionRecordAct and
 * leave 70.00 as the territory's latest amount. open builds each screen fresh from tuId 502, so
 * the second open loads the state the payment changed.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.area.R;
import com.velvevia.area.dialog.InputMoneyDialog;
import com.velvevia.area.dialog.PayTypeDialog;
import com.velvevia.common.dialogs.H5Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On another user's area in auction, apply (the fee paid from the wallet), then raise the bid. */
@RunWith(RobolectricTestRunner.class)
public class AreaMasterActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
    }

    private static AreaMasterAct open() {
        Intent intent = new Intent(HadApplication.getApplication(), AreaMasterAct.class).putExtra("tuId", 502);
        return Robolectric.buildActivity(AreaMasterAct.class, intent).setup().get();
    }

    @Test
    public void applyingThenBidding() throws Exception {
        AreaMasterAct act = open();
        // The button text arrives with loaded data, so it is awaited rather than read once.
        assertTrue(await(() -> "成为领主".contentEquals(act.mbinding.rtvBecomeAreaMaster.getText())));
        assertEquals("浙江省杭州市滨江区", act.mbinding.tvAreaName.getText().toString());
        act.mbinding.rtvBecomeAreaMaster.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PayTypeDialog));
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView ways = pay.findViewById(R.id.recyclerView);
        assertEquals("余额支付", ((android.widget.TextView) AreaTestSupport.row(ways, 0).itemView.findViewById(R.id.tv_name)).getText());
        pay.findViewById(R.id.tvOK).performClick();
        // The wallet is read back from the backend user behind the token: 100.00 seeded by
        // AreaTestSupport.start less 10.00.
        assertTrue(await(() -> "90.00".equals(server.LocalBackend.store().userForToken("seed-token-10001").get("money").getAsString())));

        AreaMasterAct again = open();
        assertTrue(await(() -> "出价".contentEquals(again.mbinding.rtvBecomeAreaMaster.getText())));
        again.mbinding.rtvBecomeAreaMaster.performClick();
        Dialog bid = ShadowDialog.getLatestDialog();
        assertTrue(bid instanceof InputMoneyDialog);
        ((android.widget.EditText) bid.findViewById(R.id.edt_price)).setText("."); // a decimal point typed first
        ((android.widget.EditText) bid.findViewById(R.id.edt_price)).setText("9.999");
        // Both odd entries, a lone decimal point and then three decimals, go through the price
        // field before the total is read; it must still come out with two decimals, as 60.00.
        assertEquals("60.00", ((com.velvevia.common.view.PriceView) bid.findViewById(R.id.PVTotalprice)).getPrice());
        ((android.widget.EditText) bid.findViewById(R.id.edt_price)).setText("20");
        bid.findViewById(R.id.tvOK).performClick();
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null));
        assertEquals(AreaAuctionRecordAct.class.getName(), next[0].getComponent().getClassName());
        JsonObject territory = AreaTestSupport.territory(502);
        assertEquals("70.00", territory.get("latestAmount").getAsString());
    }
}
