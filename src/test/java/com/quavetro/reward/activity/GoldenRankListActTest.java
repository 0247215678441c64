/*
 * Checks the winners screen of an egg-smash session. setUp seeds a second user and three winner
 * rows across sessions 1 and 2. The first test opens session 1 and then switches to the second
 * time button. The second test removes a session so the third button has nothing to load. Counts
 * are polled with await because the rows only arrive after setup returns.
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

/** A session's winners by rank; another of today's sessions shows its own. */
@RunWith(RobolectricTestRunner.class)
public class GoldenRankListActTest {

    @Before
    public void setUp() {
        RewardTestSupport.start();
        // User 20002 is added so that a winner row can show a name other than the signed-in user
        // 10001.
        server.LocalBackend.store().add("users", server.Reply.obj("uid", "20002", "name", "第二名用户", "phone", "13800000002"));
        // Session 1 gets two winners and session 2 gets one, which gives the row counts of 2 and 1
        // checked below. All three rows share one prize time, so time cannot decide their order.
        RewardTestSupport.addWinner(1, "20002", 2, "保温杯", 1700000000000L);
        RewardTestSupport.addWinner(1, "10001", 1, "电饭煲", 1700000000000L);
        RewardTestSupport.addWinner(2, "20002", 1, "雨伞", 1700000000000L);
    }

    @Test
    public void eachSessionListsItsWinners() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), GoldenRankListAct.class)
                .putExtra("activityId", 1).putExtra("sessionId", 1);
        GoldenRankListAct act = Robolectric.buildActivity(GoldenRankListAct.class, intent).setup().get();
        // Session 1 was seeded with two winners, uid 20002 at rank 2 and uid 10001 at rank 1.
        assertTrue(await(() -> RewardTestSupport.count(act.mbinding.recyclerView) == 2));
        assertEquals("早场", act.mbinding.time1.getText().toString());
        // Row 0 must be uid 10001, the rank-1 winner, even though it was added after the rank-2
        // row. The test therefore expects rank order, not insertion order.
        TextView first = RewardTestSupport.row(act.mbinding.recyclerView, 0).itemView.findViewById(R.id.tvName);
        assertEquals("测试用户", first.getText().toString());

        // Tapping the second time button has to reload the list with session 2's single winner,
        // uid 20002.
        act.mbinding.time2.performClick();
        assertTrue(await(() -> RewardTestSupport.count(act.mbinding.recyclerView) == 1));
        TextView only = RewardTestSupport.row(act.mbinding.recyclerView, 0).itemView.findViewById(R.id.tvName);
        assertEquals("第二名用户", only.getText().toString());
    }

    @Test
    public void aButtonWithNoSessionThatDayDoesNothing() throws Exception {
        // the day has two sessions, so the third button has none behind it
        server.LocalBackend.store().object("reward").getAsJsonArray("eggSessions").remove(2);
        Intent intent = new Intent(HadApplication.getApplication(), GoldenRankListAct.class)
                .putExtra("activityId", 1).putExtra("sessionId", 1);
        GoldenRankListAct act = Robolectric.buildActivity(GoldenRankListAct.class, intent).setup().get();
        // Before any tap, the list holds session 1's two winners, as in the first test.
        assertTrue(await(() -> RewardTestSupport.count(act.mbinding.recyclerView) == 2));

        act.mbinding.time3.performClick();
        // The count is read right after the tap, with no await, so the two rows must still be
        // there.
        assertEquals(2, RewardTestSupport.count(act.mbinding.recyclerView));
    }
}
