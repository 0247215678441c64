/*
 * Opens the map screen through RedPacketTestSupport with five nearby packets and drives each kind.
 * A cash-back packet opens after a video ad. A coupon packet is paid from the wallet with a
 * six-digit pay password. A password packet is tried with a wrong and then the right password. A
 * link packet's detail sends the user to a web page and credits after its countdown. Checks read
 * the backend user's redAmount or money, the dialogs raised, or the next started activity, which
 * next() waits for through RedPacketTestSupport.awaitOnMap.
 */
package com.quavetro.redpacket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.dialog.CommRed3Dialog;
import com.quavetro.redpacket.dialog.OpenRedpackDialogNew;
import com.quavetro.redpacket.dialog.PasswordRedpacketDialog;
import com.quavetro.redpacket.fragment.MapRedPacketFragment;
import com.quavetro.ticket.activity.PaySuccessfulActivity;
import com.quavetro.user.HadApplication;
import com.velvevia.advertisement.activity.VideoAdAct;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The packets around me on the map, opened after a video, a coupon bought, opened with the password, or from the linked page of its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapRedPacketActTest {
    /**
     * The map activity, opened again in setUp before each test.
     */
    private MapRedPacketAct map;

    @Before
    public void setUp() throws Exception {
        RedPacketTestSupport.start();
        map = RedPacketTestSupport.openMap();
        // Clears earlier starts so next() sees only the intents the test's own taps start.
        shadowOf(HadApplication.getApplication()).clearNextStartedActivities();
    }

    /**
     * Waits until some activity has been started and returns its intent; the assertion fails the
     * test if none appears, and the array carries the intent out of the lambda.
     */
    private Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> (next[0] = shadowOf(HadApplication.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }

    /**
     * Returns null while the backend user has no redAmount, meaning nothing has been credited yet.
     */
    private String redAmount() {
        return RedPacketTestSupport.user().has("redAmount") ? RedPacketTestSupport.user().get("redAmount").getAsString() : null;
    }

    /** Taps the n-th packet and the open button of the dialog it raises. */
    private void open(int n) throws InterruptedException {
        // packets(map) lists the packets on the map; index n picks one, and a dialog of the
        // OpenRedpackDialogNew type must appear before its open button is tapped.
        RedPacketTestSupport.packets(map).get(n).performClick();
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> ShadowDialog.getLatestDialog() instanceof OpenRedpackDialogNew));
        ShadowDialog.getLatestDialog().findViewById(R.id.ivOpen).performClick();
    }

    @Test
    public void aCashBackPacketOpensAfterTheVideo() throws Exception {
        // Five packets are on the map and the balance starts at ¥0.00.
        assertEquals(5, RedPacketTestSupport.packets(map).size());
        assertEquals("¥0.00", ((TextView) map.findViewById(R.id.viewAmountTv)).getText().toString());
        open(0);
        Intent video = next();
        assertEquals(VideoAdAct.class.getName(), video.getComponent().getClassName());
        // Building the video screen from its intent moves the flow on; the next start is then the
        // packet's detail.
        Robolectric.buildActivity(VideoAdAct.class, video).setup();
        assertEquals(OpenMapRedPacketDetailAct.class.getName(), next().getComponent().getClassName());
        // The packet's 1.00 is credited in the backend and then shown in the map's amount text.
        assertEquals("1.00", redAmount());
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> "¥1.00".contentEquals(((TextView) map.findViewById(R.id.viewAmountTv)).getText())));
    }

    @Test
    public void aPaidCouponPacketIsBoughtFromTheWallet() throws Exception {
        RedPacketTestSupport.user().addProperty("withdrawPwd", Md5Util.getMd5("123456")); // the pay password, set before
        SPUtil.setString(HadApplication.getApplication(), AppConstant.accessToken, "seed-token-10001"); // the mall's token, as the app keeps it once fetched
        UserInfoBean me = HadApplication.getApplication().getUserInfoBean();
        // Changes only the in-memory user bean, so the screen sees a balance of 100 and a pay
        // password already set.
        me.money = 100;
        me.withdrawalPasswordStatus = 1;
        // Packet 4 is the coupon packet whose name is checked in the dialog it raises.
        RedPacketTestSupport.packets(map).get(4).performClick();
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.viewConfirmTv) != null));
        assertEquals("双人下午茶代金券", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.viewNameTv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.viewConfirmTv).performClick();

        Fragment fragment = null;
        // Keeps the last MapRedPacketFragment; the pay sheet lives in its child fragment manager
        // under the tag "pay".
        for (Fragment f : map.getSupportFragmentManager().getFragments()) if (f instanceof MapRedPacketFragment) fragment = f;
        FragmentManager sheets = fragment.getChildFragmentManager();
        Fragment[] sheet = new Fragment[1];
        // Waits until the sheet is attached and its view exists, since findViewById needs the
        // view.
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> (sheet[0] = sheets.findFragmentByTag("pay")) != null && sheet[0].getView() != null));
        sheet[0].getView().findViewById(R.id.viewConfirmTv).performClick(); // the wallet, as the sheet picks it
        // An always-true condition, used only for the waiting awaitOnMap does before it checks, so
        // the pay-password dialog is up before it is read.
        RedPacketTestSupport.awaitOnMap(() -> true);
        RecyclerView keypad = ShadowDialog.getLatestDialog().findViewById(com.velvevia.user.R.id.gridView);
        // measure(0, 0) passes UNSPECIFIED both ways; laying out at 480×1200 makes holders for the
        // first six keys.
        keypad.measure(0, 0);
        keypad.layout(0, 0, 480, 1200);
        // Six taps on the first six keys fill the six-digit password entry.
        for (int key = 0; key < 6; key++) keypad.findViewHolderForAdapterPosition(key).itemView.performClick();

        assertEquals(PaySuccessfulActivity.class.getName(), next().getComponent().getClassName());
        // 100 less the coupon's price leaves 90.1 in the stored user's money.
        assertEquals("90.1", RedPacketTestSupport.user().get("money").getAsString());
    }

    @Test
    public void aPasswordPacketOpensWithItsPassword() throws Exception {
        // Packet 2 is the password packet; its dialog shows the password as a hint.
        RedPacketTestSupport.packets(map).get(2).performClick();
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> ShadowDialog.getLatestDialog() instanceof PasswordRedpacketDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("口令：8888", ((TextView) dialog.findViewById(R.id.tvTips)).getText().toString());
        EditText password = dialog.findViewById(R.id.editText);
        Thread.sleep(1100); // typing takes a moment (the dialog drops a second try within 1 s of the tap, on the wall clock)
        password.setText("1111");
        TextView error = dialog.findViewById(R.id.tvErrorTip);
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> "口令错误".contentEquals(error.getText())));
        // A wrong password credits nothing, so redAmount is still absent.
        assertEquals(null, redAmount());

        Thread.sleep(1100);
        password.setText("8888");
        Intent detail = next();
        assertEquals(OpenMapRedPacketDetailAct.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the password that opened the packet.
        assertEquals("8888", detail.getStringExtra("password"));
        // The password packet credits 2.00.
        assertEquals("2.00", redAmount());
    }

    @Test
    public void aLinkPacketOpensFromItsDetailAfterThePage() throws Exception {
        open(0); // another packet (9005) is opened first, after its video
        Robolectric.buildActivity(VideoAdAct.class, next()).setup();
        // The first open goes to packet 9005's detail, after its video.
        assertEquals(9005, next().getIntExtra("redPacketId", 0));
        Thread.sleep(1100); // the map drops a second tap within 1 s of the last, on the wall clock
        open(0); // the link packet, first on the map now
        Intent intent = next();
        // With 9005 opened, packet 9004 is now first on the map and is opened next.
        assertEquals(9004, intent.getIntExtra("redPacketId", 0));
        OpenMapRedPacketDetailAct detail = Robolectric.buildActivity(OpenMapRedPacketDetailAct.class, intent).setup().get();
        // The detail's follow button shows once its data has loaded.
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> detail.mbinding.follow2Btn.getVisibility() == View.VISIBLE));
        assertEquals("戳我领红包", detail.mbinding.follow2Btn.getText().toString());
        assertEquals("小周", detail.mbinding.username.getText().toString());
        detail.mbinding.follow2Btn.performClick();

        // The detail starts the page for a result; the captured intent is reused below to hand
        // that result back.
        Intent linked = shadowOf(detail).getNextStartedActivityForResult().intent;
        RedPacketH5Act page = Robolectric.buildActivity(RedPacketH5Act.class, linked).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // The test calls the page's chrome client with progress 100 itself.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100); // the page has loaded
        // Advances the main looper's clock by 7 s, past the 6 s countdown, running its delayed
        // posts without a real wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // its 6 s countdown
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Delivers the page's result code and intent to the detail as its activity result, because
        // activities built separately are not linked by Robolectric.
        shadowOf(detail).receiveResult(linked, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        assertTrue(RedPacketTestSupport.awaitOnMap(() -> ShadowDialog.getLatestDialog() instanceof CommRed3Dialog));
        assertEquals("领取成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("2.00", redAmount()); // 1.00 from each
        // count() gives the number of rows in the detail's list, which should be 1 after the
        // claim.
        assertTrue(RedPacketTestSupport.awaitOnMap(() -> RedPacketTestSupport.count(detail.mbinding.recyclerView) == 1));
        // The page finished with RESULT_OK after its countdown, which is the result passed to the
        // detail above.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
