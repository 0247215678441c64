/*
 * Tests the check-in screen against the local backend. setUp resets the backend, stores the
 * agreement flag and a token, starts the SDKs, points the app at the backend and sets the current
 * uid to 10001. signedUp adds check-in records with a status and time. In the first test, the
 * current user is signed up for today; tapping the check-in button shows a dialog with the current
 * time and moves the card on. In the second test, tapping apply starts ClockinApplyAct with
 * tomorrow's date as an int periodId.
 */
package com.quavetro.clockin.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavetro.clockin.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The user signed up for today checks in from the card; a sign-up for tomorrow opens the deposit's pay screen. */
@RunWith(RobolectricTestRunner.class)
public class ClockInActTest {
    /**
     * Locale.US keeps the digits ASCII, so the 8-digit yyyyMMdd string can serve as a periodId.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        // The agreement flag and token are stored before initThirdSdk and pointApp, so they are in
        // place when the SDKs start.
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        UserInfoBean info = new UserInfoBean();
        info.uid = "10001";
        app.setUserInfoBean(info);
    }

    /**
     * The status codes are stored as given and interpreted only by the screen.
     */
    private static void signedUp(String uid, String periodId, int status, long checkInTime) {
        server.LocalBackend.store().add("checkInRecords", server.Reply.obj("uid", uid, "periodId", periodId, "status", status,
                "checkInTime", checkInTime));
    }

    /** The check-in dialog's time. */
    private static TextView checkedInAt() {
        // Returns the first showing dialog's tv_time, or null while none is shown, so the await
        // below can poll it.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_time) != null) return d.findViewById(R.id.tv_time);
        return null;
    }

    @Test
    public void theUserChecksInToday() throws Exception {
        JsonObject config = server.LocalBackend.store().object("checkInConfig");
        // The minutes count from the start of the day: 0 to 1440 (24 × 60) covers the whole day,
        // and the lottery is at 1440.
        config.addProperty("startMinute", 0); // today's window open all day
        config.addProperty("endMinute", 1440);
        config.addProperty("lotteryMinute", 1440);
        server.LocalBackend.store().add("users", server.Reply.obj("uid", "20002", "name", "早起的鸟"));
        // 60_000 ms puts the other user's check-in one minute before now.
        signedUp("20002", today, 5, System.currentTimeMillis() - 60_000);
        signedUp("10001", today, 1, 0);

        ClockInAct act = Robolectric.buildActivity(ClockInAct.class).setup().get();
        assertTrue(await(() -> act.findViewById(R.id.ivClockin) != null));
        // The other user's name is expected in the top-1 slot and 3 items in the recommend list
        // before the tap.
        assertTrue(await(() -> "早起的鸟".contentEquals(act.mbinding.tvTop1Name.getText())
                && act.mbinding.rvRecommend.getAdapter().getItemCount() == 3));

        act.findViewById(R.id.ivClockin).performClick();
        assertTrue(await(() -> checkedInAt() != null));
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(System.currentTimeMillis()), checkedInAt().getText().toString());
        // the card moves on to the wait for the lottery, and the user's days count the check-in
        assertTrue(await(() -> act.findViewById(R.id.ivClockin) == null && "1".contentEquals(act.mbinding.tvClockinDays.getText())));
    }

    @Test
    public void signingUpOpensTheDepositsPayScreen() throws Exception {
        ClockInAct act = Robolectric.buildActivity(ClockInAct.class).setup().get();
        // No records are seeded here, and the test waits for the apply button to appear.
        assertTrue(await(() -> act.findViewById(R.id.ivApply) != null));

        act.findViewById(R.id.ivApply).performClick();
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertEquals(ClockinApplyAct.class.getName(), pay.getComponent().getClassName());
        // Now plus 86,400,000 ms (24 hours), formatted the same way as today. It is parsed because
        // the extra is an int.
        String tomorrow = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis() + 86_400_000L);
        assertEquals(Integer.parseInt(tomorrow), pay.getIntExtra("periodId", 0));
    }
}
