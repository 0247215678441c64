/*
 * Withdraws a fixed amount from the red-packet balance. The account's withdrawConfig is set to
 * amountType 2, so the withdrawal screen offers three amounts instead of a text box. After the
 * first amount and the pay password are entered, the test checks the backend balance and the
 * wallet's refreshed balance. It also checks that the wallet list gains the withdrawal next to the
 * seeded received packet.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Reply;

/** A fixed amount withdrawn from the red packets leaves their balance and shows as withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class RedpacketWalletActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn().userType = 1;
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("redAmount", "25.00");
        user.addProperty("idStatus", 1);
        user.addProperty("withdrawPwd", Md5Util.getMd5("112233"));
        user.add("bankCard", Reply.obj("id", 1, "bankName", "工商银行", "bankNumber", "6222020200112233445"));
        // One incoming flow of 25.00 matches the seeded balance, so the wallet list starts with
        // one entry and should end with two.
        JsonArray flows = new JsonArray();
        flows.add(Reply.obj("amount", "25.00", "kind", 2, "sourceType", 2, "sourceMsg", "好友红包", "createTime", 1700000000000L));
        user.add("redAmountFlows", flows);
        // this time the withdrawal offers fixed amounts
        server.LocalBackend.store().object("account").getAsJsonObject("withdrawConfig").addProperty("amountType", 2);
    }

    @Test
    public void aFixedAmountIsWithdrawnFromTheRedPackets() throws Exception {
        RedpacketWalletAct wallet = Robolectric.buildActivity(RedpacketWalletAct.class).setup().get();
        assertTrue(await(() -> "25.00".equals(wallet.mbinding.tvBalance.getText().toString())));
        wallet.mbinding.rtvToWithdraw.performClick();
        assertTrue(await(() -> shadowOf(wallet).peekNextStartedActivity() != null));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RedPacketWithdrawAct.class.getName(), next.getComponent().getClassName());

        RedPacketWithdrawAct act = Robolectric.buildActivity(RedPacketWithdrawAct.class, next).setup().get();
        RecyclerView amounts = act.mbinding.recyclerView;
        // The amount list must hold its three offers before it is laid out, or laying it out
        // earlier could leave no view holders to click.
        assertTrue(await(() -> amounts.getAdapter().getItemCount() == 3));
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 480, 600);
        // 10, 20 and 50 offered: 提现 can't be tapped till one is picked; 10 picked
        assertFalse(act.mbinding.btSubmit.isEnabled());
        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(act.mbinding.btSubmit.isEnabled());
        act.mbinding.btSubmit.performClick();
        RecyclerView keypad = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        keypad.measure(0, 0);
        keypad.layout(0, 0, 480, 1200);
        // As in the wallet withdrawal, positions 0, 1 and 2 are taken as the keys 1, 2 and 3,
        // which enters 112233.
        for (int key : new int[]{0, 0, 1, 1, 2, 2}) {
            keypad.findViewHolderForAdapterPosition(key).itemView.performClick();
        }

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // 25.00 less the 10 picked at position 0 leaves 15.00.
        assertTrue(await(() -> "15.00".equals(user.get("redAmount").getAsString())));
        assertTrue(await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvOK) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
        // The wallet screen, still alive under the withdrawal, is expected to reload after the OK
        // tap.
        assertTrue(await(() -> "15.00".equals(wallet.mbinding.tvBalance.getText().toString())));
        // the withdrawal is listed beside the received packet
        assertTrue(await(() -> wallet.mbinding.recyclerView.getAdapter().getItemCount() == 2));
    }
}
