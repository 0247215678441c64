/*
 * Checks that the market list screen shows only the current markets, nearest first, for a user
 * whose location info is set by West Lake before the screen is built. The backend is started fresh
 * for each test, and the test waits for the list by sleeping and running the main looper. It then
 * creates and binds the first row by hand, without laying out the list, to read its name.
 */
package com.quavetro.exhibition.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExhibitionCenterActivityTest {

    @Before
    public void startBackend() {
        server.LocalBackend.startFresh();
    }

    @Test
    public void listsTheCurrentMarketsNearestFirst() throws Exception {
        // the user's position, as the map tab's location fix leaves it: by West Lake
        CommonUtils.getInstance().setLocationInfo(new LocationInfo("330106", "30.2741", "120.1551"));
        ExhibitionCenterActivity act = Robolectric.buildActivity(ExhibitionCenterActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // Waits at most 100 rounds of 20 ms, about two seconds, running the main looper each round
        // so that posted replies can fill the adapter.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the seed has two current markets and one past one
        assertEquals(2, list.getAdapter().getItemCount());
        // The row is created and bound through the adapter directly, so the list itself never
        // needs a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        // Data binding defers its updates, so the pending bindings are run before the name is
        // read.
        androidx.databinding.DataBindingUtil.getBinding(row.itemView).executePendingBindings();
        // The nearest of the two current markets comes first.
        assertEquals("西湖周末集市", ((TextView) row.itemView.findViewById(R.id.viewNameTv)).getText().toString());
    }
}
