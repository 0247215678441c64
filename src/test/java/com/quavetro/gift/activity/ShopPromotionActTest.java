package com.quavetro.gift.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift promotion shows the user's store level, rebates waiting and the rebate records. */
@RunWith(RobolectricTestRunner.class)
public class ShopPromotionActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // the group-buy backend (url_name pingroup) is signed in with the mall token
        SPUtil.setString(app, AppConstant.accessToken, "seed-token-10001");
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    private static void rebate(int status, String amount, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", "10001");
        o.addProperty("name", "会员" + time);
        o.addProperty("levelName", "一星门店");
        o.addProperty("status", status);
        o.addProperty("amount", amount);
        o.addProperty("createTime", time);
        server.LocalBackend.store().add("giftRebates", o);
    }

    @Test
    public void theStoreLevelAndRebatesAreShown() throws Exception {
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("storeLevel", 2);
        user.addProperty("storeLevelTime", System.currentTimeMillis());
        rebate(10, "3.00", 1000L);
        rebate(20, "5.00", 2000L);

        ShopPromotionAct act = Robolectric.buildActivity(ShopPromotionAct.class).setup().get();
        // seed "gift".levelNames: level 2 is the second name
        assertTrue(await(() -> "二星门店".contentEquals(act.mbinding.tvShopLevelName.getText())));
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        android.widget.TextView waiting = act.mbinding.tv1WaitAmount.findViewById(com.quavetro.gift.R.id.tv_name);
        assertEquals("3.00", waiting.getText().toString());
    }
}
