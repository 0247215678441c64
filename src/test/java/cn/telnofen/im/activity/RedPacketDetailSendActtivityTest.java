/*
 * Seeds a group with members 10001 and 10002, a red packet sent by 10001 and one claim on it by
 * 10002. It then opens the group chat, taps the packet's bubble and follows the details link in
 * the dialog that opens. RedPacketDetailSendActtivity must sum up the claims in one line, name the
 * sender and list the single claim.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.section.chat.activity.ChatActivity;
import cn.telnofen.im.section.chat.delegates.fragment.ChatRedPackCallbackHandlerTest;

/** The sender taps their packet in the group chat and opens its detail: who took how much. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketDetailSendActtivityTest {

    @Test
    public void showsTheClaims() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10001", "10002");
        // Posts the packet into group 900000001 through the chat-handler test's shared helper; the
        // claim below refers to it by redPacketId 77.
        ChatRedPackCallbackHandlerTest.packetInTheGroup("10001");
        JsonObject claim = new JsonObject();
        claim.addProperty("uid", "10002");
        claim.addProperty("redPacketId", "77");
        claim.addProperty("amount", "3.50");
        claim.addProperty("createTime", 1700000000000L);
        // The claim goes straight into the backend's receives list, as if 10002 had already taken
        // a share.
        server.LocalBackend.store().object("redpacket").getAsJsonArray("receives").add(claim);
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);
        RecyclerView rows = ImTestSupport.messages(chat);
        // The packet is the chat's only message, so its bubble is row 0.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        // The dialog is awaited until it has its details link, not merely until it exists.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(cn.telnofen.im.R.id.tv_details) != null));
        ShadowDialog.getLatestDialog().findViewById(cn.telnofen.im.R.id.tv_details).performClick();

        RedPacketDetailSendActtivity act = ImTestSupport.next(chat, RedPacketDetailSendActtivity.class);
        assertTrue(await(() -> act.mbinding.tvReceive.getText().toString().startsWith("已被领取1/2个")));
        // Worked numbers: one of two shares is taken, and 3.5 of a 10.0 total; the claim's 3.50 is
        // shown without its trailing zero.
        assertEquals("已被领取1/2个，共3.5/10.0元", act.mbinding.tvReceive.getText().toString());
        assertEquals("测试用户发出的红包", act.mbinding.tvUsername.getText().toString());
        // The claims list has one row, for the single seeded claim.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));
    }
}
