package cn.telnofen.im.section.chat.delegates.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.quavetro.redpacket.activity.ChatSendRedPacketAct;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.section.chat.activity.ChatActivity;

/** What the group chat sends. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private ChatActivity chat;
    private ChatFragment fragment;

    @Before
    public void openGroupChat() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10001", "10002");
        chat = ImTestSupport.openChat("900000001", 2);
        await(() -> chat.getSupportFragmentManager().findFragmentByTag("chat") != null);
        fragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentByTag("chat");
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

    /** Job 11: 红包 in the group chat's menu: a packet paid from the wallet with the pay password goes into the group. */
    @Test
    public void sendsARedPacketPaidFromTheWallet() throws Exception {
        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        me.addProperty("money", "100.00");
        me.addProperty("withdrawPwd", com.velvevia.common.utils.Md5Util.getMd5("123456")); // the pay password, set before
        com.velvevia.common.bean.UserInfoBean profile = new com.velvevia.common.bean.UserInfoBean();
        profile.name = "测试用户";
        profile.withdrawalPasswordStatus = 1;
        HadApplication.getApplication().setUserInfoBean(profile);

        chat.findViewById(com.hyphenate.easeui.R.id.btn_more).performClick();
        ImTestSupport.tapText(chat.getWindow().getDecorView(), "红包");
        ChatSendRedPacketAct send = ImTestSupport.next(chat, ChatSendRedPacketAct.class);
        EditText greeting = send.findViewById(com.quavetro.redpacket.R.id.etRedContent);
        assertTrue(await(() -> greeting.getFilters().length > 0)); // the packet limits are in
        ((EditText) send.findViewById(com.quavetro.redpacket.R.id.etRedNum)).setText("2");
        ((EditText) send.findViewById(com.quavetro.redpacket.R.id.etMoneySum)).setText("10");
        send.findViewById(com.quavetro.redpacket.R.id.tv_pay).performClick();
        // the pay ways, once they have loaded (a loading dialog shows till then)
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof com.quavetro.redpacket.dialog.PayTypeBottomDialog));
        ImTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额支付");
        ShadowDialog.getLatestDialog().findViewById(com.quavetro.redpacket.R.id.tvOK).performClick();
        for (String digit : new String[]{"1", "2", "3", "4", "5", "6"}) {
            ImTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), digit);
        }
        assertTrue(await(send::isFinishing));
        assertEquals("90.00", me.get("money").getAsString());
        shadowOf(chat).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());

        EMMessage sent = lastSent();
        assertEquals("redPacket", ((EMCustomMessageBody) sent.getBody()).event());
        assertEquals(shadowOf(send).getResultIntent().getStringExtra("redPacketId"), sent.getStringAttribute("redPacketId"));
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
