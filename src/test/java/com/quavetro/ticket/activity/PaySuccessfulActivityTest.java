package com.quavetro.ticket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavetro.ticket.R;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After paying, "view the coupon" opens the coupon just bought in place of the success page. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessfulActivityTest {

    @Before
    public void setUp() {
        TicketTestSupport.start();
    }

    @Test
    public void viewTheCouponOpensIt() {
        // as the coupon's pay result opens it, with the user's coupon id
        Intent intent = new Intent(HadApplication.getApplication(), PaySuccessfulActivity.class).putExtra("id", 2L);
        PaySuccessfulActivity act = Robolectric.buildActivity(PaySuccessfulActivity.class, intent).setup().get();
        act.findViewById(R.id.viewConfirmTv).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("id", 0));
        assertTrue(act.isFinishing());
    }
}
