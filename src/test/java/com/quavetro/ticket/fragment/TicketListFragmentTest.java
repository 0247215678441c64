/*
 * Opens the map activity against a freshly seeded backend, with a signed-in user and a fixed
 * location, then switches its tabs and checks the first row of each list page. The helper
 * shownList searches the fragments nested inside the activity's fragments for the wanted page. It
 * waits until that page's list is visible and has rows, then measures and lays it out so that row
 * views exist to read.
 */
package com.quavetro.ticket.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavetro.redpacket.activity.MapRedPacketAct;
import com.quavetro.ticket.R;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.SPUtil;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map screen's 优惠券 and 附近门店 tabs list the city's store coupons and stores. */
@RunWith(RobolectricTestRunner.class)
public class TicketListFragmentTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        // The SDKs are started after the agreement flag is stored, as the app does once the
        // agreement is accepted.
        app.initThirdSdk();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        SPUtil.setString(app, AppConstant.accessToken, "seed-token-10001");
        // the location fix taken by West Lake
        CommonUtils.getInstance().setLocationInfo(new LocationInfo("330106", "30.2741", "120.1551"));
    }

    /** The list of the tab's page once it shows, with rows laid out. */
    private static RecyclerView shownList(MapRedPacketAct act, Class<? extends Fragment> page) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(await(() -> {
            // The pages are child fragments of the activity's fragments, so both levels are
            // searched; if several match, list[0] keeps the last one.
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(c) && c.getView() != null) list[0] = c.getView().findViewById(R.id.viewRv);
                }
            }
            // A list that exists but is hidden or empty is not yet the shown page, so the wait
            // goes on until the adapter reports at least one item.
            return list[0] != null && list[0].isShown() && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        }));
        // Without a measure and layout at a fixed 1080 by 1920 size, RecyclerView creates no view
        // holders, and findViewHolderForAdapterPosition(0) would return null.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    @Test
    public void theTabsListTheCitysCouponsAndStores() throws Exception {
        MapRedPacketAct act = Robolectric.buildActivity(MapRedPacketAct.class).setup().get();
        TabLayout tabs = act.findViewById(R.id.viewTl);

        // Tabs count from 0: index 1 is the coupon list and index 2 is the nearby store list.
        tabs.getTabAt(1).view.performClick();
        RecyclerView coupons = shownList(act, TicketListFragment.class);
        // The first coupon row's shop name is the seeded store's name.
        assertEquals("街角咖啡", ((TextView) coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewShopTv)).getText().toString());

        tabs.getTabAt(2).view.performClick();
        RecyclerView stores = shownList(act, NearbyShopListFragment.class);
        // The nearby list shows the same seeded store first, read from its name view rather than
        // the shop view.
        assertEquals("街角咖啡", ((TextView) stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewNameTv)).getText().toString());
    }
}
