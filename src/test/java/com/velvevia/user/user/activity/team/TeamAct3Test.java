/*
 * Seeds four users with one performance each and two commission records on user 10001. It then
 * checks TeamAct3's top two places, the commission detail it opens, and the second place when only
 * one team is ranked. A team's amount is its head's performance plus that of the users under the
 * head, within the chosen period. The first test reads this month; the second switches periods
 * through the filter dialog.
 */
package com.velvevia.user.user.activity.team;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.Reply;

/** The company ranks its teams by this month's performance of all their members; its commission records. */
@RunWith(RobolectricTestRunner.class)
public class TeamAct3Test {

    /**
     * Like the performance test's member but with no kind; the phone is "1380000" plus the uid
     * minus its first digit, so "10005" gives "13800000005".
     */
    private static JsonObject member(String uid, String name, String parent, double amount, String date) {
        JsonArray performances = new JsonArray();
        performances.add(Reply.obj("amount", amount, "date", date));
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
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Users whose parent is 10001 head the ranked teams.
        server.LocalBackend.store().add("users", member("10002", "小红", "10001", 100, today));
        server.LocalBackend.store().add("users", member("10003", "小刚", "10001", 120, today));
        // 小红's team also counts her member's 50; last year's sale counts for no one
        server.LocalBackend.store().add("users", member("10004", "小丽", "10002", 50, today));
        // Its only sale is dated 2000-01-01, outside this month, so 10003's team stays at its own
        // 120.
        server.LocalBackend.store().add("users", member("10005", "小明", "10003", 500, "2000-01-01"));
        JsonArray records = new JsonArray();
        records.add(Reply.obj("amount", "3.00", "detail", "红包收益", "createTime", 1700000000000L));
        // This createTime is 86400000 ms, one day, after the first record's, so this record must
        // list first.
        records.add(Reply.obj("amount", "5.00", "detail", "商城收益", "createTime", 1700086400000L));
        server.LocalBackend.store().find("users", "uid", "10001").add("profitRecords", records);
    }

    @Test
    public void ranksTheTeamsByThisMonthsPerformance() throws Exception {
        TeamAct3 act = Robolectric.buildActivity(TeamAct3.class).setup().get();
        assertTrue(await(() -> "小红".equals(act.mbinding.tvTop1Name.getText().toString())));
        // 100 of 10002 plus 50 of 10004 under her gives 150.00, ranked above 10003's 120.00.
        assertEquals("150.00", act.mbinding.tvTop1Amount.getText().toString());
        assertEquals("小刚", act.mbinding.tvTop2Name.getText().toString());
        assertEquals("120.00", act.mbinding.tvTop2Amount.getText().toString());

        // the commission records, newest first
        act.mbinding.tvCommissionDetail.performClick();
        CommissionDetailAct detail = Robolectric.buildActivity(CommissionDetailAct.class,
                shadowOf(act).getNextStartedActivity()).setup().get();
        // Two records give two rows, once the list has laid them out.
        assertTrue(await(() -> detail.mbinding.recyclerView.getChildCount() == 2));
        // The top row holds the newer record's amount, 5.00.
        assertEquals("5.00", ((TextView) detail.mbinding.recyclerView.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aRankingWithFewerTeamsEmptiesTheUnusedPlace() throws Exception {
        TeamAct3 act = Robolectric.buildActivity(TeamAct3.class).setup().get();
        assertTrue(await(() -> "小刚".equals(act.mbinding.tvTop2Name.getText().toString())));
        // 小刚 leaves; the ranking of today has 小红's team only
        server.LocalBackend.store().remove("users", u -> "10003".equals(Reply.str(u, "uid")));
        act.mbinding.tvFiltrate.performClick();
        // The list of periods belongs to the dialog's layout, whose id comes from the common
        // module's R.
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs; without this layout the RecyclerView has no
        // holders and findViewHolderForAdapterPosition returns null.
        times.measure(0, 0);
        times.layout(0, 0, 480, 800);
        // 今日
        times.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until both the period label and the emptied second place have changed.
        assertTrue(await(() -> "今日".equals(act.mbinding.tvTime.getText().toString()) && act.mbinding.tvTop2Name.getText().length() == 0));
        act.mbinding.llRank2.performClick();
        // The empty place still starts an activity, with teamId 0; the -1 default tells a stored 0
        // apart from a missing extra.
        assertEquals(0, shadowOf(act).getNextStartedActivity().getIntExtra("teamId", -1));
    }
}
