/*
 * Tests the check-in record screen. setUp resets the local backend, stores the agreement flag and
 * token, initialises ARouter and points the app at the backend. record adds a record for uid 10001
 * on a given day, checked in 6 hours after its start. The tests check the totals computed from two
 * records and the badge shown on one row.
 */
package com.quavetro.clockin.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavetro.clockin.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The check-in record shows the user's days and what they add up to. */
@RunWith(RobolectricTestRunner.class)
public class ClockInRecordActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // ARouter is initialised with the application before any activity is built.
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    private static void record(int status, String prize, long day) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", "10001");
        o.addProperty("status", status);
        o.addProperty("prizeAmount", prize);
        o.addProperty("checkDate", day);
        // 6 × 3,600,000 ms = 21,600,000 ms, so the check-in time falls six hours after checkDate.
        o.addProperty("checkInTime", day + 6 * 3600_000L);
        server.LocalBackend.store().add("checkInRecords", o);
    }

    @Test
    public void theRecordAddsUpTheUsersDays() throws Exception {
        // Day 20 and day 21 counted from the epoch are two consecutive days. The first has status
        // 4 and a 1.50 prize, the second status 3 and no prize.
        long day = 86_400_000L;
        record(4, "1.50", 20 * day);
        record(3, "", 21 * day);

        ClockInRecordAct act = Robolectric.buildActivity(ClockInRecordAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        // One finished day out of two joined days gives 50%.
        assertTrue(await(() -> "50%".contentEquals(act.mbinding.tvReach.getText())));
        assertEquals("2", act.mbinding.tvJoinTime.getText().toString());
        assertEquals("1", act.mbinding.tvFinishTime.getText().toString());
        // The prizes add up to 1.50 plus nothing, shown with a ¥ sign.
        assertEquals("¥1.50", act.mbinding.tvTotalAmount.getText().toString());
    }

    @Test
    public void aCheckedInDayShowsItsBadge() throws Exception {
        record(4, "1.50", 20 * 86_400_000L);

        ClockInRecordAct act = Robolectric.buildActivity(ClockInRecordAct.class).setup().get();
        // Waits for the child view, not just the adapter count, so the row has been laid out
        // before its badge is read.
        assertTrue(await(() -> act.mbinding.recyclerView.getChildCount() == 1));
        // The test expects this view to be visible on the one row, whose record has status 4.
        assertEquals(View.VISIBLE, act.mbinding.recyclerView.getChildAt(0).findViewById(R.id.rtv_no_clockin1).getVisibility());
    }
}
