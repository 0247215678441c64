/*
 * Seeds one stored text message to had10002 so that a conversation exists, opens that single chat
 * and goes to SingleChatDetailAct through the title's right button. Pinning must write something
 * into the conversation's ext field. Clearing the record, once confirmed, must empty the
 * conversation and finish the screen with result code 10000. When that result is handed back, the
 * chat must stay open.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.section.chat.activity.ChatActivity;

/** From a single chat's title the user pins the chat, then clears its history. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatDetailActTest {

    @Test
    public void pinsThenClearsTheChat() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // saveMessage writes the message into the local store, so the conversation exists before
        // the pin and the clear act on it.
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("你好", "had10002"));
        ChatActivity chat = ImTestSupport.openChat("had10002", 1);
        // Seeing 10002's name in the title shows that the chat has resolved the other user.
        assertTrue(await(() -> "Amy".contentEquals(((android.widget.TextView) chat.findViewById(com.velvevia.common.R.id.title_name)).getText())));

        chat.findViewById(com.velvevia.common.R.id.tv_right_btn).performClick();
        SingleChatDetailAct act = ImTestSupport.next(chat, SingleChatDetailAct.class);
        act.mbinding.switchToTop.performClick();
        // The pin is checked right after the click, with no wait, as a non-empty ext field.
        assertFalse(EMClient.getInstance().chatManager().getConversation("had10002").getExtField().isEmpty());

        act.findViewById(cn.telnofen.im.R.id.IVsinglecleanRecord).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(act::isFinishing));
        // The detail screen is expected to report code 10000 after clearing.
        assertEquals(10000, shadowOf(act).getResultCode());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("had10002");
        // Either outcome counts as cleared: no conversation at all, or one with no messages.
        assertTrue(conversation == null || conversation.getAllMessages().isEmpty());
        // Hands the detail screen's result to the chat as if it had returned.
        shadowOf(chat).receiveResult(act.getIntent(), shadowOf(act).getResultCode(), null);
        assertFalse(chat.isFinishing());
    }
}
