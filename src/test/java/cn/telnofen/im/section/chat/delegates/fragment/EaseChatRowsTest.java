/*
 * Tests how custom messages in group 900000001 appear and react on the chat screen. showPacket
 * saves a red-packet message, opens ChatActivity and re-lays the window until a red-packet row
 * view is found. The other tests use ImTestSupport to open the chat and tap or inspect rows. The
 * tests cover a group-buy card opening its group, a JPush claim push rewriting a packet's
 * description, and a card's reaction listener ending with its activity. The last test checks that
 * tapping a fully taken packet redraws that packet's own row.
 */
package cn.telnofen.im.section.chat.delegates.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.section.chat.activity.ChatActivity;
import server.LocalBackend;

/** A red packet in a group chat shows as the red-packet row, not as plain text; the push that a member took the packet updates that row. */
@RunWith(RobolectricTestRunner.class)
public class EaseChatRowsTest {

    /**
     * Depth-first search of the view tree: returns true at the first view that is an instance of
     * type, and false once every descendant is checked.
     */
    private static boolean shows(View v, Class<?> type) {
        if (type.isInstance(v)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), type)) return true;
        }
        return false;
    }

    /** A group chat with a red packet message from the given chat name, shown on the chat screen. */
    private static EMMessage showPacket(String from) throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        // The callbacks are empty, so nothing here waits on or checks the login outcome.
        EMClient.getInstance().login("had10001", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        // Unlike packetInTheGroup, no backend record and no redPacket_type are set. Only how the
        // row renders is checked.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("redPacket");
        Map<String, String> params = new HashMap<>();
        params.put("redPacket_content", "恭喜发财");
        params.put("redPacket_des", "");
        body.setParams(params);
        message.setBody(body);
        message.setFrom(from);
        message.setTo("900000001");
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("redPacketId", "77");
        message.setAttribute("redPacket_isred", true);
        EMClient.getInstance().chatManager().saveMessage(message);

        // Chat type 2 with the group id opens it as a group chat, matching ChatType.GroupChat on
        // the message.
        Intent intent = new Intent(HadApplication.getApplication(), ChatActivity.class)
                .putExtra(EaseConstant.EXTRA_CONVERSATION_ID, "900000001").putExtra(EaseConstant.EXTRA_CHAT_TYPE, 2);
        ChatActivity act = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View root = act.getWindow().getDecorView();
        // A RecyclerView adds its rows only while laying out, so each poll measures and lays out
        // the window at a fixed 1080×1920 before searching. Polling continues until the row
        // exists.
        assertTrue(await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return shows(root, EaseChatRowRedPacket.class);
        }));
        // Returns the saved message so callers can read its stored copy back by id.
        return message;
    }

    @Test
    public void redPacketShowsAsItsRow() throws Exception {
        // Sent by had10002, so the row is shown as another member's packet.
        showPacket("had10002");
    }

    /** A group-buy card in the group chat, tapped, opens its group. */
    @Test
    public void groupBuyCardOpensItsGroup() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        EMMessage card = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        // The body type "pingroup_good" and the matching attribute mark this as a group-buy card
        // rather than a red packet.
        EMCustomMessageBody body = new EMCustomMessageBody("pingroup_good");
        Map<String, String> params = new HashMap<>();
        params.put("groupRecordNum", "PG1001");
        params.put("goodName", "跑鞋");
        params.put("goodPrice", "9900");
        params.put("goodOriginPrice", "19900");
        params.put("groupNum", "3");
        body.setParams(params);
        card.setBody(body);
        card.setFrom("had10002");
        card.setTo("900000001");
        card.setChatType(EMMessage.ChatType.GroupChat);
        card.setAttribute("pingroup_good", true);
        EMClient.getInstance().chatManager().saveMessage(card);
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);
        androidx.recyclerview.widget.RecyclerView rows = ImTestSupport.messages(chat);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();

        // The chat starts its next screen through the application context, so the intent is read
        // from the application's shadow, not the activity's.
        Intent group = org.robolectric.Shadows.shadowOf(HadApplication.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.quavetro.pingroup.activity.PinGroupAct.class.getName(), group.getComponent().getClassName());
        // The card's groupRecordNum is passed on unchanged as the extra of the same name.
        org.junit.Assert.assertEquals("PG1001", group.getStringExtra("groupRecordNum"));
    }

    /** The push that a member took the user's packet marks the packet message with the count taken. */
    @Test
    public void claimPushMarksThePacket() throws Exception {
        // Sent from had10001, the id showPacket logs in with, so this is the user's own packet.
        EMMessage message = showPacket("had10001");
        cn.jpush.android.api.CustomMessage push = new cn.jpush.android.api.CustomMessage();
        // The outer object's data field is itself a JSON string, hence the double escaping. It
        // carries packet id 77, the taker 10002 and a two-element receiveArray. The test expects
        // "(1/2)" from these.
        push.extra = "{\"type\":\"5\",\"data\":\"{\\\"redPacketId\\\":\\\"77\\\",\\\"receiveUserId\\\":\\\"10002\\\",\\\"receiveArray\\\":[1,2]}\"}";

        // The receiver is called directly, and the assertion below does not wait, so the update
        // must be stored before onMessage returns.
        new com.quavetro.user.service.JGPushReceiver().onMessage(HadApplication.getApplication(), push);

        // The message is read back from the chat manager, so the check sees what was stored rather
        // than the local object.
        EMMessage stored = EMClient.getInstance().chatManager().getMessage(message.getMsgId());
        org.junit.Assert.assertEquals("已领取(1/2)", ((EMCustomMessageBody) stored.getBody()).getParams().get("redPacket_des"));
    }

    /** A group-buy card hears reactions while its chat is shown, and no longer once the chat is closed. */
    @Test
    public void groupBuyCardStopsListeningWhenItsChatCloses() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        EMMessage card = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("pingroup_good");
        Map<String, String> params = new HashMap<>();
        params.put("goodName", "跑鞋");
        params.put("groupNum", "3");
        body.setParams(params);
        card.setBody(body);
        card.setFrom("had10002");
        card.setTo("900000001");
        card.setChatType(EMMessage.ChatType.GroupChat);
        card.setAttribute("pingroup_good", true);
        EMClient.getInstance().chatManager().saveMessage(card);
        Intent intent = new Intent(HadApplication.getApplication(), ChatActivity.class)
                .putExtra(EaseConstant.EXTRA_CONVERSATION_ID, "900000001").putExtra(EaseConstant.EXTRA_CHAT_TYPE, 2);
        // The controller is kept so that the activity's lifecycle can be driven to destroy later.
        org.robolectric.android.controller.ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        androidx.recyclerview.widget.RecyclerView rows = ImTestSupport.messages(chat.get());
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        ImTestSupport.row(rows, 0);

        // The card's message id is used as the reaction. While the chat is open the card hears it
        // and sets pingroup_joinNum to 1.
        EMClient.getInstance().chatManager().addReaction(card.getMsgId(), card.getMsgId());
        org.junit.Assert.assertEquals(1, EMClient.getInstance().chatManager().getMessage(card.getMsgId()).getIntAttribute("pingroup_joinNum", 0));

        // Driving the activity through pause, stop and destroy closes the chat as the system
        // would.
        chat.pause().stop().destroy();
        // The count is reset to 0 so that any listener still attached would show up as a change.
        EMClient.getInstance().chatManager().getMessage(card.getMsgId()).setAttribute("pingroup_joinNum", 0);
        EMClient.getInstance().chatManager().addReaction(card.getMsgId(), "👍");
        // The count stays 0 after the second reaction, which shows no listener survived the chat's
        // destruction.
        org.junit.Assert.assertEquals(0, EMClient.getInstance().chatManager().getMessage(card.getMsgId()).getIntAttribute("pingroup_joinNum", 0));
    }

    /** Of two packets shown, the second, already all taken, is tapped: its own row then says so. */
    @Test
    public void tappedTakenPacketRedrawsItsOwnRow() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");
        EMMessage first = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("redPacket");
        Map<String, String> params = new HashMap<>();
        params.put("redPacket_content", "大吉大利");
        body.setParams(params);
        first.setBody(body);
        first.setFrom("had10002");
        first.setTo("900000001");
        first.setChatType(EMMessage.ChatType.GroupChat);
        // This packet (78) has no backend record. Only packet 77, added next, exists on the
        // backend.
        first.setAttribute("redPacketId", "78");
        first.setAttribute("redPacket_isred", true);
        EMClient.getInstance().chatManager().saveMessage(first);
        JsonObject packet = ChatRedPackCallbackHandlerTest.packetInTheGroup("10002");
        // The returned object is the stored record, so this makes packet 77 a single-share packet.
        packet.addProperty("totalNum", "1");
        // One claim by 10003 for the whole 10.00 uses up that single share. The add replaces any
        // earlier "receives" list.
        JsonObject claim = new JsonObject();
        claim.addProperty("uid", "10003");
        claim.addProperty("redPacketId", "77");
        claim.addProperty("amount", "10.00");
        JsonArray receives = new JsonArray();
        receives.add(claim);
        LocalBackend.store().object("redpacket").add("receives", receives);
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);
        RecyclerView rows = ImTestSupport.messages(chat);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        ImTestSupport.row(rows, 0);

        // Only the second row, packet 77, is tapped.
        ImTestSupport.row(rows, 1).findViewById(R.id.bubble).performClick();

        // The taken text is expected on row 1 itself, the row that was tapped, and not on the
        // first packet's row.
        assertTrue(await(() -> "已领完".contentEquals(((TextView) ImTestSupport.row(rows, 1).findViewById(R.id.tv_des)).getText())));
    }
}
