/*
 * Opens the user's coupons and looks through the fragment manager for a CardListFragment whose
 * view exists. It expects that fragment's list to hold both seeded coupons, and the search is
 * polled because the fragments and their data arrive after setup.
 */
package com.quavetro.ticket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.ticket.R;
import com.quavetro.ticket.fragment.CardListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons, "all" tab, list the user's coupons. */
@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    @Before
    public void setUp() {
        TicketTestSupport.start();
    }

    @Test
    public void theAllTabListsTheUsersCoupons() throws Exception {
        CardListActivity act = Robolectric.buildActivity(CardListActivity.class).setup().get();
        // the seed user holds two coupons: a paid voucher and a free one
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                // A fragment with no view yet has no list to read, so it is skipped.
                if (f instanceof CardListFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.viewRv);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
                }
            }
            // Returning false keeps await polling until the fragment's list is filled.
            return false;
        }));
    }
}
