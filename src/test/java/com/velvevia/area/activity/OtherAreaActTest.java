/*
 * Checks OtherAreaAct's two tabs on the seeded territories, plus an application by user 10001 on
 * territory 502 added in setUp. The auction tab must list two areas, the second being 502 with its
 * price shown. Clicking that price starts AreaMasterAct for tuId 502 and finishes the list screen.
 * The occupied tab, reached by its tab title, must show the owner's level from the territory data,
 * not the signed-in user's own. Each await looks the fragment up again, since a tab's fragment
 * exists only once it is attached.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.user.HadApplication;
import com.velvevia.area.R;
import com.velvevia.area.fragment.OtherAreaAuctionFr;
import com.velvevia.area.fragment.OtherOccupyFr;
import com.velvevia.common.CommonApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Other areas in auction, with their bidders; one I have applied for opens its area-master page to bid. */
@RunWith(RobolectricTestRunner.class)
public class OtherAreaActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
        // This application makes 502 an area the user has applied for, the case whose price click
        // is tested below.
        server.LocalBackend.store().object("area").getAsJsonArray("applies").add(server.Reply.obj("applyId", 1, "uid", "10001",
                "tuId", 502, "taId", "602", "amount", "10.00", "payStatus", 20, "createTime", 1700000000000L));
    }

    private static RecyclerView inAuction(OtherAreaAct act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof OtherAreaAuctionFr && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void anAreaInAuctionOpensItsMasterPage() throws Exception {
        OtherAreaAct act = Robolectric.buildActivity(OtherAreaAct.class).setup().get();
        assertTrue(await(() -> inAuction(act) != null && AreaTestSupport.count(inAuction(act)) == 2));
        View row = AreaTestSupport.row(inAuction(act), 1).itemView;
        assertEquals("浙江省-杭州市-滨江区", ((TextView) row.findViewById(R.id.tv_area_name)).getText().toString());
        View price = row.findViewById(R.id.tv_auction_price);
        assertEquals(View.VISIBLE, price.getVisibility());
        price.performClick();

        // The AreaMasterAct start is read from the application's queue, not from the list
        // activity's queue.
        Intent next = shadowOf(HadApplication.getApplication()).getNextStartedActivity();
        assertEquals(AreaMasterAct.class.getName(), next.getComponent().getClassName());
        assertEquals(502, next.getIntExtra("tuId", 0));
        assertTrue(act.isFinishing());
    }

    @Test
    public void anOccupiedAreaShowsItsOwnersLevel() throws Exception {
        AreaTestSupport.territory(502).addProperty("memberLevel", 2);
        AreaTestSupport.territory(502).addProperty("memberLevelName", "黄金会员");
        CommonApplication.userInfoBean.userLevelName = "钻石会员"; // the signed-in user's own level
        OtherAreaAct act = Robolectric.buildActivity(OtherAreaAct.class).setup().get();
        AreaTestSupport.text(act.mbinding.magicIndicator, "已占领").performClick();
        RecyclerView[] occupied = new RecyclerView[1];
        // The OtherOccupyFr list is searched inside the lambda and kept in a one-element array,
        // because it appears only after the tab switch.
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof OtherOccupyFr && f.getView() != null) occupied[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return occupied[0] != null && AreaTestSupport.count(occupied[0]) == 2;
        }));
        View row = AreaTestSupport.row(occupied[0], 1).itemView;
        assertEquals("浙江省-杭州市-滨江区", ((TextView) row.findViewById(R.id.tv_area_name)).getText().toString());
        // 黄金会员 comes from territory 502, not from the 钻石会员 set on the user, so the row shows its
        // owner's level.
        assertEquals("黄金会员", ((TextView) row.findViewById(R.id.tv_level)).getText().toString());
    }
}
