/*
 * Seeds 22 sign-in records and one taken record for the user, plus one record for another user. It
 * then checks the health value page: the first page of 20 rows, the balance, the gained and spent
 * totals, and the remaining rows loaded by pulling up.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health-value records of the signed-in user, page by page, with what was gained and spent. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void showsTheUsersRecordsAndLoadsTheOlderOnes() throws Exception {
        server.LocalBackend.store().find("users", "uid", "10001").addProperty("userHealthyNumber", 40);
        // createTime rises by 1 for each record, so every record has its own time.
        for (int i = 0; i < 22; i++) {
            server.LocalBackend.store().add("healthRecords", server.Reply.obj("uid", "10001", "num", 2, "numSource", "签到", "createTime", 1700000000000L + i));
        }
        server.LocalBackend.store().add("healthRecords", server.Reply.obj("uid", "10001", "num", -4, "numSource", "被偷取", "createTime", 1700086400000L));
        server.LocalBackend.store().add("healthRecords", server.Reply.obj("uid", "10002", "num", 7, "numSource", "签到", "createTime", 1700086400000L));

        IntegralAct act = Robolectric.buildActivity(IntegralAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler_view);
        // The first page holds 20 of the user's 23 records.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("40", ((TextView) act.findViewById(R.id.tv_health_value)).getText().toString());
        // Gained is 22 × 2 = 44, counted from the user's own records only. The other user's 7 is
        // not included.
        assertEquals("44", ((TextView) act.findViewById(R.id.tv1_get_health_value).findViewById(com.velvevia.common.R.id.tv_name)).getText().toString());
        // Spent shows 4 for the single record of -4, without its minus sign.
        assertEquals("4", ((TextView) act.findViewById(R.id.tv1_user_health_value).findViewById(com.velvevia.common.R.id.tv_name)).getText().toString());

        // pulling up at the end of the list brings the 3 older records
        list.scrollToPosition(19);
        HealthTestSupport.pullUp(act.findViewById(R.id.smart_refresh_layout));
        // 20 rows plus the 3 remaining make 23, all of the user's records.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 23));
    }
}
