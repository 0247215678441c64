/*
 * Seeds three egg prizes, two for user 10001 and one for user 20002. It then opens the signed-in
 * user's prize record screen. Only 10001's two prizes may be listed, with the later prize time
 * first.
 */
package com.quavetro.reward.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.quavetro.reward.R;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My egg prizes, newest first, and no one else's. */
@RunWith(RobolectricTestRunner.class)
public class MyGoldenPrizeRecordListActTest {

    @Before
    public void setUp() {
        RewardTestSupport.start();
        RewardTestSupport.addWinner(1, "10001", 3, "保温杯", 1700000000000L);
        // The prize time 1700090000000 is later than 1700000000000, so this prize is expected as
        // row 0.
        RewardTestSupport.addWinner(2, "10001", 1, "电饭煲", 1700090000000L);
        // This is another user's prize in the same session. Expecting 2 rows, not 3, shows it is
        // left out.
        RewardTestSupport.addWinner(2, "20002", 2, "雨伞", 1700090000000L);
    }

    @Test
    public void myPrizesAreListed() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), MyGoldenPrizeRecordListAct.class)
                .putExtra("activityId", 1).putExtra("sessionId", 2);
        MyGoldenPrizeRecordListAct act = Robolectric.buildActivity(MyGoldenPrizeRecordListAct.class, intent).setup().get();
        assertTrue(await(() -> RewardTestSupport.count(act.mbinding.recyclerView) == 2));
        TextView newest = RewardTestSupport.row(act.mbinding.recyclerView, 0).itemView.findViewById(R.id.name);
        // The row text is the prize name, two spaces, then the rank. For 电饭煲 at rank 1 that gives
        // "电饭煲  第1名".
        assertEquals("电饭煲  第1名", newest.getText().toString());
    }
}
