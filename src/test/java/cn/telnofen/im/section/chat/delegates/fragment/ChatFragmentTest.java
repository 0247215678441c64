/*
 * Checks the two custom messages that the group chat's more-menu sends into group 900000001: a red
 * packet and a group-buy good card. Before each test, openGroupChat opens the group chat with
 * three members and takes its ChatFragment by the tag chat. Each test then drives the item's own
 * screen until it finishes and passes that screen's result back to the chat by hand through the
 * shadow. Finally, lastSent reads the single message from the SDK conversation.
 */
package cn.telnofen.im.section.chat.delegates.fragment;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.quavetro.pingroup.activity.SelectPinGroupGoodAct;
import com.quavetro.redpacket.activity.ChatSendRedPacketAct;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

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
    /**
     * Both fields are set afresh by openGroupChat before each test.
     */
    private ChatActivity chat;
    private ChatFragment fragment;

    @Before
    public void openGroupChat() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Bob", "13800000003");
        ImTestSupport.addGroup("跑步群", "10001", "10002", "10003");
        chat = ImTestSupport.openChat("900000001", 2);
        // Waits until the fragment is attached under the tag chat before reading it.
        await(() -> chat.getSupportFragmentManager().findFragmentByTag("chat") != null);
        fragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentByTag("chat");
    }

    /**
     * Waits until the group conversation exists and holds exactly one message, then checks that it
     * went to the group as a group chat. A second message would keep the wait from passing.
     */
    private EMMessage lastSent() throws InterruptedException {
        EMConversation[] c = new EMConversation[1];
        // The conversation is stored into the array inside the wait, so it is looked up again on
        // every poll.
        assertTrue(await(() -> (c[0] = EMClient.getInstance().chatManager().getConversation("900000001")) != null
                && c[0].getAllMessages().size() == 1));
        EMMessage sent = c[0].getAllMessages().get(0);
        assertEquals("900000001", sent.getTo());
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        return sent;
    }

    /** 红包 in the group chat's menu: a packet paid from the wallet with the pay password goes into the group. */
    @Test
    public void sendsARedPacketPaidFromTheWallet() throws Exception {
        // The record held here is the wallet the payment draws on, and the balance assert below
        // reads it.
        JsonObject me = server.LocalBackend.store().find("users", "uid", "10001");
        me.addProperty("money", "100.00");
        // The password is stored as the MD5 of 123456, the digits tapped in below.
        me.addProperty("withdrawPwd", com.velvevia.common.utils.Md5Util.getMd5("123456")); // the pay password, set before
        com.velvevia.common.bean.UserInfoBean profile = new com.velvevia.common.bean.UserInfoBean();
        profile.name = "测试用户";
        profile.withdrawalPasswordStatus = 1;
        // Replaces the application's profile with one named 测试用户 whose withdrawalPasswordStatus is
        // 1.
        HadApplication.getApplication().setUserInfoBean(profile);

        chat.findViewById(com.hyphenate.easeui.R.id.btn_more).performClick();
        ImTestSupport.tapText(chat.getWindow().getDecorView(), "红包");
        ChatSendRedPacketAct send = ImTestSupport.next(chat, ChatSendRedPacketAct.class);
        EditText greeting = send.findViewById(com.quavetro.redpacket.R.id.etRedContent);
        assertTrue(await(() -> greeting.getFilters().length > 0)); // the packet limits are in
        ((EditText) send.findViewById(com.quavetro.redpacket.R.id.etRedNum)).setText("2");
        ((EditText) send.findViewById(com.quavetro.redpacket.R.id.etMoneySum)).setText("10");
        // Two shares and a total of 10 are entered above before paying.
        send.findViewById(com.quavetro.redpacket.R.id.tv_pay).performClick();
        // the pay ways, once they have loaded (a loading dialog shows till then)
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof com.quavetro.redpacket.dialog.PayTypeBottomDialog));
        // Chooses balance payment by its text and confirms, and the password entry follows.
        ImTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额支付");
        ShadowDialog.getLatestDialog().findViewById(com.quavetro.redpacket.R.id.tvOK).performClick();
        // Each digit is tapped by its text on whichever dialog is latest.
        for (String digit : new String[]{"1", "2", "3", "4", "5", "6"}) {
            ImTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), digit);
        }
        assertTrue(await(send::isFinishing));
        // Worked number: 100.00 in the wallet minus the packet's total of 10 leaves 90.00.
        assertEquals("90.00", me.get("money").getAsString());
        // The chat learns of the packet only through this hand-fed result, whose intent carries
        // the redPacketId that the message must repeat.
        shadowOf(chat).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());

        EMMessage sent = lastSent();
        assertEquals("redPacket", ((EMCustomMessageBody) sent.getBody()).event());
        // The message's redPacketId attribute must equal the one in the send screen's result.
        assertEquals(shadowOf(send).getResultIntent().getStringExtra("redPacketId"), sent.getStringAttribute("redPacketId"));
    }

    /** 拼团商品 in the group chat's menu: the good the owner picks on the select screen goes in as a good card. */
    @Test
    public void sendsTheGroupBuyGoodCard() throws Exception {
        AppConstant.groupBuyShareMinNum = 3; // the chat config's, as MainActivity reads it at the start
        // Stores an access token under AppConstant.accessToken before the select screen opens.
        SPUtil.setString(HadApplication.getApplication(), AppConstant.accessToken, "seed-token-10001"); // the group-buy backend's

        chat.findViewById(com.hyphenate.easeui.R.id.btn_more).performClick();
        ImTestSupport.tapText(chat.getWindow().getDecorView(), "拼团商品");
        SelectPinGroupGoodAct select = ImTestSupport.next(chat, SelectPinGroupGoodAct.class);
        RecyclerView goods = select.findViewById(com.quavetro.pingroup.R.id.recyclerView);
        // Two goods are expected, and the wait covers the adapter not being set yet.
        assertTrue(await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2));
        // The list is measured and laid out by hand at 1080 by 1920. A RecyclerView has no view
        // holders until a layout pass, so without it row 1 would have no holder to click.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1920);
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(com.quavetro.pingroup.R.id.btSubmit).performClick();
        assertTrue(await(select::isFinishing));
        // The chosen good comes back in the select screen's result intent, which is then passed to
        // the chat.
        Intent picked = shadowOf(select).getResultIntent();
        shadowOf(chat).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), picked);

        EMMessage sent = lastSent();
        assertEquals("pingroup_good", ((EMCustomMessageBody) sent.getBody()).event());
        // The card's groupRecordNum parameter must match the one in the picked result.
        assertEquals(picked.getStringExtra("groupRecordNum"), ((EMCustomMessageBody) sent.getBody()).getParams().get("groupRecordNum"));
        // The groupNum parameter is expected as the string 5, not the minimum of 3 set at the
        // start.
        assertEquals("5", ((EMCustomMessageBody) sent.getBody()).getParams().get("groupNum"));
    }
}
