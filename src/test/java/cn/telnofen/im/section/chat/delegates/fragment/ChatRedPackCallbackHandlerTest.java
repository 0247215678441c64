/*
 * Tests a group red packet end to end. packetInTheGroup stores a packet record in the local
 * backend's redpacket "sent" list and saves a matching custom message, linked by redPacketId "77",
 * to group 900000001. The first test opens that chat, taps the packet's bubble and then the open
 * button in the dialog that appears. It then checks the user's balance, the packet's receive count
 * and the row's new description. The second test builds the dialog directly with a type and checks
 * the tip it shows.
 */
package cn.telnofen.im.section.chat.delegates.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.section.chat.activity.ChatActivity;
import cn.telnofen.im.section.dialog.ChatRedPacketDialog;

/** In a group chat the user taps a friend's red packet and opens it; the share goes to their red-packet balance. */
@RunWith(RobolectricTestRunner.class)
public class ChatRedPackCallbackHandlerTest {

    /** A group packet of 10.00 in 2 shares sent by sender (uid) with its message in group 900000001. */
    public static JsonObject packetInTheGroup(String senderUid) {
        // The packet record the backend reads: 10.00 in 2 shares, type 1, sent by senderUid in
        // group 900000001.
        JsonObject packet = new JsonObject();
        packet.addProperty("redPacketId", "77");
        packet.addProperty("uid", senderUid);
        packet.addProperty("groupId", "900000001");
        packet.addProperty("type", 1);
        packet.addProperty("totalAmount", "10.00");
        packet.addProperty("totalNum", "2");
        packet.addProperty("content", "恭喜发财");
        JsonArray sent = new JsonArray();
        sent.add(packet);
        // Gson's JsonObject.add replaces any "sent" array already in the store, so only the latest
        // packet from this helper stays listed there.
        server.LocalBackend.store().object("redpacket").add("sent", sent);
        // Uid 10001 is the viewer: a packet from it becomes an outgoing message, and a packet from
        // any other uid becomes an incoming one.
        boolean mine = "10001".equals(senderUid);
        EMMessage message = mine ? EMMessage.createSendMessage(EMMessage.Type.CUSTOM) : EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("redPacket");
        Map<String, String> params = new HashMap<>();
        params.put("redPacket_content", "恭喜发财");
        params.put("redPacket_des", "");
        body.setParams(params);
        message.setBody(body);
        // Chat ids are the uid with "had" in front, so sender "10002" becomes "had10002".
        message.setFrom("had" + senderUid);
        message.setTo("900000001");
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("redPacketId", "77");
        message.setAttribute("redPacket_type", "1");
        message.setAttribute("redPacket_isred", true);
        // Only the outgoing form is marked as sent. Incoming messages keep the status the SDK
        // gives them.
        if (mine) message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
        // Returns the same object held in the store's array, so later changes made through it,
        // such as totalNum in EaseChatRowsTest, change the stored packet. Reads such as receiveNum
        // see the backend's updates.
        return packet;
    }

    @Test
    public void opensAFriendsRedPacket() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        JsonObject packet = packetInTheGroup("10002");
        // Chat type 2 opens the conversation as a group chat, the same value that EaseChatRowsTest
        // passes as EXTRA_CHAT_TYPE.
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);
        RecyclerView rows = ImTestSupport.messages(chat);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        // Tapping the bubble of the only row is what brings up the red-packet dialog awaited
        // below.
        ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(cn.telnofen.im.R.id.iv_open) != null));
        ShadowDialog.getLatestDialog().findViewById(cn.telnofen.im.R.id.iv_open).performClick();

        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        // 10.00 split over 2 shares gives the expected 5.00, credited to user 10001's redAmount in
        // the backend.
        assertTrue(await(() -> me.has("redAmount") && "5.00".equals(me.get("redAmount").getAsString())));
        // No await is needed here: the balance awaited above is credited after the claim is
        // recorded, so one of the packet's 2 shares is already counted.
        assertEquals("1", packet.get("receiveNum").getAsString());
        // The row is re-read on each poll because the adapter may rebind it with a new view once
        // the message shows it was taken.
        assertTrue(await(() -> "已领取".contentEquals(((TextView) ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.tv_des)).getText())));
    }

    /** With no tip given, an exclusive packet the viewer may not take says it was taken, or expired, as its state is. */
    @Test
    public void exclusivePacketTipsSayItsState() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);

        // No packet or message is needed here. The builder's type alone picks the tip, and the
        // sender name is the only other input.
        ChatRedPacketDialog taken = new ChatRedPacketDialog.ChatRedPacketDialogBuilder(chat)
                .setType(ChatRedPacketDialog.EXCLUSIVE_UNENABLE_HAS_RECEIVE).setSendname("Amy").build();
        taken.show();
        assertEquals("红包已被领取", ((TextView) taken.findViewById(cn.telnofen.im.R.id.tv_content_tip)).getText().toString());
        ChatRedPacketDialog expired = new ChatRedPacketDialog.ChatRedPacketDialogBuilder(chat)
                .setType(ChatRedPacketDialog.EXCLUSIVE_UNENABLE_RP_OVERDUE).setSendname("Amy").build();
        expired.show();
        assertEquals("红包已过期", ((TextView) expired.findViewById(cn.telnofen.im.R.id.tv_content_tip)).getText().toString());
    }
}
