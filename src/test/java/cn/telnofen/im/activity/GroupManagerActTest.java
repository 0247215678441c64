/*
 * Goes as owner 10001 from group 900000001's settings to its admin list and then to the add-admin
 * picker. The first test makes one member admin. It checks the backend record, the refreshed admin
 * list and the chat SDK's admin list. The second test picks one member, searches, picks another
 * and clears the search, and it expects only the last pick to become admin.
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

/** The owner opens the group's admins from its settings and makes a member admin. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActTest {

    @Test
    public void makesAMemberAdmin() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.mbinding.IVgroupManager.performClick();
        GroupManagerAct admins = ImTestSupport.next(detail, GroupManagerAct.class);
        assertTrue(await(() -> admins.mbinding.recyclerView.getAdapter().getItemCount() == 3)); // the owner, 添加, 移除
        ImTestSupport.row(admins.mbinding.recyclerView, "添加").performClick();
        GroupAddAdminAct add = ImTestSupport.next(admins, GroupAddAdminAct.class);
        // The picker lists both members: the owner and Amy.
        assertTrue(await(() -> add.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        ImTestSupport.row(add.mbinding.recyclerView, "Amy").performClick();
        add.mbinding.titleView.tvRightTextBtn.performClick();

        // The admins field appears only after the change, so has() guards the read.
        assertTrue(await(() -> group.has("admins") && "[\"10002\"]".equals(group.get("admins").toString())));
        assertTrue(await(add::isFinishing));
        // The list becomes four rows: the owner, Amy, 添加 and 移除.
        assertTrue(await(() -> admins.mbinding.recyclerView.getAdapter().getItemCount() == 4));
        // row() throws an AssertionError when Amy is not listed, so this line is itself an
        // assertion.
        ImTestSupport.row(admins.mbinding.recyclerView, "Amy");
        // The SDK holds chat names, which are "had" plus the uid.
        assertEquals("[had10002]", EMClient.getInstance().groupManager().getGroup("900000001").getAdminList().toString());
    }

    @Test
    public void makesTheMemberPickedLastAdminAfterASearch() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Bob", "13800000003");
        // Three members give three picker rows: the owner, Amy and Bob.
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002", "10003");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.mbinding.IVgroupManager.performClick();
        GroupManagerAct admins = ImTestSupport.next(detail, GroupManagerAct.class);
        assertTrue(await(() -> admins.mbinding.recyclerView.getAdapter().getItemCount() == 3));
        ImTestSupport.row(admins.mbinding.recyclerView, "添加").performClick();
        GroupAddAdminAct add = ImTestSupport.next(admins, GroupAddAdminAct.class);
        // The picker lists every member, the owner included.
        assertTrue(await(() -> add.mbinding.recyclerView.getAdapter().getItemCount() == 3));
        ImTestSupport.row(add.mbinding.recyclerView, "Amy").performClick();
        // Setting the search text filters the list down to Bob.
        add.mbinding.edtSearch.setText("Bob");
        ImTestSupport.row(add.mbinding.recyclerView, "Bob").performClick();
        // Clearing the search brings every row back before the choice is confirmed.
        add.mbinding.edtSearch.setText("");
        add.mbinding.titleView.tvRightTextBtn.performClick();

        // The test waits only for admins to appear and then compares it exactly.
        assertTrue(await(() -> group.has("admins")));
        // Only Bob, 10003, is stored, so Amy's earlier pick is not kept once a search runs and
        // another row is picked.
        assertEquals("[\"10003\"]", group.get("admins").toString());
    }
}
