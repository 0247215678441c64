/*
 * Shows EnterPriseDialog over a bare activity and checks that a back press leaves it showing,
 * while a tap on its close icon dismisses it.
 */
package com.velvevia.user.user.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velvevia.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The enterprise info stays up until its close icon is tapped. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseDialogTest {

    @Test
    public void onlyTheCloseIconDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EnterPriseDialog dialog = new EnterPriseDialog(activity);
        dialog.show();
        // Called directly on the dialog, so only the dialog's own back handling is exercised.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
