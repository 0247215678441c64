/*
 * Checks that H5Act takes its page address and title from the web_url and web_title extras. The
 * WebView's last loaded URL must equal the address extra, and the title_name text must equal the
 * title extra.
 */
package com.velvevia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velvevia.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5ActTest {

    @Test
    public void webViewIsGivenTheUrlAndTheTitleShows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Act.class);
        intent.putExtra("web_url", "https://agreement.service-two.example/agreement/privacy_policy.html");
        intent.putExtra("web_title", "隐私政策");
        H5Act act = Robolectric.buildActivity(H5Act.class, intent).setup().get();

        WebView webView = act.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the URL passed to loadUrl instead of fetching it,
        // so this check needs no network.
        assertEquals("https://agreement.service-two.example/agreement/privacy_policy.html",
                shadowOf(webView).getLastLoadedUrl());
        TextView title = act.findViewById(R.id.title_name);
        assertEquals("隐私政策", title.getText().toString());
    }
}
