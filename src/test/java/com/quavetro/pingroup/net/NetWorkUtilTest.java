/*
 * Calls NetWorkUtil.productList and polls shared preferences until the "home_pin_tuan_config"
 * entry is non-empty, then checks that the cached JSON holds the first good's name and a total of
 * 2.
 */
package com.quavetro.pingroup.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetWorkUtilTest {

    @Before
    public void startBackend() {
        server.LocalBackend.startFresh();
    }

    @Test
    public void productListCachesTheFirstPageOfGroupBuyGoods() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetWorkUtil.productList(context);
        // Up to 100 rounds 20 ms apart, idling the main looper so the response callback that
        // writes the cache can run.
        for (int i = 0; i < 100 && SPUtil.getString(context, "home_pin_tuan_config", "").isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String cached = SPUtil.getString(context, "home_pin_tuan_config", "");
        // The cached string is the assertion message, so a failure shows what was stored.
        assertTrue(cached, cached.contains("有机大米 5kg") && cached.contains("\"total\":2"));
    }
}
