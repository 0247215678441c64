/*
 * Drives the check-in apply screen against a freshly started local backend, paying a period's
 * deposit from the wallet. setUp seeds user 10001 with a 100.00 balance and an MD5-hashed pay
 * password, puts the same balance in the app's UserInfoBean, and adds period 3 with a 9.9
 * registration amount. The test opens the screen for that period, waits for the two pay ways and
 * the price, then picks the wallet row, ticks the checkbox and submits. It types the password on
 * the keypad dialog, checks the backend balance, and checks that confirming the result sheet
 * closes the screen.
 */
package com.quavetro.clockin.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.quavetro.clockin.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The check-in deposit paid from the wallet, whose balance the pay way shows, with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class ClockinApplyActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        // The agreement flag and the seed token are written to preferences before initThirdSdk
        // runs, so that call already sees them.
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("money", "100.00");
        // The backend keeps only the MD5 digest of the password; the six keypad taps later in the
        // test must enter the password that matches it, or the balance assertion fails.
        user.addProperty("withdrawPwd", Md5Util.getMd5("123456"));
        UserInfoBean info = new UserInfoBean();
        info.money = 100;
        info.withdrawalPasswordStatus = 1;
        app.setUserInfoBean(info);
        // periodId 3 matches the intent extra, and regAmount 9.9 is both the price shown as ¥9.9
        // and the amount taken from the wallet.
        server.LocalBackend.store().add("checkInPeriods", server.Reply.obj("periodId", 3, "periodNumber", "12",
                "regAmount", 9.9, "checkInStart", 1900000000000L, "lotteryTime", 1900100000000L));
    }

    /**
     * Measures the list at exactly 1080 wide and up to 1920 high, then lays it out, because a
     * RecyclerView creates its view holders only during layout; without this the lookup by
     * position returns null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theDepositIsPaidFromTheWallet() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), ClockinApplyAct.class).putExtra("periodId", 3);
        ClockinApplyAct act = Robolectric.buildActivity(ClockinApplyAct.class, intent).setup().get();
        // Polls until the pay-way list has both rows and the price text is set, since the period
        // loads from the backend asynchronously.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2
                && "¥9.9".contentEquals(act.mbinding.tvPayAmount.getText())));
        View wallet = row(act.mbinding.recyclerView, 0).itemView;
        assertEquals("(¥100.00)", ((TextView) wallet.findViewById(R.id.tvMoney)).getText().toString());
        wallet.performClick();
        act.mbinding.checkbox.performClick();
        act.findViewById(R.id.btSubmit).performClick();

        // Runs the main looper's pending work so the password dialog posted by the submit click is
        // shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView keypad = ShadowDialog.getLatestDialog().findViewById(com.velvevia.user.R.id.gridView);
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows gives the keypad grid a
        // 480 by 1200 area, so the first six key holders exist.
        keypad.measure(0, 0);
        keypad.layout(0, 0, 480, 1200);
        for (int key : new int[]{0, 1, 2, 3, 4, 5}) keypad.findViewHolderForAdapterPosition(key).itemView.performClick();

        // The result sheet replacing the keypad dialog as the latest dialog is the sign that the
        // payment reply has come back.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
        // 100.00 minus the 9.9 deposit is 90.10, read back from the backend's own user record
        // rather than from the screen.
        assertEquals("90.10", server.LocalBackend.store().find("users", "uid", "10001").get("money").getAsString());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tvOK).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // its "is_clockin" message is delivered (a pending one would hold the bus's later ones)
        assertTrue(act.isFinishing());
    }
}
