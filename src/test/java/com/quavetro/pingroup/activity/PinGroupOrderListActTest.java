/*
 * Opens the order list, finds its PinGroupOrderFr page and taps a state tab by its text, then
 * checks that the single order listed has the right name and status. It then builds the order
 * detail screen from the intent the row's click started, and checks the record number, status line
 * and address that screen loads.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.fragment.PinGroupOrderFr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My group-buy orders by state; an order opens with its group record. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupOrderListActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void theWonTabListsTheOrderWhichOpensWithItsRecord() throws Exception {
        PinGroupOrderListAct act = Robolectric.buildActivity(PinGroupOrderListAct.class).setup().get();
        View page = null;
        // Keeps the last PinGroupOrderFr found; if there is none, page stays null and the next
        // line throws.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof PinGroupOrderFr) page = f.getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // text() walks the view tree depth first and returns the first TextView whose text matches
        // exactly, so the tab label must be unique on the page.
        PinGroupTestSupport.text(page, "已拼中").performClick();
        // The list reloads for the tapped state, which should hold exactly one order.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        // row() measures the list 1080 px wide and lays it out, so the holder for position 0
        // exists.
        View row = PinGroupTestSupport.row(list, 0);
        assertEquals("坚果礼盒", ((TextView) row.findViewById(R.id.tv_good_name)).getText().toString());
        assertEquals("已拼中", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());

        row.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        // Building the detail screen from the captured intent runs it with the extras the list
        // actually passed.
        PinGroupOrderDetailAct detail = Robolectric.buildActivity(PinGroupOrderDetailAct.class, next).setup().get();
        TextView number = detail.findViewById(R.id.tvGroupRecordNum);
        assertTrue(await(() -> number.getText().length() > 0));
        assertEquals("PT3000002", number.getText().toString());
        assertEquals("恭喜你拼中啦！实惠带回家！", ((TextView) detail.findViewById(R.id.tvPinGroupStatusStr)).getText().toString());
        assertEquals("测试用户， 13800000001， 北京市北京市朝阳区 建国路88号",
                ((TextView) detail.findViewById(R.id.tvAddressInfo)).getText().toString());
    }
}
