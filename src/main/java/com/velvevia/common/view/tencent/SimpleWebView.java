/*
 * Applies one shared group of settings to this WebView subclass from each of its three
 * constructors, so views built in code and views inflated from XML behave alike.
 */
package com.velvevia.common.view.tencent;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView with the settings every page of the app needs: JavaScript, DOM storage, pages
 * fitted to the screen, UTF-8.
 */
public class SimpleWebView extends WebView {

    public SimpleWebView(Context context) {
        super(context);
        initSettings();
    }

    public SimpleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * If getSettings() returns null the defaults stay. Wide viewport combined with overview mode
     * scales wide pages down to the view's width, and zoom is turned off.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
