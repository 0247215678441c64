/*
 * Checks the market order list screen after ExhibitionTestSupport.start and one placed order. The
 * test waits for the first tab's page to list the order, checks its one row and its status text,
 * then taps the row. It checks that the record details screen is started with the id that
 * placeOrder returned.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My market orders list the order placed, and a tap opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionRecordActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void listsThePlacedOrderAndOpensIt() throws Exception {
        // The returned id is kept so the extra passed to the details screen can be compared with
        // it.
        long id = ExhibitionTestSupport.placeOrder(101, 1);
        ExhibitionRecordActivity act = Robolectric.buildActivity(ExhibitionRecordActivity.class).setup().get();
        // the first tab's page (the pager may hold the next tab's too, with a list of the same id)
        assertTrue(await(() -> {
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" followed by its item
            // id, so "f0" picks the first tab and not a neighbouring page whose list has the same
            // id.
            Fragment page = act.getSupportFragmentManager().findFragmentByTag("f0");
            return page != null && page.getView() != null && ExhibitionTestSupport.listed(page.getView().findViewById(R.id.viewRv));
        }));
        // The page is fetched again after the wait, since the lambda's own lookup does not leave
        // anything behind.
        RecyclerView list = act.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.viewRv);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = ExhibitionTestSupport.row(list, 0);
        // 待支付 is the status shown for the order just placed, which has not been paid.
        assertEquals("待支付", ((TextView) row.itemView.findViewById(R.id.viewStatusTv)).getText().toString());

        row.itemView.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ExhibitionRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the placed order's own id as a long extra.
        assertEquals(id, next.getLongExtra("id", 0));
    }
}
