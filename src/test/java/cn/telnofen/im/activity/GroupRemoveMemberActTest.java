/*
 * As owner 10001, opens the remove screen from the 移出 entry in group 900000001's settings, picks
 * one member and confirms. Afterwards neither the backend members array nor the chat SDK group may
 * hold that member.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner removes a member from the group's settings. */
@RunWith(RobolectricTestRunner.class)
public class GroupRemoveMemberActTest {

    @Test
    public void ownerRemovesAMember() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002", "10003");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        // 移出 sits in the settings grid as a row, so it is found by nickName like a member.
        ImTestSupport.row(detail.mbinding.recyclerView, "移出").performClick();
        GroupRemoveMemberAct act = ImTestSupport.next(detail, GroupRemoveMemberAct.class);
        // All three members are listed, the owner included.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 3));
        ImTestSupport.row(act.mbinding.recyclerView, "Zoe").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        // The removal is confirmed through the dialog's tvOK.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> group.getAsJsonArray("members").size() == 2));
        // The order is kept: the owner and Amy remain, and Zoe, 10003, is gone.
        assertEquals("[\"10001\",\"10002\"]", group.getAsJsonArray("members").toString());
        assertTrue(await(act::isFinishing));
        // The SDK group still exists, but without had10003.
        assertFalse(EMClient.getInstance().groupManager().getGroup("900000001").getMembers().contains("had10003"));
    }
}
