package com.quavetro.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.quavetro.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/** The mall's 返回首页 shows the mall's first page again, in the same screen. */
@RunWith(RobolectricTestRunner.class)
public class MallH5ActTest {

    @Test
    public void returnToHomeReloadsTheFirstPageInTheSameScreen() throws Exception {
        Intent start = new Intent().putExtra("web_url", "https://mall.example.org/home");
        ActivityController<MallH5Act> controller = Robolectric.buildActivity(MallH5Act.class, start).setup();
        MallH5Act mall = controller.get();
        WebView webView = mall.findViewById(R.id.webView);
        webView.loadUrl("https://mall.example.org/goods/7"); // the user went on to a good

        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        Method returnToHome = bridge.getClass().getMethod("returnToHome");
        returnToHome.invoke(bridge); // as the page calls it

        Intent again = shadowOf(mall).getNextStartedActivity();
        assertEquals(MallH5Act.class.getName(), again.getComponent().getClassName());
        // single task: Android hands the intent to the mall already open instead of a new screen
        ActivityInfo info = mall.getPackageManager().getActivityInfo(new ComponentName(mall, MallH5Act.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(again);
        assertEquals("https://mall.example.org/home", shadowOf(webView).getLastLoadedUrl());
    }
}
