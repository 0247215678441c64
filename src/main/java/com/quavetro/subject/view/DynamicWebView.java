/*
 * Provides one lazily created WebView for the whole process, set up for JavaScript, DOM storage,
 * file access and autoplay, which other views fetch through get and embed. The first call builds
 * the instance, and later calls return that same view until destroy clears the shared reference;
 * the next get then builds a fresh one. A JavaScript bridge object lets page scripts show short
 * toasts.
 */
package com.quavetro.subject.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvevia.common.view.StyleToastUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DynamicWebView extends WebView implements Cloneable {

    private WebSettings mWebSettings;
    private Context context;
    /**
     * Volatile, so the double-checked creation in get hands a fully built view to other threads.
     */
    private static volatile DynamicWebView mInstance = null;

    /**
     * Only this constructor runs init; the two-argument one just stores the context.
     */
    private DynamicWebView(@NonNull Context context) {
        this(context, null);
        this.context = context;
        init();
    }

    private DynamicWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The context argument is used only on the first call, or on the first call after destroy;
     * otherwise it is ignored.
     */
    public static DynamicWebView get(Context context) {
        if (mInstance == null) {
            synchronized (DynamicWebView.class) {
                if (mInstance == null) {
                    mInstance = new DynamicWebView(context);
                }
            }
        }
        return mInstance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setId(generateViewId());
        setVerticalScrollbarOverlay(false);
        mWebSettings = getSettings();
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false); // 不支持缩放
        mWebSettings.setLoadWithOverviewMode(false); // 不缩放至屏幕的大小
        mWebSettings.setDomStorageEnabled(true); // 设置开启 DOM storage API 功能
        mWebSettings.setAllowFileAccess(true); //设置可以访问文件
        mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The version check guards autoplay without a user tap, which lets pages start media by
        // themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }


        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
        // Both the margin and the frame values below are raw pixels, not scaled by screen density.
        layoutParams.topMargin = 80;
        setLayoutParams(layoutParams);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setLeftTopRightBottom(0, 150, 0, 0);
        }


        // Page scripts reach this bridge as the global object android, so android.jsHandle('hi')
        // shows a short toast reading hi.
        addJavascriptInterface(new JSPlayInterface(context), "android");
    }

    public void setVisible(int visible) {
        setVisibility(visible);
    }

    @Override
    public void destroy() {
        // The shared reference is cleared before the real destroy, so the next get builds a new
        // view instead of returning a destroyed one.
        mInstance = null;
        super.destroy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public class JSPlayInterface {
        public Context mContext;

        public JSPlayInterface(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void jsHandle(String name) {
            StyleToastUtil.showToastShort(name);
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        //加载得一直都是新页面,不调用系统的浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL starting with http, which includes https, loads in the same view; other
            // schemes return false and get the WebView's default handling.
            if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };
}
