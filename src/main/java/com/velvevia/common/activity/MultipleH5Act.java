/*
 * Shows a web page from the "web_url" extra and keeps mlist as its own stack of visited URLs, so
 * the back key can step through pages. initData pushes the start URL, and onReceivedTitle pushes
 * each page URL not yet recorded once a non-empty title arrives. The system back key runs
 * finishPage, which pops the current entry and reloads the one before it, finishing the activity
 * once the list is empty. The title bar's back button uses the WebView's own history instead.
 */
package com.velvevia.common.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.R;
import com.velvevia.common.databinding.ActH5Binding;
import com.velvevia.common.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 多层级加载h5网页
 *
 */
public class MultipleH5Act extends BaseActivity {

    ActH5Binding mbinding;

    String web_url;
    String web_title;
    /**
     * Oldest first, with the last element as the current page. An entry is added only when no
     * existing entry matches it under the rule in onReceivedTitle.
     */
    private final List<String> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_h5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        web_title = getIntent().getStringExtra("web_title");
        if (!TextUtils.isEmpty(web_title)) {
            mbinding.titleView.setTitle(web_title);
        }
        // Title-bar back goes through WebView's history rather than mlist and finishes only when
        // the view cannot go back.
        mbinding.titleView.setLeftBackBtn(v -> {
            if (mbinding.webView.canGoBack()) {
                mbinding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        web_url = getIntent().getStringExtra("web_url");
        MyLog.d("web_url:" + web_url);
        // The start URL is the first entry, so one pop from the start page empties the list and
        // finishes the activity.
        mlist.add(web_url);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        mbinding.webView.setDownloadListener(null);
        WebSettings webSettings = mbinding.webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //不缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(false);

        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images and
        // media.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//混合模式

        //设置都能开启 DOM storage 特性
        webSettings.setDomStorageEnabled(true);
        String databasePath = getCacheDir().getAbsolutePath();
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //增加用于自适应屏幕大小，即大图片，自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //修改UA
        String agent = "stw_ad";
        webSettings.setUserAgentString(agent);
        // 设置不加载缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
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
            // Returns early when the binding or the bar is missing, so such callbacks change
            // nothing.
            if (mbinding == null || mbinding.progressBar == null) return;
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
            if (TextUtils.isEmpty(title) || mbinding == null || mbinding.titleView == null) {
                return;
            }
            String url = view.getUrl();
            MyLog.d("onReceivedUrl:    " + url);
            MyLog.d("onReceivedTitle:    " + title);
            boolean isAdd = false;
            for (String i : mlist) {
                if (i.equals(url) || TextUtils.equals(i, url + "&source=HAD_APP")) {
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                //添加url
                mlist.add(url);
            }
            MyLog.d("url链接数量：" + mlist.size());
            mbinding.titleView.setTitle(title);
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
     * Both overrides only call super, so link navigation and page starts keep WebView's default
     * handling.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    };

    /**
     * super is never called; finishPage decides whether the activity ends.
     */
    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * 按记录的页面链接逐级退出
     */
    private void finishPage() {
        if (mlist == null || mlist.size() == 0) {
            finish();
        }
        try {
            // Pops the current page. For example, [A, B, C] becomes [A, B] and B is loaded; [A]
            // becomes empty and the activity finishes. Reloading B triggers onReceivedTitle again,
            // but B is already listed, so it is not added a second time.
            mlist.remove(mlist.size() - 1);
            if (mlist.size() == 0) {
                finish();
            } else {
                mbinding.webView.loadUrl(mlist.get(mlist.size() - 1));
            }
        } catch (Exception e) {
            // Any exception while popping or loading is logged, and the activity is finished.
            MyLog.e(e.toString());
            finish();
        }
    }

}
