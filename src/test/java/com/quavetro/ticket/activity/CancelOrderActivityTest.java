package com.quavetro.ticket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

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

/** Job T7: cancelling an active free coupon from its detail page voids it and closes the page. */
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

        act.findViewById(R.id.viewCancelTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(act::isFinishing));
        assertTrue(TicketTestSupport.statusOf("id", 2) == 4);
    }
}
