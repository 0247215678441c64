/*
 * Covers three web screens built from intents. MultipleH5Act must walk back through its own pages
 * before finishing. ChatWebSocketActivity must load its web_url and open the picture picker for an
 * upload. TencentWebActivity must load the URL given as jumpUrl.
 */
package com.velvevia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.velvevia.common.Gallery;
import com.velvevia.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void multipleH5GoesBackThroughThePagesItVisited() {
        MultipleH5Act act = Robolectric.buildActivity(MultipleH5Act.class,
                new Intent().putExtra("web_url", "https://h5.example/a").putExtra("web_title", "A")).setup().get();
        WebView webView = act.findViewById(R.id.webView);
        webView.loadUrl("https://h5.example/b");
        // Reporting a title for page B makes it a second visited page. The first back press must
        // then reload A and keep the screen open, and only the second back press finishes it.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "B");

        act.onBackPressed();
        assertEquals("https://h5.example/a", shadowOf(webView).getLastLoadedUrl());
        assertTrue(!act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void chatWebPageLoadsItsUrlAndAnUploadOpensThePicturePicker() throws Exception {
        // Camera and image reading are granted up front, as for a user who has already allowed
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        ChatWebSocketActivity act = Robolectric.buildActivity(ChatWebSocketActivity.class,
                new Intent().putExtra("web_url", "https://service.example/chat?token=t")).setup().get();
        WebView webView = act.findViewById(R.id.webView);
        assertEquals("https://service.example/chat?token=t", shadowOf(webView).getLastLoadedUrl());

        // Clears the picker's double-tap guard so the chooser request is not dropped as a repeat
        // of an earlier tap.
        Gallery.pickerTakesATap();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(act).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void tencentWebPageLoadsTheJumpUrl() {
        TencentWebActivity act = Robolectric.buildActivity(TencentWebActivity.class,
                new Intent().putExtra("title", "检测").putExtra("jumpUrl", "https://detect.example/r")).setup().get();
        com.tencent.smtt.sdk.WebView webView = act.findViewById(R.id.viewWv);
        assertEquals("https://detect.example/r", webView.getUrl());
    }
}
