/*
 * Seeds two bids on auction 601, from users 20001 and 20002, with createTime one and two
 * milliseconds past the same base. It then opens AuctionRecordAct for taId 601 and expects both
 * bids listed, with the later bidder, 竞拍者2, in row 0.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavetro.user.HadApplication;
import com.velvevia.area.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every bid on one area's auction, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AuctionRecordActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
        for (int i = 1; i <= 2; i++) {
            // The uid is the string 2000 followed by i, and the amount is 100 + i; for example, i
            // = 1 gives uid 20001 and amount 101.00.
            server.LocalBackend.store().object("area").getAsJsonArray("bids").add(server.Reply.obj("tarId", i, "taId", "601",
                    "uid", "2000" + i, "userName", "竞拍者" + i, "amount", (100 + i) + ".00", "createTime", 1700000000000L + i));
        }
    }

    @Test
    public void theBidsOfTheAuctionAreListed() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), AuctionRecordAct.class)
                .putExtra("taId", 601).putExtra("area_name", "浙江省杭州市西湖区");
        AuctionRecordAct act = Robolectric.buildActivity(AuctionRecordAct.class, intent).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(act.mbinding.recyclerView) == 2));
        android.widget.TextView name = AreaTestSupport.row(act.mbinding.recyclerView, 0).itemView.findViewById(R.id.tv_user_name);
        assertEquals("竞拍者2", name.getText().toString());
    }
}
