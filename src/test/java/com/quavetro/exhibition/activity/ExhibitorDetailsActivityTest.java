/*
 * Opens exhibitor 11's page in market 1, waits for its goods list to fill, and then taps a good's
 * cart icon. The test checks that the backend cart now holds that good. Rows are created and bound
 * directly through the adapter with ExhibitionTestSupport.row, so no layout pass is needed. The
 * second test also follows the loading dialog that covers the add-to-cart request.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An exhibitor's page lists its own goods, and a good's cart icon adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorDetailsActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void listsTheExhibitorsGoodsAndAddsOneToTheCart() throws Exception {
        Intent intent = new Intent().putExtra("id", 1L).putExtra("storeId", 11L);
        ExhibitorDetailsActivity act = Robolectric.buildActivity(ExhibitorDetailsActivity.class, intent).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // The list is filled asynchronously. Reading the item count before it has any items would
        // fail on an adapter that is still empty.
        assertTrue(await(() -> ExhibitionTestSupport.listed(list)));
        // exhibitor 11 has two of the market's three goods
        assertEquals(2, list.getAdapter().getItemCount());
        // Index 1 is the second of the exhibitor's two goods, which is product 102. Index 0 is
        // product 101, which the second test uses.
        RecyclerView.ViewHolder row = ExhibitionTestSupport.row(list, 1);
        assertEquals("笋干 250g", ((TextView) row.itemView.findViewById(R.id.viewNameTv)).getText().toString());

        // One tap adds one piece, so inCart(102) goes from 0 to exactly 1.
        row.itemView.findViewById(R.id.viewShopCartIv).performClick();
        assertTrue(await(() -> ExhibitionTestSupport.inCart(102) == 1));
    }

    @Test
    public void addingAGoodToTheCartClosesTheLoadingDialog() throws Exception {
        Intent intent = new Intent().putExtra("id", 1L).putExtra("storeId", 11L);
        ExhibitorDetailsActivity act = Robolectric.buildActivity(ExhibitorDetailsActivity.class, intent).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        assertTrue(await(() -> ExhibitionTestSupport.listed(list)));

        ExhibitionTestSupport.row(list, 0).itemView.findViewById(R.id.viewShopCartIv).performClick();
        // The dialog must already be showing right after the tap, before the request has returned.
        // Later the same latest dialog must be hidden, and the cart line for 101 must exist with
        // one piece.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(await(() -> ExhibitionTestSupport.inCart(101) == 1 && !ShadowDialog.getLatestDialog().isShowing()));
    }
}
