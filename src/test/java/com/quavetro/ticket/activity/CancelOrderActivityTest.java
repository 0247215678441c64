/*
 * Covers two coupon flows through TicketTestSupport. Cancelling the active free coupon 2 after
 * confirming the alert finishes the screen and sets its status to 4. Buying coupon 202 at store 21
 * and closing the pay sheet leaves user coupon 3 at status 5. That coupon's page then pays from
 * the wallet, opens PaySuccessfulActivity and sets status 0. The status numbers are those held in
 * the store, read back with statusOf.
 */
package com.quavetro.ticket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.quavetro.ticket.R;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Cancelling an active free coupon from its detail page voids it; an unpaid one is paid from there. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderActivityTest {

    @Before
    public void setUp() {
        TicketTestSupport.start();
    }

    @Test
    public void cancellingAFreeCouponVoidsIt() throws Exception {
        // the seed user's coupon 2 is a free "满30减8", active
        Intent intent = new Intent(HadApplication.getApplication(), CancelOrderActivity.class).putExtra("id", 2L);
        CancelOrderActivity act = Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
        TextView status = act.findViewById(R.id.viewStatusTv);
        assertTrue(await(() -> "生效中".contentEquals(status.getText())));
        // A free coupon must not show the pay button.
        assertFalse(act.findViewById(R.id.viewConfirmTv).isShown());

        act.findViewById(R.id.viewCancelTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The cancel only happens after the alert's positive button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the cancel succeeds, so the status is checked only after that.
        assertTrue(await(act::isFinishing));
        assertTrue(TicketTestSupport.statusOf("id", 2) == 4);
    }

    @Test
    public void anUnpaidCouponIsPaidFromItsPage() throws Exception {
        // The wallet holds 50, enough for the 9.9 coupon.
        TicketTestSupport.walletHolds(50);
        // bought, but the pay sheet closed unpaid
        Intent detail = new Intent(HadApplication.getApplication(), TicketDetailsActivity.class).putExtra("couponId", 202L).putExtra("storeId", 21L);
        TicketDetailsActivity buying = Robolectric.buildActivity(TicketDetailsActivity.class, detail).setup().get();
        assertTrue(await(() -> "￥9.9抢".contentEquals(((TextView) buying.findViewById(R.id.viewConfirmTv)).getText())));
        buying.findViewById(R.id.viewConfirmTv).performClick();
        assertTrue(await(() -> buying.getSupportFragmentManager().findFragmentByTag("pay") != null));
        buying.getSupportFragmentManager().findFragmentByTag("pay").getView().findViewById(R.id.viewActionBarCloseIv).performClick();
        // The purchase still creates user coupon 3, left at status 5 because it was never paid.
        assertEquals(5, TicketTestSupport.statusOf("id", 3));

        Intent intent = new Intent(HadApplication.getApplication(), CancelOrderActivity.class).putExtra("id", 3L);
        CancelOrderActivity act = Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
        TextView pay = act.findViewById(R.id.viewConfirmTv);
        // The pay button is shown only for the unpaid coupon; for coupon 2 it stayed hidden.
        assertTrue(await(pay::isShown));
        pay.performClick();
        TicketTestSupport.payFromTheWallet(act);
        // peekNextStartedActivity leaves the intent in place, so the await does not consume the
        // one that getNextStartedActivity reads next.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        assertEquals(PaySuccessfulActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, TicketTestSupport.statusOf("id", 3));
    }
}
