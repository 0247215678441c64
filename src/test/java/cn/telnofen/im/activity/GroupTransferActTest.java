/*
 * As owner 10001, hands group 900000001 to Amy from its settings. The new owner must show in both
 * the backend record and the chat SDK.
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
import org.robolectric.shadows.ShadowDialog;

/** The owner hands the group to a member from its settings. */
@RunWith(RobolectricTestRunner.class)
public class GroupTransferActTest {

    @Test
    public void handsOwnershipToAMember() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.mbinding.IVgroupTransfer.performClick();
        GroupTransferAct act = ImTestSupport.next(detail, GroupTransferAct.class);
        // Two rows are listed: the owner and Amy.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        // The transfer is confirmed through the dialog's tvOK.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        // The backend stores the owner as a uid.
        assertTrue(await(() -> "10002".equals(group.get("imGroupOwnerUid").getAsString())));
        assertTrue(await(act::isFinishing));
        // The SDK stores the owner as the chat name, "had" plus the uid.
        assertEquals("had10002", EMClient.getInstance().groupManager().getGroup("900000001").getOwner());
    }
}
