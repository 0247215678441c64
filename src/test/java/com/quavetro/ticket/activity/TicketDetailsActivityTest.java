/*
 * Drives the coupon detail screen in Robolectric against the local backend that
 * TicketTestSupport.start seeds before each test. It then reads the backend's userCoupons records
 * to see what a claim or a purchase left behind. Each test opens the screen with a coupon id
 * extra, waits for the name or price to load, and clicks the confirm button. It then checks the
 * user's coupon status, where -1 means no record and 0 an active one.
 */
package com.quavetro.ticket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quavetro.ticket.R;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Claiming a free coupon from its detail page makes it the user's, active; a paid one is bought from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from a freshly seeded backend and a signed-in
        // user; otherwise one test's claim would leave a status that another test reads.
        TicketTestSupport.start();
    }

    @Test
    public void claimingAFreeCouponAddsItToMyCoupons() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), TicketDetailsActivity.class)
                .putExtra("couponId", 201L).putExtra("storeId", 21L);
        TicketDetailsActivity act = Robolectric.buildActivity(TicketDetailsActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.viewTicketNameTv);
        // Waiting for the name shows that the coupon details have arrived before the click; a
        // click before that could act on an empty screen.
        assertTrue(await(() -> "美式咖啡兑换券".contentEquals(name.getText())));

        // Checking for -1 first proves that the later status comes from this click and not from
        // the seed data.
        assertEquals(-1, TicketTestSupport.statusOf("couponId", 201));
        act.findViewById(R.id.viewConfirmTv).performClick();
        // before the claim the user holds no coupon 201; after it, an active one (status 0)
        assertTrue(await(() -> TicketTestSupport.statusOf("couponId", 201) == 0));
    }

    @Test
    public void aCouponWithNoStoreLeftIsNotClaimed() throws Exception {
        // coupon 201 no longer applies to any store
        for (com.google.gson.JsonElement e : server.LocalBackend.store().object("ticket").getAsJsonArray("coupons")) {
            // The backend's stored JSON is edited before the screen opens, so the details it loads
            // show coupon 201 with an empty storeIds array.
            if (e.getAsJsonObject().get("id").getAsLong() == 201) e.getAsJsonObject().add("storeIds", new com.google.gson.JsonArray());
        }
        // Unlike the claim test, no storeId extra is passed here.
        Intent intent = new Intent(HadApplication.getApplication(), TicketDetailsActivity.class).putExtra("couponId", 201L);
        TicketDetailsActivity act = Robolectric.buildActivity(TicketDetailsActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.viewTicketNameTv);
        assertTrue(await(() -> "美式咖啡兑换券".contentEquals(name.getText())));

        act.findViewById(R.id.viewConfirmTv).performClick();
        // Still -1 after the click: no userCoupons record for coupon 201 was added for user 10001.
        assertEquals(-1, TicketTestSupport.statusOf("couponId", 201));
    }

    @Test
    public void buyingACouponFromTheWalletMakesItTheUsers() throws Exception {
        // The wallet holds 50 and has a pay password, so the purchase can be paid from it.
        TicketTestSupport.walletHolds(50);
        Intent intent = new Intent(HadApplication.getApplication(), TicketDetailsActivity.class)
                .putExtra("couponId", 202L).putExtra("storeId", 21L);
        TicketDetailsActivity act = Robolectric.buildActivity(TicketDetailsActivity.class, intent).setup().get();
        TextView buy = act.findViewById(R.id.viewConfirmTv);
        // The confirm button's label carries the 9.9 price, so waiting for it means the details
        // are loaded.
        assertTrue(await(() -> "￥9.9抢".contentEquals(buy.getText())));

        buy.performClick();
        TicketTestSupport.payFromTheWallet(act);
        // paid: the coupon is the user's, active, the wallet 9.90 less, and the success page opens
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        // The new record is matched by its userCoupons id 3, not by couponId.
        assertEquals(0, TicketTestSupport.statusOf("id", 3));
        // 50 - 9.9 = 40.1; the delta of 0.001 absorbs floating-point rounding in the stored
        // double.
        assertEquals(40.1, server.LocalBackend.store().find("users", "uid", "10001").get("money").getAsDouble(), 0.001);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(PaySuccessfulActivity.class.getName(), next.getComponent().getClassName());
        // The success screen receives the new userCoupons id, the same 3 checked above.
        assertEquals(3L, next.getLongExtra("id", 0));
    }
}
