/*
 * Walks from group 900000001's settings to the invite screen as its owner. Friends who are already
 * members are marked there rather than hidden. A new pick is added both to the backend's group
 * record and to the chat SDK's group.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.bean.FriendBean;

/** From the group's settings the owner invites a contact into the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupAddMemberActTest {

    @Test
    public void invitesAContact() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addContact("10001", "10002", 31);
        ImTestSupport.addContact("10001", "10003", 31);
        // The group holds owner 10001 and Amy, so Zoe is a friend but not yet a member.
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        ImTestSupport.row(detail.mbinding.recyclerView, "邀请").performClick();
        GroupAddMemberAct act = ImTestSupport.next(detail, GroupAddMemberAct.class);
        // Both friends are listed, members included, so the screen must mark Amy instead of
        // leaving her out.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        FriendBean amy = (FriendBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) act.mbinding.recyclerView.getAdapter()).getData().get(0);
        assertEquals(2, amy.is_select); // already a member

        ImTestSupport.row(act.mbinding.recyclerView, "Zoe").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();

        // The test holds the record the store returned, so it sees the members array grow in
        // place.
        assertTrue(await(() -> group.getAsJsonArray("members").size() == 3));
        // The new member is appended after the owner and Amy, at index 2.
        assertEquals("10003", group.getAsJsonArray("members").get(2).getAsString());
        assertTrue(await(act::isFinishing));
        // The chat SDK keeps chat names, so uid 10003 shows there as had10003.
        assertTrue(EMClient.getInstance().groupManager().getGroup("900000001").getMembers().contains("had10003"));
    }
}
