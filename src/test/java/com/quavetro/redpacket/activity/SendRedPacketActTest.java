/*
 * Covers publishing a red packet and the area picker, against the local backend with 100.00 in the
 * wallet. The first test fills the form and adds a picture, tries an amount too small per packet,
 * then pays 10 from the balance. It then checks the new entry in the store's sent array and the
 * wallet, and finally opens the map, taps a packet and opens it. The second test goes through the
 * area screen twice, building the activity by hand each time, and checks that a picked city
 * survives a second confirm without picking again.
 */
package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.redpacket.R;
import com.quavetro.user.HadApplication;
import com.quavetro.redpacket.dialog.OpenRedpackDialogNew;
import com.quavetro.redpacket.dialog.PayTypeBottomDialog;
import com.quavetro.redpacket.dialog.SelectRedNumDialog;
import com.velvevia.common.dialogs.TipDialog1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A packet published with a picture and paid from the wallet shows on the map, where opening it pays its share into the red-packet balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendRedPacketActTest {

    @Before
    public void setUp() {
        RedPacketTestSupport.start();
    }

    /**
     * The first test compares this array's size before and after paying, so earlier entries do not
     * affect it.
     */
    private static JsonArray sent() {
        return server.LocalBackend.store().object("redpacket").getAsJsonArray("sent");
    }

    @Test
    public void aPublishedPacketIsOpenedFromTheMap() throws Exception {
        SendRedPacketAct act = Robolectric.buildActivity(SendRedPacketAct.class).setup().get();
        // The rate tip is filled in asynchronously, so it is awaited before the form is touched.
        assertTrue(await(() -> act.mbinding.rateTip.getText().toString().contains("10%")));
        act.mbinding.contentEt.setText("新店开张");
        RedPacketTestSupport.row(act.mbinding.recyclerView, 0).itemView.findViewById(R.id.rflAdd).performClick();
        RedPacketTestSupport.pickPicture();
        // Picking one picture must bring the picture list's count to 2.
        assertTrue(await(() -> RedPacketTestSupport.count(act.mbinding.recyclerView) == 2));

        act.mbinding.redNumEt.performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        assertTrue(number instanceof SelectRedNumDialog);
        number.findViewById(R.id.rb100).performClick();
        assertTrue(await(() -> "100".contentEquals(act.mbinding.redNumEt.getText())));
        act.mbinding.moneySumEt.setText("0.3"); // 0.003 a packet, under the 0.01 minimum: not paid
        act.mbinding.btnPay.performClick();
        // The too-small amount is stopped before payment by a tip dialog. That dialog is closed
        // with OK before the valid amount is typed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog1);
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        act.mbinding.moneySumEt.setText("10");
        // 10 spread over 100 packets is 0.10 each, and payMoney shows the total of 10.0.
        assertEquals("10.0", act.mbinding.payMoney.getText().toString());

        // before is the index that the new packet takes in sent.
        int before = sent().size();
        act.mbinding.btnPay.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PayTypeBottomDialog));
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView ways = pay.findViewById(R.id.recyclerView);
        assertEquals("余额支付", ((android.widget.TextView) RedPacketTestSupport.row(ways, 0).itemView.findViewById(R.id.tv_name)).getText());
        // Confirming with row 0, the balance option, pays at once: 100.00 − 10.00 leaves 90.00,
        // and the packet is stored with status 1.
        pay.findViewById(R.id.tvOK).performClick();
        assertTrue(await(() -> sent().size() == before + 1));
        JsonObject packet = sent().get(before).getAsJsonObject();
        assertEquals(1, packet.get("status").getAsInt());
        assertEquals("90.00", RedPacketTestSupport.user().get("money").getAsString());

        // openMap returns once the GPS fix has been handled and the packets are placed. From here
        // on, waits use awaitOnMap, because the map's frames run only as the clock moves.
        MapRedPacketAct map = RedPacketTestSupport.openMap();
        shadowOf(HadApplication.getApplication()).clearNextStartedActivities();
        RedPacketTestSupport.packets(map).get(0).performClick();
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> ShadowDialog.getLatestDialog() instanceof OpenRedpackDialogNew));
        ShadowDialog.getLatestDialog().findViewById(R.id.ivOpen).performClick();
        Intent[] next = new Intent[1];
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> (next[0] = shadowOf(HadApplication.getApplication()).getNextStartedActivity()) != null));
        assertEquals(OpenMapRedPacketDetailAct.class.getName(), next[0].getComponent().getClassName());
        // The started detail carries the stored packet's id, which shows that the tapped packet 0
        // is the one just published.
        assertEquals(packet.get("id").getAsInt(), next[0].getIntExtra("redPacketId", 0));
        // Opening credits one packet's share, 10 / 100 = 0.10, to redAmount, and the map's amount
        // text must follow it.
        assertEquals("0.10", RedPacketTestSupport.user().get("redAmount").getAsString());
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> "¥0.10".contentEquals(((android.widget.TextView) map.findViewById(R.id.viewAmountTv)).getText())));
    }

    /** Opens the area screen from act, picks the first city there if asked, confirms and hands the answer back to act. */
    private static Intent confirmArea(SendRedPacketAct act, boolean pickCity) {
        act.mbinding.rlArea.performClick();
        // The area screen is started for a result, so it is built from the recorded intent, and
        // its result is fed back to act through receiveResult.
        Intent open = shadowOf(act).getNextStartedActivityForResult().intent;
        SetUserTypeActivity area = Robolectric.buildActivity(SetUserTypeActivity.class, open).setup().get();
        if (pickCity) {
            area.mbinding.rb5.performClick();
            // rb5 opens a picker dialog, whose 确定 button is found by its text in the dialog's
            // window.
            RedPacketTestSupport.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        area.mbinding.btn.performClick();
        shadowOf(act).receiveResult(open, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        return shadowOf(area).getResultIntent();
    }

    @Test
    public void aPickedCityIsKeptWhenTheAreaIsConfirmedAgain() {
        SendRedPacketAct act = Robolectric.buildActivity(SendRedPacketAct.class).setup().get();
        Intent picked = confirmArea(act, true);
        assertEquals(SetUserTypeActivity.AREA_CITY, picked.getIntExtra("type", 0));
        assertNotNull(picked.getStringExtra("city_code"));

        Intent again = confirmArea(act, false); // the picker is not opened this time
        assertEquals(SetUserTypeActivity.AREA_CITY, again.getIntExtra("type", 0));
        // No city is picked this time, yet the name and both codes equal the first result, so the
        // area that act passes back in is what the screen returns.
        assertEquals(picked.getStringExtra("name"), again.getStringExtra("name"));
        assertEquals(picked.getStringExtra("province_code"), again.getStringExtra("province_code"));
        assertEquals(picked.getStringExtra("city_code"), again.getStringExtra("city_code"));
    }
}
