/*
 * Opens an unpaid order's detail page, cancels the order there and checks both the page and the
 * backend. The order is first placed through the local backend's submitOrder endpoint, and its id
 * goes to the page as the "id" extra. Setup resets the backend and signs the seed user in before
 * each test.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.quavetro.exhibition.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Cancelling an unpaid market order from its detail voids it and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionRecordDetailsActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void cancellingAnUnpaidOrderVoidsIt() throws Exception {
        // This places two pieces of product 102 over HTTP, as an immediate purchase would. The
        // returned id is the last of the seed user's orders once the call has finished.
        long id = ExhibitionTestSupport.placeOrder(102, 2);
        Intent intent = new Intent().putExtra("id", id);
        ExhibitionRecordDetailsActivity act = Robolectric.buildActivity(ExhibitionRecordDetailsActivity.class, intent).setup().get();
        TextView title = act.findViewById(R.id.viewActionBarTitleTv);
        // The title shows "待支付" only after the detail has loaded. Waiting for it keeps the cancel
        // tap from running against a page that is still empty.
        assertTrue(await(() -> "待支付".contentEquals(title.getText())));

        act.findViewById(R.id.viewCancelTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button confirms the cancel. Waiting for the page to finish shows that the
        // cancel request completed before the status is read from the backend.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(act::isFinishing));
        // 5: expired (cancelled)
        assertEquals(5, ExhibitionTestSupport.orders().get(0).get("status").getAsInt());
    }
}
