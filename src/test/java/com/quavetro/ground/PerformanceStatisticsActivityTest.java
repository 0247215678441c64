/*
 * Checks that the performance statistics screen, opened for event 1 of the seeded ground data,
 * shows the number of users brought, their verified amount and one row per member. The test only
 * builds the activity and then waits, because the figures are filled in later from the local
 * backend's answer.
 */
package com.quavetro.ground;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An event's invite statistics: users brought, their verified amount, one line per member. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceStatisticsActivityTest {

    @Before
    public void setUp() {
        GroundTestSupport.start();
    }

    @Test
    public void theInviteTotalsAndMembersAreShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceStatisticsActivity.class)
                .putExtra("id", 1L);
        // setup() takes the activity through create, start and resume, and the screen asks the
        // backend for the event's statistics during that run.
        PerformanceStatisticsActivity act = Robolectric.buildActivity(PerformanceStatisticsActivity.class, intent).setup().get();
        TextView invited = act.findViewById(R.id.viewLeftCountTv);
        // seed, event 1: two members brought 3 and 1 users, verified 10 + 20 + 0 + 5.50 yuan
        assertTrue(await(() -> "4".contentEquals(invited.getText())));
        // The expected text is 35.5 and not 35.50, so this also checks that the trailing zero is
        // dropped.
        assertEquals("35.5", ((TextView) act.findViewById(R.id.viewRightCountTv)).getText().toString());
        RecyclerView members = act.findViewById(R.id.viewRv);
        assertEquals(2, members.getAdapter().getItemCount());
    }
}
