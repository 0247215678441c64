/*
 * Lists the past markets, checks the one seeded past market, taps it, and then opens the detail
 * page from the intent that the tap started. The check is that the detail page shows the same
 * market name. The backend and sign-in are reset before each test.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The past markets are listed, and a tap opens the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class HistoryExhibitionCenterActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void listsThePastMarketsAndOpensOne() throws Exception {
        // The page takes no extras. It loads the past markets from the backend by itself.
        HistoryExhibitionCenterActivity act = Robolectric.buildActivity(HistoryExhibitionCenterActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        assertTrue(await(() -> ExhibitionTestSupport.listed(list)));
        // the seed has one past market among three
        assertEquals(1, list.getAdapter().getItemCount());
        // Row 0 is bound directly through the adapter, and its item view receives the click that
        // opens the details.
        RecyclerView.ViewHolder row = ExhibitionTestSupport.row(list, 0);
        assertEquals("春节年货集市", ((TextView) row.itemView.findViewById(R.id.viewNameTv)).getText().toString());

        row.itemView.performClick();
        // Robolectric records the started activity instead of launching it, so the next started
        // intent is captured here.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(HistoryExhibitionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details page is built from the captured intent. It therefore gets exactly the extras
        // the list row put there, and the name check confirms those extras point at the tapped
        // market.
        HistoryExhibitionDetailsActivity details = Robolectric.buildActivity(HistoryExhibitionDetailsActivity.class, next).setup().get();
        TextView name = details.findViewById(R.id.viewNameTv);
        assertTrue(await(() -> name.getText().length() > 0));
        assertEquals("春节年货集市", name.getText().toString());
    }
}
