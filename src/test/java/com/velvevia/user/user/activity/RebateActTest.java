/*
 * Seeds two group-buy records and checks the rebate screen. Opened with type 0, its first tab
 * lists only the group that has a member invited by the user. Switching to the second tab shows
 * the user's rebate orders. The group-buy backend reads its own token, which setUp stores next to
 * the normal sign-in.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.fragment.DistributionRebateOrderFr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/**
 * The group-buy rebate orders list the groups with members the user brought in; the second tab lists
 * the user's rebate orders.
 */
@RunWith(RobolectricTestRunner.class)
public class RebateActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
        // the group-buy backend takes its own bearer token
        SPUtil.setString(HadApplication.getApplication(), AppConstant.accessToken, "seed-token-10001");
        // The first group holds the user and 10002, whose inviterUid is 10001, so it counts as a
        // group with a brought-in member.
        JsonArray members = new JsonArray();
        members.add(Reply.obj("uid", "10001", "name", "测试用户"));
        members.add(Reply.obj("uid", "10002", "name", "小红", "inviterUid", "10001"));
        server.LocalBackend.store().add("pingroupRecords", Reply.obj("id", 1, "groupRecordNum", "PT1000001",
                "groupId", 1, "status", 1)).add("members", members);
        // The second group's only member, 10003, has no inviter, so it is expected to stay out of
        // the list; the expected count of 1 depends on that.
        JsonArray others = new JsonArray();
        others.add(Reply.obj("uid", "10003", "name", "小刚"));
        server.LocalBackend.store().add("pingroupRecords", Reply.obj("id", 2, "groupRecordNum", "PT1000002",
                "groupId", 1, "status", 0)).add("members", others);
    }

    @Test
    public void listsTheGroupsWithBroughtInMembers() throws Exception {
        RebateAct act = Robolectric.buildActivity(RebateAct.class,
                new Intent(HadApplication.getApplication(), RebateAct.class).putExtra("type", 0)).setup().get();
        // Index 0 of the fragment manager's list is taken as the first tab's page, which holds
        // only while the pages are added in tab order.
        Fragment page = act.getSupportFragmentManager().getFragments().get(0);
        assertTrue(await(() -> {
            // getView is null until the fragment has created its view, so the check returns false
            // instead of throwing while the page is still loading.
            View v = page.getView();
            RecyclerView list = v == null ? null : v.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }));
        // opened with type 0, as 我的's 返佣订单 does: the first of the two worded tabs is checked
        assertTrue(act.mbinding.rb1.isChecked());
        assertEquals("拼团返现", act.mbinding.rb1.getText().toString());
        assertEquals("返利订单", act.mbinding.rb2.getText().toString());
        // the back image shows, and closes the screen
        assertTrue(await(() -> act.mbinding.ivLeft.isShown() && act.mbinding.ivLeft.getHeight() > 0));
        act.mbinding.ivLeft.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void theSecondTabShowsTheRebateOrders() throws Exception {
        // Started with no extras, unlike the first test, so the screen's default type applies.
        RebateAct act = Robolectric.buildActivity(RebateAct.class).setup().get();
        act.mbinding.rb2.performClick();
        assertEquals(1, act.mbinding.viewPager.getCurrentItem());
        // The instanceof check below confirms that index 1 really is the rebate-order page before
        // its list is counted.
        Fragment page = act.getSupportFragmentManager().getFragments().get(1);
        assertTrue(page instanceof DistributionRebateOrderFr);
        // the user's two rebate orders of the seed, under 全部
        assertTrue(await(() -> {
            View v = page.getView();
            RecyclerView list = v == null ? null : v.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
    }
}
