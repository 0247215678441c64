/*
 * Shows a web page from the "web_url" extra in a WebView. A non-empty "web_title" extra is used as
 * a fixed title; otherwise each page's own title is shown. initView reads the title, and initData
 * loads the URL and configures the view with caching off and no download listener. The
 * WebViewClient keeps navigation in the view, except for one URL prefix passed to an external app,
 * and shows the empty view when the main frame fails. The WebChromeClient handles progress, titles
 * and new-window requests, and answers site geolocation prompts through a dialog.
 */
package com.velvevia.common.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import com.velvevia.common.R;
import com.velvevia.common.databinding.ActH5Binding;
import com.velvevia.common.utils.MyLog;

/**
 * 加载h5网页
 *
 */
public class H5Act extends BaseActivity {


    ActH5Binding mbinding;

    private String web_url;
    /**
     * Kept so onReceivedTitle can tell whether the caller supplied a title.
     */
    private String web_title;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_h5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initView runs before initData, so this field is set before the page starts loading or
        // reports a title.
        web_title = getIntent().getStringExtra("web_title");
        if (!TextUtils.isEmpty(web_title)) {
            mbinding.titleView.setTitle(web_title);
        }
    }

    @Override
    protected void initData() {
        web_url = getIntent().getStringExtra("web_url");
        MyLog.d("web_url:" + web_url);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        // With no listener set, downloads started by the page are not handed anywhere by this
        // activity.
        mbinding.webView.setDownloadListener(null);
        WebSettings webSettings = mbinding.webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //设置都能开启 DOM storage 特性
        webSettings.setDomStorageEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 21) { //在5.0 网页访问https和http时呈现的方案
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//网页可以是https，网页内的图片和音视频可以是http的，http脚本不加载
        }
        // 设置不加载缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置 WebView 是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是 false，不使用内置变焦机制。
        webSettings.setBuiltInZoomControls(false);

        //增加用于自适应屏幕大小，即大图片，自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //提供内容接入
        webSettings.setAllowContentAccess(true);
        //设置js可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            mbinding.webView.destroy();
        }
        super.onDestroy();
    }


    WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 监听加载进度
         * @param view
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                //网页加载完毕，关闭ProgressBar
                mbinding.progressBar.setVisibility(View.GONE);
            } else { //网页正在加载...
                mbinding.progressBar.setVisibility(View.VISIBLE);//开启ProgressBar
                mbinding.progressBar.setProgress(newProgress);
            }
        }

        /***
         * 监听标题
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Page titles are used only when no caller title was given. For example, web_title
            // "Help" keeps "Help" across navigation, while a missing extra lets each page's title
            // show.
            if (TextUtils.isEmpty(web_title) && !TextUtils.isEmpty(title)) {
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

        /***
         * h5请求权限
         * @param origin
         * @param callback
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The dialog shows the requesting origin. OK grants and Cancel denies, and
            // setCancelable(false) means the dialog closes only through one of the two buttons.
            new android.app.AlertDialog.Builder(H5Act.this)
                    .setMessage(origin)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The third argument, false, stops WebView from remembering the
                            // decision, so later requests from the origin prompt again.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        //新窗口在当前WebView中打开
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };

    /**
     * 支持加载多种内容，如网页加载失败显示空页面等
     */
    WebViewClient webViewClient = new WebViewClient() {
        /***
         * 点击网页里面的链接在当前的webview里跳转，不跳到浏览器那边
         * @param view
         * @param url
         * @return
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.d("url=" + url);
            // Only URLs with this scheme prefix are sent out as ACTION_VIEW intents. If no app can
            // take one, the failure is logged and the URL still counts as handled, so the view
            // stays on the current page.
            if (url.startsWith("weixin://dl/business/")) {
                //特殊链接直接跳转到微信
                Intent i = new Intent();
                i.setAction(android.content.Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    MyLog.d("no activity for url=" + url);
                }
                return true;
            } else {
                // Every other URL is loaded into this view, and true stops WebView from also
                // handling it.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            //网页加载失败
            if (request.isForMainFrame()) {
                view.setVisibility(View.GONE);
                mbinding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    };
}
