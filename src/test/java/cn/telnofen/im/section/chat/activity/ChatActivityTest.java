package cn.telnofen.im.section.chat.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.activity.ImTestSupport;

/** Job 10: in a single chat the user types a text and sends it; it is sent to the other user. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void sendsATextMessage() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        EMClient.getInstance().login("had10001", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });

        Intent intent = new Intent(HadApplication.getApplication(), ChatActivity.class)
                .putExtra(EaseConstant.EXTRA_CONVERSATION_ID, "had10002").putExtra(EaseConstant.EXTRA_CHAT_TYPE, 1);
        ChatActivity act = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> act.findViewById(com.hyphenate.easeui.R.id.et_sendmessage) != null);
        EditText input = act.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        input.setText("周六一起跑步");
        act.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("had10002");
        assertTrue(await(() -> conversation != null && conversation.getAllMessages().size() == 1));
        EMMessage sent = conversation.getAllMessages().get(0);
        assertEquals("had10002", sent.getTo());
        assertEquals("周六一起跑步", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertTrue(await(() -> sent.status() == EMMessage.Status.SUCCESS));
        assertEquals("", input.getText().toString());
    }
}
