/*
 * Signs in user 10001 as userType 5 and seeds a second user, 10002, whose parentUid is 10001. The
 * first test files a branch-company request for that member. It checks that the request lands in
 * the account's subTeams and shows as 待审核 on the record screen. The second test removes every user
 * below 10001 and checks the team screen's tips, tab labels and empty views on both tabs.
 */
package com.velvevia.user.user.activity.team;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.fragment.TeamCompanyFr;
import com.velvevia.user.user.fragment.TeamFriendFr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** A team leader asks for a member to become a branch company; the request is listed for review; the team screen. */
@RunWith(RobolectricTestRunner.class)
public class AddBranchCompanyActTest {

    @Before
    public void setUp() {
        // Unlike the other account tests, this repeats the sign-in steps by hand with no phone or
        // name, so the bean carries only userType.
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        UserInfoBean info = new UserInfoBean();
        info.userType = 5;
        app.setUserInfoBean(info);
        // The phone typed into the form below belongs to this user, and the stored request is
        // expected to carry 10002 as its uid.
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "name", "小红", "parentUid", "10001"));
    }

    @Test
    public void theBranchRequestIsListedForReview() throws Exception {
        AddBranchCompanyAct act = Robolectric.buildActivity(AddBranchCompanyAct.class).setup().get();
        act.mbinding.edtName.setText("小红健康分公司");
        act.mbinding.edtAccount.setText("13800000002");
        act.findViewById(R.id.btSubmit).performClick();

        assertTrue(await(act::isFinishing));
        // Index 0 of subTeams is read, so the seed is expected to hold no earlier requests.
        JsonObject request = server.LocalBackend.store().object("account").getAsJsonArray("subTeams").get(0).getAsJsonObject();
        assertEquals(10002, request.get("uid").getAsInt());

        AddBanchCompanyRecordAct records = Robolectric.buildActivity(AddBanchCompanyRecordAct.class).setup().get();
        assertTrue(await(() -> records.mbinding.recyclerView.getAdapter().getItemCount() == 1));
        records.mbinding.recyclerView.measure(0, 0);
        records.mbinding.recyclerView.layout(0, 0, 480, 1200);
        // The record list is laid out first so that the row at position 0 has a view holder.
        TextView status = records.mbinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status_str);
        assertEquals("待审核", status.getText().toString());
    }

    @Test
    public void theTeamScreenShowsItsTipsTabsAndEmptyLists() throws Exception {
        // no one below the user, no branch company yet
        server.LocalBackend.store().remove("users", u -> "10001".equals(Reply.str(u, "parentUid")));
        TeamAct2 act = Robolectric.buildActivity(TeamAct2.class).setup().get();
        assertTrue(TeamTestSupport.tipOpens(act.mbinding.ivQuetionTip, "团队成员与收益说明"));
        assertTrue(TeamTestSupport.tipOpens(act.mbinding.ivQuetionTip2, "团队收益说明"));
        assertEquals("好友", act.mbinding.rbFriend.getText().toString());
        // The friend tab's empty view must be on screen, since the removal left 10001 with no
        // users below.
        assertTrue(await(() -> TeamTestSupport.onScreen(page(act, TeamFriendFr.class).findViewById(R.id.emptyView))));

        assertEquals("分公司", act.mbinding.rbBranchCompany.getText().toString());
        act.mbinding.rbBranchCompany.performClick();
        assertTrue(await(() -> TeamTestSupport.onScreen(page(act, TeamCompanyFr.class).findViewById(R.id.emptyView))));
    }

    /**
     * Finds the tab's page by fragment class rather than by index. requireView throws if the page
     * has no view yet, and an AssertionError is thrown when no fragment of that class exists.
     */
    private static View page(TeamAct2 act, Class<? extends Fragment> tab) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
