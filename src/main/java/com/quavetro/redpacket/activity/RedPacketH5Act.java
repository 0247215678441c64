/*
 * Shows the web page from the "web_url" extra in a WebView and keeps the user on it for a while.
 * Leaving is blocked until a 6-second countdown ends, and the countdown starts the first time page
 * progress reaches 100. Both ways out, the title back button and the system back key after the
 * countdown, set RESULT_OK, which RedPacketDetailAct uses to send the claim. The chrome client
 * drives the progress bar, the title, the geolocation prompt and new-window requests. The view
 * client keeps navigation inside the same WebView and shows the empty view when the main page
 * fails to load.
 */
package com.quavetro.redpacket.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.ActRedpacketH5Binding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.MyLog;

public class RedPacketH5Act extends BaseActivity {
    ActRedpacketH5Binding mbinding;

    /**
     * Set to true only by the countdown's onFinish; until then onBackPressed returns early.
     */
    private boolean enableBack = false;

    /**
     * Non-null once the countdown has started, so later pages that reach 100 do not start it
     * again.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_redpacket_h5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hidden until the countdown finishes; after that, tapping it always returns RESULT_OK.
        mbinding.titleView.setLeftBackBtnHidden();
        mbinding.titleView.setLeftBackBtn(view -> {
            setResult(RESULT_OK);
            finish();
        });

    }

    @Override
    protected void initData() {
        // The URL is passed on as given in the extra.
        String url = getIntent().getStringExtra("web_url");
        MyLog.d("web_url:" + url);
        mbinding.webView.loadUrl(url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        mbinding.webView.setDownloadListener(null);
        WebSettings mWebSettings = mbinding.webView.getSettings();
        // Enables JavaScript and DOM storage so the page's scripts can run and keep their state.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setDomStorageEnabled(true);
        this.getCacheDir().getAbsolutePath();

        //设置是否允许WebView使用File协议
        mWebSettings.setAllowFileAccess(true);
        // Mixed-content mode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置混合内容，https页面不加载http脚本
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        // Replaces the whole user-agent string with a fixed value rather than adding to the
        // default one.
        mWebSettings.setUserAgentString("stw_ad");


    }


    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            // Releases the WebView before the activity's own teardown; the check covers a binding
            // that was never created.
            mbinding.webView.destroy();

        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After the countdown, the system back key also finishes with RESULT_OK, whether or not
        // the page did anything.
        if (!enableBack) {
            return;
        }
        setResult(RESULT_OK);
        finish();

    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden and the countdown starts once; below 100 the bar shows the
            // current progress.
            if (newProgress == 100) {
                mbinding.progressBar.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    return;
                }
                countDownTimer = new CountDownTimer(6000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds left, e.g. 5999 ms shows "5s".
                        mbinding.time.setText(millisUntilFinished / 1000 + "s");
                    }

                    public void onFinish() {
                        mbinding.titleView.setLeftBackBtnShow();
                        mbinding.time.setVisibility(View.GONE);
                        enableBack = true;
                    }
                }.start();
            } else {
                mbinding.progressBar.setVisibility(View.VISIBLE);
                mbinding.progressBar.setProgress(newProgress);
            }
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only a non-empty page title replaces the title bar text.
            if (!TextUtils.isEmpty(title)) {
                MyLog.d(title);
                mbinding.titleView.setTitle(title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Asks the user with the origin as the message; OK grants access, and Cancel or
            // dismissing denies it. Passing false as the last argument means the choice is not
            // remembered.
            new AlertDialog.Builder(RedPacketH5Act.this)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands the same WebView back through the transport, so a page's request for a new
            // window loads in the current view; returning true marks the request as handled.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView instead of passing it to another app.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of sub-resources such as images are ignored; only a main-page failure hides
            // the WebView and shows the empty view.
            if (!request.isForMainFrame()) {
                return;
            }
            view.setVisibility(View.GONE);
            mbinding.emptyView.setVisibility(View.VISIBLE);
        }
    };
}
