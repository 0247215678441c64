/*
 * Opens MyAreaAct on the seeded data and waits for its list to hold the one territory, shown as
 * 浙江省-杭州市-西湖区. It then checks the menu: 转让审核 is shown and starts TransferAuditAct, and
 * tvAreaAuction starts AreaAuctionRecordAct.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.velvevia.area.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My territories lists the areas the user holds under its menu, which leads on. */
@RunWith(RobolectricTestRunner.class)
public class MyAreaActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
    }

    @Test
    public void theUsersTerritoriesAreListedUnderTheMenu() throws Exception {
        MyAreaAct act = Robolectric.buildActivity(MyAreaAct.class).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(act.mbinding.recyclerView) == 1));
        TextView name = AreaTestSupport.row(act.mbinding.recyclerView, 0).itemView.findViewById(R.id.tv_area_name);
        assertEquals("浙江省-杭州市-西湖区", name.getText().toString());

        // text returns null at any view that is not VISIBLE without searching below it, so a
        // non-null result means the entry and all its parents are shown.
        assertNotNull(AreaTestSupport.text(act.mbinding.getRoot(), "转让审核"));
        act.mbinding.tvTransferAudit.performClick();
        // Each start is taken from the queue as it is read, so the next assert sees only the
        // auction screen's start.
        assertEquals(TransferAuditAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        act.mbinding.tvAreaAuction.performClick();
        assertEquals(AreaAuctionRecordAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
