/*
 * Covers the mall web screen and the deep link activity that opens it. The tests call the screen's
 * JavaScript bridge by reflection, as a page script would, and feed a refused permission answer to
 * its file chooser. They also start DeepLinkActivity with a view intent. Results are read from
 * started intents and loaded URLs through Robolectric shadows.
 */
package com.quavetro.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.quavetro.user.HadApplication;
import com.quavetro.user.R;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

/**
 * The mall's 返回首页 shows the mall's first page again, in the same screen; an upload is answered
 * when the permissions are refused; a mall deep link opens only the mall.
 */
@RunWith(RobolectricTestRunner.class)
public class MallH5ActTest {

    @Test
    public void returnToHomeReloadsTheFirstPageInTheSameScreen() throws Exception {
        Intent start = new Intent().putExtra("web_url", "https://mall.example.org/home");
        ActivityController<MallH5Act> controller = Robolectric.buildActivity(MallH5Act.class, start).setup();
        MallH5Act mall = controller.get();
        WebView webView = mall.findViewById(R.id.webView);
        // Loading another URL first means the later check shows a reload of the first page, not
        // the page still loaded.
        webView.loadUrl("https://mall.example.org/goods/7"); // the user went on to a good

        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        // The bridge object is found by its JavaScript name, android, and its returnToHome method
        // is invoked by reflection, as the page's script would call it.
        Method returnToHome = bridge.getClass().getMethod("returnToHome");
        returnToHome.invoke(bridge); // as the page calls it

        Intent again = shadowOf(mall).getNextStartedActivity();
        // The bridge starts the same activity again rather than navigating inside the WebView.
        assertEquals(MallH5Act.class.getName(), again.getComponent().getClassName());
        // single task: Android hands the intent to the mall already open instead of a new screen
        ActivityInfo info = mall.getPackageManager().getActivityInfo(new ComponentName(mall, MallH5Act.class), 0);
        // The manifest's single-task launch mode is checked, and then the intent is delivered
        // through newIntent to this instance, as a single-task activity receives it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(again);
        // The first page's URL is loaded again in the same WebView.
        assertEquals("https://mall.example.org/home", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void anUploadIsAnsweredWhenThePermissionsAreRefused() {
        MallH5Act mall = Robolectric.buildActivity(MallH5Act.class,
                new Intent().putExtra("web_url", "https://mall.example.org/home")).setup().get();
        WebView webView = mall.findViewById(R.id.webView);
        boolean[] answered = {false};
        // The callback only records that it was called; the chooser params are passed as null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> answered[0] = true, null);
        // Idling runs the permission request that the chooser starts.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest asked = shadowOf(mall).getLastRequestedPermission();
        // One denied result per requested permission, so the array matches whatever the screen
        // asked for.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        mall.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused); // the user refuses
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answered[0]); // so the page can ask again
    }

    @Test
    public void aMallDeepLinkOpensOnlyTheMall() {
        HadApplication app = HadApplication.getApplication();
        app.initThirdSdk(); // as after the agreement
        SPUtil.setString(app, AppConstant.accessToken, "mall-token");

        // The link's weburl points elsewhere; the assert below shows that it is not used.
        Intent mall = openDeepLink("had://web/mall?weburl=" + Uri.encode("https://other.example/shop"));
        assertEquals(MallH5Act.class.getName(), mall.getComponent().getClassName());
        // The started URL is the mall constant plus the stored access token and source=HAD_APP,
        // whatever weburl was given.
        assertEquals(H5UrlConstant.mall + "?token=mall-token&source=HAD_APP", mall.getStringExtra("web_url"));
    }

    private static Intent openDeepLink(String link) {
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Returns the intent the deep link activity started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }
}
