/*
 * Robolectric test of PinGroupCreateOrderAct joining group PT1000001 with wallet payment. setUp
 * gives user 10001 a balance of 100.00 and a pay password, both in the store and in the app's
 * UserInfoBean, and adds a default address. The test waits for the price, the two pay ways and the
 * address. It then submits and enters the password on the keypad. It checks the success screen,
 * the balance left after the 59.9 payment, and that the filled group gave order 2 a win.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.pingroup.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.utils.Md5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Joining a group, paid from the wallet with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupCreateOrderActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("money", "100.00");
        // The store keeps the pay password as an MD5 digest, which the backend checks the keypad
        // entry against.
        user.addProperty("withdrawPwd", Md5Util.getMd5("123456"));
        // The app-side UserInfoBean must agree with the store: the balance label and the password
        // keypad read it, not the store.
        UserInfoBean info = new UserInfoBean();
        info.money = 100;
        info.withdrawalPasswordStatus = 1;
        HadApplication.getApplication().setUserInfoBean(info);
        // A default address, so the order screen fills tvAddress without the user choosing one.
        server.LocalBackend.store().add("pingroupAddresses", server.Reply.obj("uid", "10001", "name", "张三",
                "mobile", "13800000000", "areaId", "110101", "areaName", "北京市北京市东城区", "detailAddress", "长安街1号", "defaultStatus", true));
    }

    @Test
    public void theOrderIsPaidFromTheWalletAndJoinsTheGroup() throws Exception {
        Intent intent = new Intent().putExtra("groupRecordNum", "PT1000001");
        PinGroupCreateOrderAct act = Robolectric.buildActivity(PinGroupCreateOrderAct.class, intent).setup().get();
        TextView pay = act.findViewById(R.id.tvPayPrice);
        RecyclerView ways = act.findViewById(R.id.recyclerView);
        assertTrue(await(() -> "¥59.9".contentEquals(pay.getText()) && ways.getAdapter().getItemCount() == 2
                && ((TextView) act.findViewById(R.id.tvAddress)).getText().length() > 0));
        // Row 0 is the balance way, and its label shows the 100.00 wallet.
        assertEquals("余额支付 (¥100.00)", ((TextView) PinGroupTestSupport.row(ways, 0).findViewById(R.id.tv_pay_name)).getText().toString());

        act.findViewById(R.id.btnSubmit).performClick();
        // the pay password keypad
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.velvevia.user.R.id.gridView) != null));
        RecyclerView keypad = ShadowDialog.getLatestDialog().findViewById(com.velvevia.user.R.id.gridView);
        // Six taps on keypad cells 0 to 5 enter the six-digit password, and the keypad sends it
        // once all six are in.
        for (int key = 0; key < 6; key++) PinGroupTestSupport.row(keypad, key).performClick();

        assertTrue(await(act::isFinishing));
        assertEquals(PinGroupPaySuccessfulAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // 100.00 - 59.9 = 40.1, compared with a small delta because the money is read back as a
        // double.
        assertEquals(40.1, server.LocalBackend.store().find("users", "uid", "10001").get("money").getAsDouble(), 0.001);
        // the third member filled the group, which opened: the last to join won
        assertEquals(1, PinGroupTestSupport.order(2).get("result").getAsInt());
    }
}
