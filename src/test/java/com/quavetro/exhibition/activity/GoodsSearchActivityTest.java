/*
 * Searches market 1's goods for "茶", expects exactly one hit, checks which exhibitor sells it, and
 * adds it to the cart from the result row. The backend and sign-in are reset before each test by
 * ExhibitionTestSupport.start.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching a market's goods by name finds the good, and its cart icon adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void findsTheGoodByNameAndAddsItToTheCart() throws Exception {
        Intent intent = new Intent().putExtra("id", 1L);
        GoodsSearchActivity act = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        ((EditText) act.findViewById(R.id.viewSearchEt)).setText("茶");
        act.findViewById(R.id.viewSearchTv).performClick();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // Results arrive asynchronously. The count is read only after the adapter has at least one
        // item.
        assertTrue(await(() -> ExhibitionTestSupport.listed(list)));
        assertEquals(1, list.getAdapter().getItemCount());
        // The single result row is bound off-screen through the adapter, so its exhibitor label
        // can be read without a layout pass.
        RecyclerView.ViewHolder row = ExhibitionTestSupport.row(list, 0);
        // the tea of the exhibitor 手作茶铺
        assertEquals("手作茶铺", ((TextView) row.itemView.findViewById(R.id.viewExhibitionTv)).getText().toString());

        row.itemView.findViewById(R.id.viewShopCartIv).performClick();
        // The hit is product 103. One tap makes the seed user's cart hold exactly one piece of it.
        assertTrue(await(() -> ExhibitionTestSupport.inCart(103) == 1));
    }
}
