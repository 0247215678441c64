/*
 * Opens the full member list of group 900000001 from its settings. Tapping a member must start the
 * profile screen for that member's chat name.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All members of the group, from its settings; a member opens their profile. */
@RunWith(RobolectricTestRunner.class)
public class GroupMoreMemberActTest {

    @Test
    public void listsMembersAndOpensOne() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        // The owner 10001 plus two members make three member rows, before the two action rows.
        ImTestSupport.addGroup("跑步群", "10001", "10002", "10003");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.mbinding.IVgroupMoreMember.performClick();
        GroupMoreMemberAct act = ImTestSupport.next(detail, GroupMoreMemberAct.class);
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 5)); // 3 members, 邀请, 移出

        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();

        ScanFriendDetailAct profile = ImTestSupport.next(act, ScanFriendDetailAct.class);
        // The profile receives the chat name, had10002, in its imUid extra.
        assertEquals("had10002", profile.getIntent().getStringExtra("imUid"));
    }
}
