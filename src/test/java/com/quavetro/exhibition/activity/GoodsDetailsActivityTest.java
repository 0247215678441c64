/*
 * Drives the goods detail page for product 101 of market 1 in two ways. One test adds the good to
 * the cart twice; the other buys two at once and pays from the wallet with a six-digit password.
 * The UI work is advanced with idleUntil, which sleeps and drains the main looper. Sheets and
 * dialogs are found by fragment tag ("buy", "pay") or as the latest dialog.
 */
package com.quavetro.exhibition.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.utils.Md5Util;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quavetro.exhibition.R;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    @Before
    public void startBackend() {
        // The first test calls only this backend reset plus an access token. The second test also
        // runs ExhibitionTestSupport.start.
        server.LocalBackend.startFresh();
    }

    /**
     * This waits for a condition that is reached only by running tasks posted to the main looper.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // It tries at most 100 times with 20 ms sleeps, about 2 seconds. On timeout it returns
        // quietly, so the assert that follows is what reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void addingTheGoodToTheCartCountsItOnTheCartBadge() throws Exception {
        // signed in to the mall as the seed user
        SPUtil.setString(RuntimeEnvironment.getApplication(), AppConstant.accessToken, "seed-token-10001");
        Intent intent = new Intent().putExtra("id", 1L).putExtra("productId", 101L);
        GoodsDetailsActivity act = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.viewNameTv);
        // The name is filled in once the detail request returns, so the first assert waits for
        // text to appear.
        idleUntil(() -> name.getText().length() > 0);
        assertEquals("土蜂蜜 500g", name.getText().toString());

        act.findViewById(R.id.viewAddShopCartTv).performClick();
        // Two taps add two pieces, so the cart badge is expected to read "2".
        act.findViewById(R.id.viewAddShopCartTv).performClick();
        TextView count = act.findViewById(R.id.viewCountTv);
        idleUntil(() -> "2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());
    }

    /** Buying two at once, paid from the wallet with the pay password. */
    @Test
    public void buyingAtOncePaysFromTheWallet() throws Exception {
        // This reset signs the user in for both the app and the mall tokens, unlike the first
        // test.
        ExhibitionTestSupport.start();
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("money", "100.00");
        // The backend stores the pay password as the MD5 of "123456", so the six keypad taps below
        // must enter those digits to be accepted.
        user.addProperty("withdrawPwd", Md5Util.getMd5("123456"));
        UserInfoBean info = new UserInfoBean();
        info.money = 100;
        // The app-side user bean is given the same balance of 100, and withdrawalPasswordStatus is
        // set to 1. This matches the backend record, so the page offers wallet payment with a
        // password.
        info.withdrawalPasswordStatus = 1;
        HadApplication.getApplication().setUserInfoBean(info);
        Intent intent = new Intent().putExtra("id", 1L).putExtra("productId", 101L);
        GoodsDetailsActivity act = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.viewNameTv);
        idleUntil(() -> name.getText().length() > 0);

        act.findViewById(R.id.viewBuyTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The buy sheet is a DialogFragment tagged "buy". Its quantity field starts at "1", and
        // the add button raises it to 2.
        View sheet = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("buy")).requireView();
        assertEquals("1", ((TextView) sheet.findViewById(R.id.viewEt)).getText().toString());
        // Quantity 2 at 48.00 each makes 96.00, which is what the wallet is charged.
        sheet.findViewById(R.id.viewAddTv).performClick();
        sheet.findViewById(R.id.viewConfirmTv).performClick();
        idleUntil(() -> act.getSupportFragmentManager().findFragmentByTag("pay") != null);
        View pay = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("pay")).requireView();
        RecyclerView ways = pay.findViewById(R.id.viewRv);
        // RecyclerView creates view holders only during layout. Without measure and layout,
        // findViewHolderForAdapterPosition(0) would return null.
        ways.measure(0, 0);
        ways.layout(0, 0, 1080, 1920);
        // The first pay way in the list is the wallet.
        ways.findViewHolderForAdapterPosition(0).itemView.performClick();
        pay.findViewById(R.id.viewConfirmTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The password keypad is the grid view of the latest dialog, and its id comes from the
        // user module's R class. It too needs a layout pass before its key holders exist.
        RecyclerView keypad = ShadowDialog.getLatestDialog().findViewById(com.velvevia.user.R.id.gridView);
        keypad.measure(0, 0);
        keypad.layout(0, 0, 480, 1200);
        // This taps the first six keys in order.
        for (int key = 0; key < 6; key++) keypad.findViewHolderForAdapterPosition(key).itemView.performClick();

        idleUntil(act::isFinishing);
        assertEquals(PaySuccessfulActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The balance falls from 100.00 to 4.00 (100 − 2 × 48.00), and the order's status becomes
        // 1.
        assertEquals(4.0, user.get("money").getAsDouble(), 0.001);
        assertEquals(1, ExhibitionTestSupport.orders().get(0).get("status").getAsInt());
    }
}
