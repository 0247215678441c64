package com.quavetro.user.esign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quavetro.user.HadApplication;
import com.quavetro.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The signing page: started with its url extra, the page is loaded in the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class ESignH5ActivityTest {

    @Test
    public void urlExtraIsLoaded() {
        String url = "https://esign.example/sign?flowId=42";
        Intent intent = new Intent(HadApplication.getApplication(), ESignH5Activity.class).putExtra("url", url);

        ESignH5Activity activity = Robolectric.buildActivity(ESignH5Activity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.viewWv);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
