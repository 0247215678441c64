package cn.telnofen.im.section.chat.delegates.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.constants.EaseConstant;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.section.chat.activity.ChatActivity;

/** Job 12: in a group chat the user taps a friend's red packet and opens it; the share is theirs. */
@RunWith(RobolectricTestRunner.class)
public class ChatRedPackCallbackHandlerTest {

    @Test
    public void opensARedPacket() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        JsonObject packet = new JsonObject();
        packet.addProperty("redPacketId", "77");
        packet.addProperty("uid", "10002");
        packet.addProperty("groupId", "900000001");
        packet.addProperty("type", 1);
        packet.addProperty("totalAmount", "10.00");
        packet.addProperty("totalNum", "2");
        packet.addProperty("content", "恭喜发财");
        JsonArray sent = new JsonArray();
        sent.add(packet);
        server.LocalBackend.store().object("redpacket").add("sent", sent);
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
        Robolectric.buildActivity(ChatActivity.class, intent).setup();
        await(() -> EaseCallBackHelper.getInstance().getOnBubbleClickListener() != null);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("redPacket");
        Map<String, String> params = new HashMap<>();
        params.put("redPacket_content", "恭喜发财");
        params.put("redPacket_des", "");
        body.setParams(params);
        message.setBody(body);
        message.setFrom("had10002");
        message.setTo("900000001");
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("redPacketId", "77");
        EMClient.getInstance().chatManager().saveMessage(message);

        EaseCallBackHelper.getInstance().getOnBubbleClickListener().onClick(message); // the bubble is tapped
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(cn.telnofen.im.R.id.iv_open) != null));
        ShadowDialog.getLatestDialog().findViewById(cn.telnofen.im.R.id.iv_open).performClick();

        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        assertTrue(await(() -> me.has("redAmount") && "5.00".equals(me.get("redAmount").getAsString())));
        assertEquals("1", packet.get("receiveNum").getAsString());
    }
}
