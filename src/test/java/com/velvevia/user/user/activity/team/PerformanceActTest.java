/*
 * Seeds two users below user 10001, each with one performance dated today, then opens the ranking
 * and taps its first team. The test builds the performance detail from the intent that tap
 * started. The detail's chart center must show the team total: 100 from the first member plus 50
 * from the user under her, so 150.0.
 */
package com.velvevia.user.user.activity.team;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.Reply;

/** A team's performance detail adds up its members' rebates of the chosen time. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceActTest {

    /**
     * Builds a user record holding a single performance; the phone is "1380000" plus the uid
     * without its first digit, so "10002" gives "13800000002".
     */
    private static JsonObject member(String uid, String name, String parent, double amount, String kind, String date) {
        JsonArray performances = new JsonArray();
        performances.add(Reply.obj("amount", amount, "kind", kind, "date", date));
        JsonObject u = Reply.obj("uid", uid, "phone", "1380000" + uid.substring(1), "name", name, "parentUid", parent);
        u.add("performances", performances);
        return u;
    }

    @Before
    public void setUp() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        UserInfoBean info = new UserInfoBean();
        info.userType = 8;
        app.setUserInfoBean(info);
        // Dated today so both performances fall in the ranking's current month; Locale.US keeps
        // the digits ASCII under any default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        server.LocalBackend.store().add("users", member("10002", "小红", "10001", 100, "shop", today));
        // This user's parent is 10002, not 10001, so her 50 counts toward 10002's team rather than
        // forming a team of her own.
        server.LocalBackend.store().add("users", member("10004", "小丽", "10002", 50, "receiveRed", today));
    }

    @Test
    public void addsUpTheTeamsRebates() throws Exception {
        // the ranking of this month, its first team tapped
        TeamAct3 team = Robolectric.buildActivity(TeamAct3.class).setup().get();
        // The condition goes to await and its result is asserted, since the first place fills in
        // only after setup returns.
        assertTrue(await(() -> "小红".equals(team.mbinding.tvTop1Name.getText().toString())));
        team.mbinding.llRank1.performClick();
        // Built from the intent the tap actually started, so the extras the ranking put on it
        // reach PerformanceAct as they would in the app.
        PerformanceAct act = Robolectric.buildActivity(PerformanceAct.class, shadowOf(team).getNextStartedActivity())
                .setup().get();
        assertTrue(await(() -> "小红".equals(act.mbinding.tvUserName.getText().toString())));
        // 100 + 50 = 150.0, the two seeded performances of the tapped team.
        assertEquals("累计业绩\n¥150.0", act.mbinding.pieChart.getCenterText().toString());
        // the chart and the rebates by kind are on the screen
        assertTrue(await(() -> act.mbinding.pieChart.getHeight() > 0 && act.mbinding.recyclerView.getChildCount() == 3));
    }
}
