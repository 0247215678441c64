/*
 * Hosts a WebView for the URL passed in the "web_url" extra, under a custom title bar that shows
 * the page title. It keeps its own history in `mlist`, filled from `onReceivedTitle`, and the back
 * icon pops that list through `finishPage` instead of using the WebView's history. The right icon
 * shares the current page to WeChat unless the title is the login title. Every link is loaded in
 * the same WebView except non-web URLs that `StringUtil.isOpenHuYAApp` selects, which go to an
 * external app.
 */
package com.quavetro.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavetro.user.R;
import com.quavetro.user.databinding.ActLiveH5Binding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveH5Act extends BaseActivity {
    ActLiveH5Binding mbinding;


    /**
     * Visited page URLs in the order their titles arrived; the last entry is treated as the
     * current page, and repeats are not added.
     */
    private final List<String> mlist = new ArrayList<>();

    private String web_url;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_live_h5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initStatusBar(mbinding.viewSb);
        mbinding.viewActionBarBackIv.setOnClickListener(view -> {
            // `canGoBack` only chooses between stepping back through `mlist` and closing the page.
            if (mbinding.webView.canGoBack()) {
                finishPage();
            } else {
                finish();
            }
        });
        // Stays hidden until a page reports a title other than the login title.
        mbinding.viewActionBarRightIv.setVisibility(View.GONE);
        mbinding.viewActionBarRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title_content = mbinding.viewActionbarTitleTv.getText().toString();
                // Nothing is shared without a title or on the login page.
                if (TextUtils.isEmpty(title_content)){
                    return;
                }
                if ("登录".equals(title_content)){

                }else {

                    // Shares the displayed title together with the WebView's current URL.
                    ShareUtil.shareWechat(LiveH5Act.this, "https://images.example/headImage/2024/8/5/df5448d86a7e4c9cb63229b013a4920d.png",
                            mbinding.viewActionbarTitleTv.getText().toString(),
                            "好艾多APP",
                            mbinding.webView.getUrl());
                }

            }
        });
    }

    @Override
    protected void initData() {
        web_url = getIntent().getStringExtra("web_url");
        MyLog.d("web_url:" + web_url);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        // A null listener leaves downloads unhandled in this page.
        mbinding.webView.setDownloadListener(null);
        WebSettings webSettings = mbinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Pages are always fetched from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // https页面中只加载http的图片和音视频，不加载http脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowContentAccess(true);
        // Works together with `onCreateWindow`, which loads window.open requests into this same
        // view.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);

    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            MyLog.d("shouldOverrideUrlLoading url:" + url);

            if (!url.isEmpty() && StringUtil.isOpenHuYAApp(url)) {
                if (url.startsWith("http") || url.startsWith("udp") || url.startsWith("ws")) {
                    view.loadUrl(url);
                } else {
                    // 非网页链接交给外部App打开
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        //注意这里是设置数据类型 setData ,不是直接设置 URL,后面可以跟上参数
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        StyleToastUtil.showToastShort("未找到对应App打开");
                    }
                }

            } else {
                view.loadUrl(url);
            }


            // Returning true stops the WebView from loading on its own, so every navigation goes
            // through `view.loadUrl` or an external intent.
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //显示顶部进度条
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides; a value such as 40 keeps it visible at 40.
            if (newProgress == 100) {
                mbinding.progressBar.setVisibility(View.GONE);
            } else {
                mbinding.progressBar.setVisibility(View.VISIBLE);
                mbinding.progressBar.setProgress(newProgress);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                if (mbinding == null) return;

                String url = view.getUrl();
                MyLog.d("onReceivedUrl:    " + url);
                MyLog.d("onReceivedTitle:    " + title);

                // 记录访问过的链接，已存在则不重复添加
                boolean isExist = false;
                // A URL counts as present if it equals an entry, or if an entry equals it plus
                // "&source=HAD_APP". For example, a stored "p?a=1&source=HAD_APP" blocks adding
                // "p?a=1", but not the other way round.
                for (String str : mlist) {
                    if (str.equals(url)) {
                        isExist = true;
                        break;
                    } else {
                        if (TextUtils.equals(str, url + "&source=HAD_APP")) {
                            isExist = true;
                            break;
                        }
                    }
                }

                if (!isExist) {
                    mlist.add(url);
                }
                MyLog.d("url链接数量：" + mlist.size());

                mbinding.viewActionbarTitleTv.setText(title);
                // The login page hides the share icon, matching the check in its click handler.
                if ("登录".equals(title)) {
                    mbinding.viewActionBarRightIv.setVisibility(View.GONE);
                } else {
                    mbinding.viewActionBarRightIv.setVisibility(View.VISIBLE);
                }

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
            // Location is always denied and not remembered, so each later request calls back here
            // again.
            callback.invoke(origin, false, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(view);
            resultMsg.sendToTarget();

            return true;
        }
    };


    /**
     * Removes the current entry and reloads the one before it. With [A,B,C], C is removed and B is
     * loaded; when B's title arrives it is already listed, so it is not added again. With a single
     * entry, or on any exception, the page finishes.
     */
    private void finishPage() {
        if (mlist == null || mlist.size() == 0) {
            finish();
            return;
        }
        try {
            mlist.remove(mlist.size() - 1);
            if (mlist.size() == 0) {
                finish();
            } else {
                mbinding.webView.loadUrl(mlist.get(mlist.size() - 1));
            }

        } catch (Exception e) {
            MyLog.e(e.toString());
            finish();
        }

    }


}
