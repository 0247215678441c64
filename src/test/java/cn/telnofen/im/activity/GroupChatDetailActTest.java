/*
 * Opens group 900000001's settings from its chat title as user 10001 and checks two flows. In the
 * first, a plain member leaves: they are removed from the backend group, the settings and the chat
 * both close, and the chat SDK drops the group. In the second, the group's QR card opens.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.R;
import cn.telnofen.im.section.chat.activity.ChatActivity;

/** The group's settings, reached from its chat's title. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailActTest {

    /** A member opens the settings from the group chat and leaves the group; the chat closes. */
    @Test
    public void memberLeavesTheGroupFromItsChat() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // Amy owns this group, so 10001 is an ordinary member who is able to leave.
        JsonObject group = ImTestSupport.addGroup("跑步群", "10002", "10001");
        // Chat type 2 opens the chat as a group conversation, whose title is the group's name.
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);
        assertEquals("跑步群", ((android.widget.TextView) chat.findViewById(com.velvevia.common.R.id.title_name)).getText().toString());

        chat.findViewById(com.velvevia.common.R.id.tv_right_btn).performClick();
        GroupChatDetailAct detail = ImTestSupport.next(chat, GroupChatDetailAct.class);
        // The exit button's text is set only after the group loads, so the test waits for it.
        assertTrue(await(() -> "退出群聊".contentEquals(detail.mbinding.tvExitsGroup.getText())));
        assertEquals("跑步群", detail.mbinding.IVgroupName.tvRight.getText().toString());

        detail.mbinding.tvExitsGroup.performClick();
        // Leaving is confirmed through the dialog's tvOK.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        // Only the owner, 10002, remains in the members array.
        assertTrue(await(() -> "[\"10002\"]".equals(group.getAsJsonArray("members").toString())));
        assertTrue(await(detail::isFinishing));
        // The chat that sat behind the settings must close as well.
        assertTrue(await(chat::isFinishing));
        assertNull(EMClient.getInstance().groupManager().getGroup("900000001"));
    }

    /** The group's QR card shows the group and its code. */
    @Test
    public void opensTheGroupsQrCard() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // Here 10001 owns the group, unlike in the test above.
        ImTestSupport.addGroup("跑步群", "10001", "10002");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.findViewById(R.id.ll_group_qr_code).performClick();

        GroupQrCodeAct card = ImTestSupport.next(detail, GroupQrCodeAct.class);
        assertEquals("跑步群", card.mbinding.tvGroupName.getText().toString());
        // A drawable on the image view shows that an image was set for the code.
        assertNotNull(card.mbinding.ivQrCode.getDrawable());
    }
}
