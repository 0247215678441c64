/*
 * Puts user 10001's one territory, 501, up for transfer and reads the terms back. From MyAreaAct,
 * the row's transfer button opens AreaTransferAct. There, a price, a start price and an end date
 * in next year are entered, the date through a picker dialog, and the form is submitted; the
 * backend must then hold status 2 for territory 501. A fresh MyAreaAct follows, and its row click
 * now opens LookAreaTransferAct, which must show the same start price, price and year.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.velvevia.area.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** An occupied area of mine goes up for transfer, and its transfer terms can be viewed. */
@RunWith(RobolectricTestRunner.class)
public class AreaTransferActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
    }

    @Test
    public void anOccupiedAreaIsPutUpForTransfer() throws Exception {
        MyAreaAct mine = Robolectric.buildActivity(MyAreaAct.class).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(mine.mbinding.recyclerView) == 1));
        AreaTestSupport.row(mine.mbinding.recyclerView, 0).itemView.findViewById(R.id.tv_to_transfer).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(AreaTransferAct.class.getName(), next.getComponent().getClassName());

        AreaTransferAct act = Robolectric.buildActivity(AreaTransferAct.class, next).setup().get();
        assertEquals("浙江省-杭州市-西湖区", act.mbinding.tvAreaName.getText().toString());
        act.mbinding.edtPrice.setText("50");
        act.mbinding.edtStartPrice.setText("300");
        act.mbinding.tvEndTime.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found depth-first is taken as the year column; setting it to next
        // year keeps the end date in the future on whatever day the test runs.
        NumberPicker year = AreaTestSupport.first(picker.getWindow().getDecorView(), NumberPicker.class);
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        year.setValue(nextYear);
        AreaTestSupport.text(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(act.mbinding.tvEndTime.getText().toString().startsWith(nextYear + "-"));
        act.findViewById(R.id.tvSubmit).performClick();
        assertTrue(await(act::isFinishing));
        assertEquals(2, AreaTestSupport.territory(501).get("status").getAsInt());

        MyAreaAct again = Robolectric.buildActivity(MyAreaAct.class).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(again.mbinding.recyclerView) == 1));
        AreaTestSupport.row(again.mbinding.recyclerView, 0).itemView.performClick();
        LookAreaTransferAct view = Robolectric.buildActivity(LookAreaTransferAct.class, shadowOf(again).getNextStartedActivity())
                .setup().get();
        // LookAreaTransferAct loads its data asynchronously, so the start price is awaited first,
        // and the other fields are read once it has arrived.
        assertTrue(await(() -> "300".contentEquals(view.mbinding.tvStartPrice.getText())));
        assertEquals("50", view.mbinding.tvPrice.getText().toString());
        assertTrue(view.mbinding.tvEndTime.getText().toString().startsWith(nextYear + "-"));
    }
}
