/*
 * Seeds a tree under user 10001, with two users invited directly and one a level lower, plus a
 * team rebate amount on 10001. It then checks TeamAct1's member count, amount, list and both ?
 * tips. A second test removes the direct members so nothing hangs below 10001, and expects the
 * empty view.
 */
package com.velvevia.user.user.activity.team;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** The team page counts everyone below the user and lists those invited directly. */
@RunWith(RobolectricTestRunner.class)
public class TeamAct1Test {

    @Before
    public void setUp() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.setUserInfoBean(new UserInfoBean());
        // Stored as the string "12.5"; the screen must show it with two decimals, "¥ 12.50".
        server.LocalBackend.store().find("users", "uid", "10001").addProperty("teamRebateAmount", "12.5");
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "name", "小红", "parentUid", "10001"));
        server.LocalBackend.store().add("users", Reply.obj("uid", "10003", "phone", "13800000003", "name", "小刚", "parentUid", "10001"));
        // Under 10002 rather than 10001, so this user counts toward the team size of 3 but is not
        // one of the 2 listed rows.
        server.LocalBackend.store().add("users", Reply.obj("uid", "10004", "phone", "13800000004", "name", "小丽", "parentUid", "10002"));
    }

    @Test
    public void countsTheWholeTeamAndListsTheDirectMembers() throws Exception {
        TeamAct1 act = Robolectric.buildActivity(TeamAct1.class).setup().get();
        // Three users below 10001 in all: 10002, 10003 and, through 10002, 10004.
        assertTrue(await(() -> "3".equals(act.mbinding.tvMemberNum.getText().toString())));
        assertEquals("¥ 12.50", act.mbinding.tvMoney.getText().toString());
        // Only 10002 and 10003 name 10001 as parent, hence two items.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        // the two ? tips open their explanations
        assertTrue(TeamTestSupport.tipOpens(act.mbinding.ivQuetionTip, "团队人数说明"));
        assertTrue(TeamTestSupport.tipOpens(act.mbinding.ivQuetionTip2, "团队收益说明"));
    }

    @Test
    public void anEmptyTeamShowsTheEmptyView() throws Exception {
        // no one below the user
        server.LocalBackend.store().remove("users", u -> "10001".equals(Reply.str(u, "parentUid")));
        TeamAct1 act = Robolectric.buildActivity(TeamAct1.class).setup().get();
        // onScreen also needs a non-empty visible rectangle, so a view set visible but sized zero
        // would fail here.
        assertTrue(await(() -> TeamTestSupport.onScreen(act.mbinding.emptyView)));
        assertEquals(0, act.mbinding.recyclerView.getAdapter().getItemCount());
    }
}
