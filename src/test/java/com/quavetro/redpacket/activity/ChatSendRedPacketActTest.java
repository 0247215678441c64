/*
 * Opens the red packet send screen for group chat g1 with a member count of 5, fills in the packet
 * count and amount, and goes through the pay-type sheet. The first test picks the second pay way
 * and confirms. It waits for WXPayEntryActivity to start and checks that the backend stored one
 * new sent packet of 1.00. It then posts a pay result on LiveDataBus and expects the screen to
 * finish with that packet's id. The second test switches to the ordinary packet type, enters an
 * amount under the per-packet limit, and checks that no error tip shows before the sheet opens.
 */
package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.dialog.PayTypeBottomDialog;
import com.quavetro.user.wxapi.WXPayEntryActivity;
import com.velvevia.common.livedatabus.LiveDataBus;

import org.robolectric.shadows.ShadowDialog;

/** A red packet sent in a group chat is paid, stored, and handed back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendRedPacketActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // ARouter has to be initialised before any route through it is used by the screens built
        // below.
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    /**
     * Reads the store's redpacket sent array on each call, so sizes taken before and after reflect
     * what the backend wrote.
     */
    private static JsonArray sent() {
        return server.LocalBackend.store().object("redpacket").getAsJsonArray("sent");
    }

    @Test
    public void aPaidGroupPacketGoesBackToTheChat() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), ChatSendRedPacketAct.class)
                .putExtra("groupId", "g1").putExtra("num", 5);
        // Counting first lets the test pass even when the store already holds sent packets; the
        // new one is at index before.
        int before = sent().size();
        ChatSendRedPacketAct act = Robolectric.buildActivity(ChatSendRedPacketAct.class, intent).setup().get();
        // Ten rounds of idling and a 50 ms sleep (about half a second) let the screen's startup
        // requests answer before its fields are edited.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // With 2 packets and a sum of 1.00, the stored totalAmount checked below is 1.00.
        act.mbinding.etRedNum.setText("2");
        act.mbinding.etMoneySum.setText("1.00");
        act.findViewById(R.id.tv_pay).performClick();
        // Waits until the latest dialog is the pay sheet and its list has both pay ways, since the
        // list fills in after the sheet shows.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PayTypeBottomDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView ways = sheet.findViewById(R.id.recyclerView);
        // The list is laid out so that the holder for position 1 exists to be clicked.
        ways.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        ways.layout(0, 0, 1080, 1920);
        ways.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clearing the queue means the next intent read can only be one started by the confirm
        // tap.
        shadowOf(HadApplication.getApplication()).clearNextStartedActivities();
        sheet.findViewById(R.id.tvOK).performClick();

        Intent[] payScreen = new Intent[1]; // the app has the packet's answer once it opens the WeChat pay screen
        // The one-element array lets the lambda hand out the intent it polled, since a lambda can
        // only capture effectively final locals.
        assertTrue(await(() -> (payScreen[0] = shadowOf(HadApplication.getApplication()).getNextStartedActivity()) != null));
        assertEquals(WXPayEntryActivity.class.getName(), payScreen[0].getComponent().getClassName());
        assertEquals(before + 1, sent().size());
        // The packet at index before is the one this test added.
        com.google.gson.JsonObject packet = sent().get(before).getAsJsonObject();
        assertEquals("1.00", packet.get("totalAmount").getAsString());
        LiveDataBus.get().with("pay_result", Boolean.class).setValue(true); // as the pay screen reports it (a post left pending by another test would hold a posted one)
        assertTrue(await(act::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // The id handed back to the chat is the one the backend stored for the packet.
        assertEquals(packet.get("redPacketId").getAsString(), shadowOf(act).getResultIntent().getStringExtra("redPacketId"));
    }

    @Test
    public void anOrdinaryPacketIsCheckedByItsUnitAmount() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), ChatSendRedPacketAct.class)
                .putExtra("groupId", "g1").putExtra("num", 5);
        // The controller is kept so that the screen can be destroyed at the end.
        ActivityController<ChatSendRedPacketAct> screen = Robolectric.buildActivity(ChatSendRedPacketAct.class, intent).setup();
        ChatSendRedPacketAct act = screen.get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        act.findViewById(R.id.tv_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick(); // 普通红包: the amount is each packet's
        act.mbinding.etRedNum.setText("2");
        act.mbinding.etMoneySum.setText("150"); // 150 a packet, under the 200 limit; 300 in all
        // 150 is within the per-packet limit, so no error tip shows.
        assertEquals(View.GONE, act.mbinding.tvErrorTip.getVisibility());
        act.findViewById(R.id.tv_pay).performClick();
        // Reaching the pay sheet shows that the amount passed the screen's check.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PayTypeBottomDialog));
        screen.pause().stop().destroy(); // else its "pay_result" observer outlives the test
    }
}
