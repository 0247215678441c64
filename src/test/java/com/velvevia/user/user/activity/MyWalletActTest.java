/*
 * Drives a withdrawal from end to end. The assets screen opens the wallet, and the wallet opens
 * the withdrawal screen. The amount and pay password are then entered, and the test checks the
 * backend balance and the wallet's refreshed display. The user record is seeded with what the
 * withdrawal needs: a balance, an identity status, a hashed pay password and a bank card.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** A withdrawal with the pay password leaves the wallet, and the wallet screen shows the rest. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn().userType = 1;
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("money", "100.00");
        user.addProperty("idStatus", 1);
        // Stored as the MD5 of 112233, the same six digits that the keypad taps below enter.
        user.addProperty("withdrawPwd", Md5Util.getMd5("112233"));
        user.add("bankCard", Reply.obj("id", 1, "bankName", "工商银行", "bankNumber", "6222020200112233445"));
    }

    @Test
    public void withdrawingTakesTheAmountFromTheWallet() throws Exception {
        MyAssetAct asset = Robolectric.buildActivity(MyAssetAct.class).setup().get();
        asset.mbinding.IVWallet.performClick();
        // The wallet is built from the Intent the assets screen started, so it gets whatever
        // extras that screen sends.
        MyWalletAct wallet = Robolectric.buildActivity(MyWalletAct.class, shadowOf(asset).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> wallet.mbinding.pvMoney.getPrice().endsWith("100.00")));
        wallet.mbinding.btnToWithdraw.performClick();
        assertTrue(await(() -> shadowOf(wallet).peekNextStartedActivity() != null));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawAct.class.getName(), next.getComponent().getClassName());

        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class, next).setup().get();
        // Only the card number's last four digits are expected at the end of the bank label.
        assertTrue(await(() -> act.mbinding.rtvBankName.getText().toString().endsWith("3445")));
        // with the amount box empty 提现 can't be tapped
        assertFalse(act.mbinding.btnSubmit.isEnabled());
        act.mbinding.edtMoney.setText("30");
        assertTrue(act.mbinding.btnSubmit.isEnabled());
        act.mbinding.btnSubmit.performClick();
        // the pay password on the keypad: 1 1 2 2 3 3
        RecyclerView keypad = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        // A RecyclerView has no view holders until it is measured and laid out. Without these two
        // calls, findViewHolderForAdapterPosition would return null.
        keypad.measure(0, 0);
        keypad.layout(0, 0, 480, 1200);
        // Adapter positions 0, 1 and 2 are taken as the keys 1, 2 and 3, so this sequence enters
        // 112233.
        for (int key : new int[]{0, 0, 1, 1, 2, 2}) {
            keypad.findViewHolderForAdapterPosition(key).itemView.performClick();
        }

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // 100.00 minus the 30 typed gives 70.00 in the backend record.
        assertTrue(await(() -> "70.00".equals(user.get("money").getAsString())));
        assertTrue(await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvOK) != null
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
        assertTrue(act.isFinishing());
        // the wallet screen reloads on the withdrawal's return
        assertTrue(await(() -> wallet.mbinding.pvMoney.getPrice().endsWith("70.00")));
    }
}
