/*
 * Follows the mute flow: from the group settings to the muted-members list, then to the picker,
 * and through a confirmation dialog. Afterwards the backend group must hold the muted uid, and the
 * muted list must refresh.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner mutes a member from the group's settings; the muted list shows them. */
@RunWith(RobolectricTestRunner.class)
public class GroupAddMuteMemberActTest {

    @Test
    public void mutesAMember() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.mbinding.IVgroupMute.performClick();
        GroupMuteMemberAct muted = ImTestSupport.next(detail, GroupMuteMemberAct.class);
        // Before anyone is muted, the list holds only its 添加 row.
        assertTrue(await(() -> muted.mbinding.recyclerView.getAdapter().getItemCount() == 1)); // 添加
        ImTestSupport.row(muted.mbinding.recyclerView, "添加").performClick();
        GroupAddMuteMemberAct act = ImTestSupport.next(muted, GroupAddMuteMemberAct.class);
        // The picker lists both members, the owner 10001 and Amy.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        // The pick is confirmed through the dialog's tvOK before the group changes.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        // The muted field exists only after the first mute, so has() guards the read.
        assertTrue(await(() -> group.has("muted") && "[\"10002\"]".equals(group.get("muted").toString())));
        assertTrue(await(act::isFinishing));
        // The list refreshes once the picker finishes, and it gains a 移除 row when someone is
        // muted.
        assertTrue(await(() -> muted.mbinding.recyclerView.getAdapter().getItemCount() == 3)); // Amy, 添加, 移除
    }
}
