/*
 * Opens nearby stores for area 330106 at the given latitude and longitude and expects two stores.
 * It binds row 1 by hand to read its name, then opens store 22's detail page and expects the same
 * name.
 */
package com.quavetro.ticket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.ticket.R;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nearby stores are the city's stores, nearest first; a store's page shows that store. */
@RunWith(RobolectricTestRunner.class)
public class NearbyShopCenterActivityTest {

    @Before
    public void setUp() {
        TicketTestSupport.start();
    }

    @Test
    public void listsTheCitysStoresAndOpensOne() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), NearbyShopCenterActivity.class)
                .putExtra("areaCode", "330106").putExtra("latitude", "30.2741").putExtra("longitude", "120.1551");
        NearbyShopCenterActivity act = Robolectric.buildActivity(NearbyShopCenterActivity.class, intent).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // Only the two stores in this area code are expected, not every store in the store.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Creating and binding a holder directly reads row 1 without laying out the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("湖畔面馆", ((TextView) row.itemView.findViewById(R.id.viewNameTv)).getText().toString());

        // Store 22 is expected to be the one shown at row 1, so the detail page must show the same
        // name.
        Intent detail = new Intent(HadApplication.getApplication(), ShopDetailsActivity.class).putExtra("storeId", 22L);
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, detail).setup().get();
        TextView name = shop.findViewById(R.id.viewShopNameTv);
        // The name is filled in after loading, so it is awaited.
        assertTrue(await(() -> "湖畔面馆".contentEquals(name.getText())));
    }
}
