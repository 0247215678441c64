package cn.telnofen.im.section.chat.delegates.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.section.chat.activity.ChatActivity;

/** Cards the group chat sends from what another screen handed back. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private ChatFragment fragment;

    @Before
    public void openGroupChat() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        EMClient.getInstance().login("had10001", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        Intent intent = new Intent(HadApplication.getApplication(), ChatActivity.class)
                .putExtra(EaseConstant.EXTRA_CONVERSATION_ID, "900000001").putExtra(EaseConstant.EXTRA_CHAT_TYPE, 2);
        ChatActivity act = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> act.getSupportFragmentManager().findFragmentByTag("chat") != null);
        fragment = (ChatFragment) act.getSupportFragmentManager().findFragmentByTag("chat");
    }

    private EMMessage lastSent() throws InterruptedException {
        EMConversation[] c = new EMConversation[1];
        assertTrue(await(() -> (c[0] = EMClient.getInstance().chatManager().getConversation("900000001")) != null
                && c[0].getAllMessages().size() == 1));
        EMMessage sent = c[0].getAllMessages().get(0);
        assertEquals("900000001", sent.getTo());
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        return sent;
    }

    /** Job 11: the paid red packet handed back by the send screen goes into the group as a packet message. */
    @Test
    public void sendsTheRedPacketMessage() throws Exception {
        fragment.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("redPacketId", "77")
                .putExtra("redPacket_content", "恭喜发财").putExtra("redPacket_type", 1));

        EMMessage sent = lastSent();
        assertEquals("redPacket", ((EMCustomMessageBody) sent.getBody()).event());
        assertEquals("恭喜发财", ((EMCustomMessageBody) sent.getBody()).getParams().get("redPacket_content"));
        assertEquals("77", sent.getStringAttribute("redPacketId"));
        assertEquals("1", sent.getStringAttribute("redPacket_type"));
    }

    /** Job 15: the group-buy good picked on the select screen goes into the group as a good card. */
    @Test
    public void sendsTheGroupBuyGoodCard() throws Exception {
        fragment.onActivityResult(23, Activity.RESULT_OK, new Intent().putExtra("groupRecordNum", "PG1001")
                .putExtra("goodName", "跑鞋").putExtra("goodPic", "g.png").putExtra("goodPrice", 99.0)
                .putExtra("goodOriginPrice", 199.0).putExtra("groupNum", 3).putExtra("joinNum", 0));

        EMMessage sent = lastSent();
        assertEquals("pingroup_good", ((EMCustomMessageBody) sent.getBody()).event());
        assertEquals("PG1001", ((EMCustomMessageBody) sent.getBody()).getParams().get("groupRecordNum"));
        assertEquals("3", ((EMCustomMessageBody) sent.getBody()).getParams().get("groupNum"));
    }
}
