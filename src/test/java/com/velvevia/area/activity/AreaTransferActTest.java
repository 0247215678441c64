package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavetro.user.HadApplication;
import com.velvevia.area.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job A2: an occupied area of mine goes up for transfer, and its transfer terms can be viewed. */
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
        act.mbinding.tvEndTime.setText("2035-06-01 12:00:00");
        act.submitData(act.mbinding.getRoot());
        assertTrue(await(act::isFinishing));
        assertEquals(2, AreaTestSupport.territory(501).get("status").getAsInt());

        Intent look = new Intent(HadApplication.getApplication(), LookAreaTransferAct.class).putExtra("tuId", 501);
        LookAreaTransferAct view = Robolectric.buildActivity(LookAreaTransferAct.class, look).setup().get();
        assertTrue(await(() -> "300".contentEquals(view.mbinding.tvStartPrice.getText())));
        assertEquals("50", view.mbinding.tvPrice.getText().toString());
        assertTrue(view.mbinding.tvEndTime.getText().toString().startsWith("2035-06-01"));
    }
}
