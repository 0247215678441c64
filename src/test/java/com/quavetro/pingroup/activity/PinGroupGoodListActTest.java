/*
 * Opens the group-buy goods list against a freshly started local backend. It checks that the
 * adapter holds only the goods of one scene, that the title shows their count, and that a bound
 * row shows a good's name and group size.
 */
package com.quavetro.pingroup.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.PinGroupGoodAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinGroupGoodListActTest {

    @Before
    public void startBackend() {
        server.LocalBackend.startFresh();
    }

    @Test
    public void listShowsTheGroupBuyGoodsOfTheScene() throws Exception {
        PinGroupGoodListAct act = Robolectric.buildActivity(PinGroupGoodListAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper so posted
        // callbacks run; it stops early once the adapter exists and has rows.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PinGroupGoodAdapter adapter = (PinGroupGoodAdapter) list.getAdapter();
        // the seed has two goods of scene 1 and one of scene 2
        assertEquals(2, adapter.getData().size());
        assertEquals("有机大米 5kg", adapter.getData().get(0).productName);
        // The count in the title is the same 2 as the adapter's data size.
        assertEquals("拼团商品(2)", ((TextView) act.findViewById(R.id.title_name)).getText().toString());
        // createViewHolder and bindViewHolder build and fill row 0 directly, so its text can be
        // read without laying out the RecyclerView.
        com.chad.library.adapter.base.BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("有机大米 5kg", ((TextView) row.itemView.findViewById(R.id.tvGoodName)).getText().toString());
        assertEquals("3人团", ((TextView) row.itemView.findViewById(R.id.tvGroupNum)).getText().toString());
    }
}
