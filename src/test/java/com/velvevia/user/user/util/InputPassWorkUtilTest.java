/*
 * Gets the InputPassWord service through ARouter, opens its keypad with "9.90" and taps keys in
 * the dialog's RecyclerView. The callback must receive the six digits once the last one is
 * entered, and the dialog must then close.
 */
package com.velvevia.user.user.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Other modules get the pay-password keypad through ARouter and receive the six digits. */
@RunWith(RobolectricTestRunner.class)
public class InputPassWorkUtilTest {

    @Before
    public void setUp() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
    }

    @Test
    public void theKeypadHandsBackTheSixDigits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda store the password, since captured locals must be
        // effectively final.
        String[] entered = new String[1];
        ARouter.getInstance().navigation(InputPassWord.class)
                .openInputPassWordDialog(activity, "9.90", password -> entered[0] = password);
        // Runs what was posted to the main looper, so the dialog is showing before getLatestDialog
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView keypad = dialog.findViewById(R.id.gridView);
        keypad.measure(0, 0);
        // Tall enough that every position up to 11 gets a view holder after layout.
        keypad.layout(0, 0, 480, 1200);
        // 1 2 3, a mistaken 9 taken back with x, then 4 5 6
        for (int key : new int[]{0, 1, 2, 8, 11, 3, 4, 5}) {
            keypad.findViewHolderForAdapterPosition(key).itemView.performClick();
        }
        assertEquals("123456", entered[0]);
        assertFalse(dialog.isShowing());
    }
}
