/*
 * Opens the coupon center for area 330106 at the given coordinates. It expects only the two stores
 * in that city that have coupons, with 街角咖啡 at row 0 as the nearest.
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

/** The coupon center lists the city's stores that have coupons, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTicketCenterActivityTest {

    @Before
    public void setUp() {
        TicketTestSupport.start();
    }

    @Test
    public void listsTheCitysStoreCouponsNearestFirst() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), ReceiveTicketCenterActivity.class)
                .putExtra("areaCode", "330106").putExtra("latitude", "30.2741").putExtra("longitude", "120.1551");
        // The coordinates come in as strings, as the screen reads them from the intent.
        ReceiveTicketCenterActivity act = Robolectric.buildActivity(ReceiveTicketCenterActivity.class, intent).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // the seed's two Hangzhou stores have coupons; the Shanghai one is not in this city
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Binding a holder by hand reads row 0 without measuring or laying out the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        // Row 0 must be the nearest of the two stores to the given point.
        assertEquals("街角咖啡", ((TextView) row.itemView.findViewById(R.id.viewShopTv)).getText().toString());
    }
}
