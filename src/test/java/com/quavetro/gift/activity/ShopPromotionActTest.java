/*
 * Covers two gift pages. The promotion page shows the seed user's store level, the amount waiting
 * to be rebated and the rebate list. The upgrade web page sends links to another site out to a
 * VIEW intent and loads links to its own site in place. Setup resets the backend, saves both
 * sign-in tokens and initialises ARouter before any activity is built.
 */
package com.quavetro.gift.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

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

import java.util.Collections;
import java.util.Map;

/**
 * The gift promotion shows the user's store level, rebates waiting and the rebate records; the gift
 * upgrade page opens links to other sites outside the app.
 */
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
        // ARouter is initialised here because this setup does not use ExhibitionTestSupport.start.
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    /**
     * This adds one rebate record for the seed user to the backend's "giftRebates" collection.
     * Each call adds a separate record, and time is used both as the creation time and as part of
     * the member name.
     */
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
        // Store level 2 should show as the second of the seeded level names.
        user.addProperty("storeLevel", 2);
        user.addProperty("storeLevelTime", System.currentTimeMillis());
        rebate(10, "3.00", 1000L);
        // Both records appear in the list. Only the status 10 record's amount, 3.00, is shown as
        // waiting.
        rebate(20, "5.00", 2000L);

        ShopPromotionAct act = Robolectric.buildActivity(ShopPromotionAct.class).setup().get();
        // seed "gift".levelNames: level 2 is the second name
        assertTrue(await(() -> "二星门店".contentEquals(act.mbinding.tvShopLevelName.getText())));
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        // The waiting amount is a nested view inside tv1WaitAmount, so its text is read from that
        // layout's tv_name.
        android.widget.TextView waiting = act.mbinding.tv1WaitAmount.findViewById(com.quavetro.gift.R.id.tv_name);
        assertEquals("3.00", waiting.getText().toString());
    }

    @Test
    public void theUpgradePageOpensOtherSitesOutside() throws Exception {
        HadApplication app = HadApplication.getApplication();
        // The refresh token is set both in the backend user record and in the local preferences,
        // so the two agree when the page loads.
        server.LocalBackend.store().find("users", "uid", "10001").addProperty("mallRefreshToken", "mall-refresh-1");
        SPUtil.setString(app, AppConstant.refreshToken, "mall-refresh-1");
        GiftUpgradeModeH5Act act = Robolectric.buildActivity(GiftUpgradeModeH5Act.class,
                new Intent().putExtra("web_url", "https://gift.example/upgrade")).setup().get();
        // The page loads its URL asynchronously, so the test waits until the web view has one.
        assertTrue(await(() -> act.mbinding.webView.getUrl() != null));
        android.webkit.WebView page = (android.webkit.WebView) act.mbinding.webView.getView();
        // The client is taken from the shadow so link taps can be simulated without a real
        // rendering engine.
        WebViewClient client = shadowOf(page).getWebViewClient();

        client.shouldOverrideUrlLoading(page, link("https://other.example/page")); // the page links to another site
        // A link to a different host is not loaded in the web view. It becomes an ACTION_VIEW
        // intent carrying that exact address.
        Intent outside = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://other.example/page", outside.getDataString());
        // The web view stays on the upgrade page, which was loaded with a token query appended to
        // the given URL.
        assertTrue(act.mbinding.webView.getUrl().startsWith("https://gift.example/upgrade?token="));

        client.shouldOverrideUrlLoading(page, link("https://gift.example/next")); // and to its own site
        // A link on the page's own host is loaded in the web view as given, with no token added.
        assertEquals("https://gift.example/next", act.mbinding.webView.getUrl());
    }

    /** A tapped link, as the WebView hands it to its client. */
    private static WebResourceRequest link(String url) {
        // This builds a main-frame GET request from a user gesture, not a redirect, with no
        // headers. It is enough for shouldOverrideUrlLoading to decide where the link goes.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
