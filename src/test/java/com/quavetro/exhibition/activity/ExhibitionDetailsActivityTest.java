/*
 * Opens market 1's details screen, with the cart seeded beforehand, after
 * ExhibitionTestSupport.start. The test waits for the cart badge to show 2, then searches the
 * fragment manager for the goods tab's fragment until its list has been filled. It checks the
 * market's three goods and adds the third to the cart, which moves the badge from 2 to 3.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.fragment.EventGoodsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A market's page shows the cart badge and its goods tab, and a good added from the tab counts on the badge. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionDetailsActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void goodsTabListsTheMarketsGoodsAndAddsToTheBadge() throws Exception {
        // The cart is filled before the screen is built, so the badge's first load already counts
        // these goods as 2.
        ExhibitionTestSupport.putInCart(101, 11, 2);
        Intent intent = new Intent().putExtra("id", 1L);
        ExhibitionDetailsActivity act = Robolectric.buildActivity(ExhibitionDetailsActivity.class, intent).setup().get();
        TextView badge = act.findViewById(R.id.viewCountTv);
        assertTrue(await(() -> "2".contentEquals(badge.getText())));
        assertEquals(View.VISIBLE, badge.getVisibility());

        // A one-slot array lets the polling lambda hand the list it finds back out, since a
        // captured local cannot be reassigned.
        RecyclerView[] goods = new RecyclerView[1];
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists has a list to read; the loop keeps polling
                // until the goods tab's view is created.
                if (f instanceof EventGoodsFragment && f.getView() != null) goods[0] = f.getView().findViewById(R.id.viewRv);
            }
            return goods[0] != null && ExhibitionTestSupport.listed(goods[0]);
        }));
        // the market's three goods, of both exhibitors
        assertEquals(3, goods[0].getAdapter().getItemCount());
        // Position 2 is the third good; its cart icon adds one more to the cart, so the badge goes
        // from 2 to 3.
        ExhibitionTestSupport.row(goods[0], 2).itemView.findViewById(R.id.viewShopCartIv).performClick();
        assertTrue(await(() -> "3".contentEquals(badge.getText())));
    }
}
