/*
 * Checks the auction-record screen's two tabs against seeded data: an ended auction on territory
 * 501 whose highest bid, 150.00, is user 10001's, and an application on territory 502. The test
 * pays for the won auction by choosing the second of two pay ways in the bottom sheet. It sees
 * WXPayEntryActivity started with the order's pay data, then plays a cancelled WeChat reply and
 * checks that the pay screen closes with a toast. Last, it switches to the application tab.
 * applies and auctions return null until their fragment is attached with a view, so every await
 * queries them afresh.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.user.HadApplication;
import com.quavetro.user.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvevia.area.R;
import com.velvevia.area.fragment.ApplyFr;
import com.velvevia.area.fragment.AuctionFr;
import com.velvevia.common.constant.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My auctions; an auction I won is paid with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AreaAuctionRecordActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
        // the auction of territory 501 has ended with this user's bid the highest
        AreaTestSupport.territory(501).addProperty("deadline", 1700000000000L);
        // The bid joins the backend's shared bids list; taId and uid tie it to auction 601 and to
        // user 10001, the user AreaTestSupport.start signs in.
        server.LocalBackend.store().object("area").getAsJsonArray("bids").add(server.Reply.obj("tarId", 7, "taId", "601",
                "uid", "10001", "userName", "测试用户", "amount", "150.00", "createTime", 1690000000000L));
        server.LocalBackend.store().object("area").getAsJsonArray("applies").add(server.Reply.obj("applyId", 1, "uid", "10001",
                "tuId", 502, "taId", "602", "amount", "10.00", "payStatus", 20, "createTime", 1700000000000L));
    }

    /**
     * Null while no ApplyFr is attached or its view is not yet created; callers check for null
     * inside await.
     */
    private static RecyclerView applies(AreaAuctionRecordAct act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyFr && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    private static RecyclerView auctions(AreaAuctionRecordAct act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuctionFr && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void aWonAuctionIsPaidWithWechat() throws Exception {
        AreaAuctionRecordAct act = Robolectric.buildActivity(AreaAuctionRecordAct.class).setup().get();
        assertTrue(await(() -> auctions(act) != null && AreaTestSupport.count(auctions(act)) == 1));
        View toPay = AreaTestSupport.row(auctions(act), 0).itemView.findViewById(R.id.tv_to_pay);
        assertEquals(View.VISIBLE, toPay.getVisibility());
        toPay.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof com.velvevia.area.dialog.PayTypeBottomDialog));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView ways = sheet.findViewById(R.id.recyclerView);
        // Exactly two pay ways are offered, and the second, at row 1, is the one whose start goes
        // to WXPayEntryActivity, as asserted below.
        assertEquals(2, ways.getAdapter().getItemCount());
        AreaTestSupport.row(ways, 1).itemView.performClick();
        sheet.findViewById(R.id.tvOK).performClick();

        // A one-element array lets the lambda keep the intent it read, since a lambda can capture
        // only effectively final locals.
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(HadApplication.getApplication()).getNextStartedActivity()) != null));
        assertEquals("com.quavetro.user.wxapi.WXPayEntryActivity", started[0].getComponent().getClassName());
        assertEquals("WX_APP:TA7", started[0].getStringExtra("payData"));

        // WeChat answers the payment by starting the pay screen anew, with only its reply as extras;
        // here the user cancelled in WeChat
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(act.getPackageManager()).installPackage(wechat);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The reply is built the way the SDK's MMessageActV2 carries one: the PayResp written into
        // a bundle, a token key, the app's pay screen as target, and content holding the app id.
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.bundle = new Bundle();
        cancelled.toBundle(reply.bundle);
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        reply.targetPkgName = act.getPackageName();
        reply.targetClassName = WXPayEntryActivity.class.getName();
        reply.content = "weixin://sendresp?appid=" + AppConstant.APP_ID;
        MMessageActV2.send(act, reply);
        WXPayEntryActivity payScreen = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(HadApplication.getApplication()).getNextStartedActivity()).setup().get();
        // A cancelled reply must close the pay screen at once and toast 支付取消, read from the rtvStr
        // view of the custom toast layout.
        assertTrue(payScreen.isFinishing());
        assertEquals("支付取消", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.velvevia.common.R.id.rtvStr)).getText().toString());

        // Tapping the 报名 tab title switches to ApplyFr, whose list is then awaited in the same
        // way.
        AreaTestSupport.text(act.mbinding.magicIndicator, "报名").performClick();
        assertTrue(await(() -> applies(act) != null && AreaTestSupport.count(applies(act)) == 1));
        View apply = AreaTestSupport.row(applies(act), 0).itemView;
        assertEquals("浙江省-杭州市-滨江区", ((TextView) apply.findViewById(R.id.tv_area_name)).getText().toString());
        assertEquals("报名成功", ((TextView) apply.findViewById(R.id.tv_area_status)).getText().toString());
    }
}
