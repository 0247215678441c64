package com.quavetro.exhibition.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        server.LocalBackend.startFresh();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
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
        idleUntil(() -> name.getText().length() > 0);
        assertEquals("土蜂蜜 500g", name.getText().toString());

        act.findViewById(R.id.viewAddShopCartTv).performClick();
        act.findViewById(R.id.viewAddShopCartTv).performClick();
        TextView count = act.findViewById(R.id.viewCountTv);
        idleUntil(() -> "2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());
    }
}
