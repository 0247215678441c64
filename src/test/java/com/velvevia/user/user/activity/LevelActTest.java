/*
 * Checks the member level card. The signed-in user is at level 1 with health value 40 and two
 * invited users. The card must show "银卡会员" with two targets: invites done (2 of 2) showing
 * rtv_finish, and health value not done (40 of 100) showing rtv_to_finish. Clicking the invite
 * target must start InviteFriendAct.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Reply;

/** The member's card shows the next level and how far each of its targets is met. */
@RunWith(RobolectricTestRunner.class)
public class LevelActTest {

    @Before
    public void setUp() {
        // Level 1 is set in both copies, the app-side info and the stored record, so that they
        // agree.
        UserTestSupport.signedIn().userLevel = 1;
        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        me.addProperty("userLevel", 1);
        me.addProperty("userHealthyNumber", 40);
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "parentUid", "10001"));
        server.LocalBackend.store().add("users", Reply.obj("uid", "10003", "phone", "13800000003", "parentUid", "10001"));
    }

    @Test
    public void showsTheProgressTowardsTheNextLevel() throws Exception {
        LevelAct act = Robolectric.buildActivity(LevelAct.class).setup().get();
        RecyclerView targets = act.mbinding.recyclerView;
        // the post count target is not shown
        assertTrue(await(() -> targets.getAdapter().getItemCount() == 2));
        assertEquals("银卡会员", act.mbinding.tvTitle.getText().toString());
        // measure(0, 0) passes unspecified specs; the layout into 480 by 1200 then creates the
        // rows that findViewHolderForAdapterPosition returns.
        targets.measure(0, 0);
        targets.layout(0, 0, 480, 1200);
        // Position 0 is the invite target, as its tv_name check confirms.
        View invites = targets.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("邀请用户", ((TextView) invites.findViewById(R.id.tv_name)).getText().toString());
        // 2 of 2 invited: done; 40 of 100 health value: still to do
        assertEquals(View.VISIBLE, invites.findViewById(R.id.rtv_finish).getVisibility());
        View health = targets.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, health.findViewById(R.id.rtv_to_finish).getVisibility());
        // 邀请用户 leads to inviting friends
        invites.findViewById(R.id.rtv_finish).performClick();
        assertEquals(InviteFriendAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
