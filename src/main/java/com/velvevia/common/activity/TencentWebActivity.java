/*
 * Shows a page in the WebView from the com.tencent.smtt SDK, with the page and the title-bar text
 * taken from the "jumpUrl" and "title" extras. The flow follows the platform-WebView screen: it
 * applies the same settings, sends non-http links and downloads to other apps, toggles a loading
 * dialog by progress, and starts a fullscreen video directly. Every client and listener type comes
 * from the SDK rather than android.webkit. onDestroy lets the base class finish first, then clears
 * cache and history, detaches the view and destroys it.
 */
package com.velvevia.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velvevia.common.R;
import com.velvevia.common.databinding.ActivityTencentWebBinding;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 展示腾讯X5 web文件
 */
public class TencentWebActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTencentWebBinding mBinding;

    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(TencentWebActivity.this, R.layout.activity_tencent_web);
        // viewSb is usable only after the binding is inflated, which is why the status bar is set
        // up here.
        initStatusBar(mBinding.viewSb);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Only the back button gets this listener here, while onClick also has a branch for
        // viewActionbarCloseIv.
        mBinding.viewActionBarBackIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadUrl();
    }

    private void loadUrl() {
        // 2: https页面只加载http的图片和音视频，不加载http脚本
        mBinding.viewWv.getSettings().setMixedContentMode(2);
        // WebView加载web资源
        // 设置支持Js
        mBinding.viewWv.getSettings().setJavaScriptEnabled(true);
        // 设置默认编码
        mBinding.viewWv.getSettings().setDefaultTextEncodingName("UTF-8");
        // 否支持DOM存储API localStorage
        mBinding.viewWv.getSettings().setDomStorageEnabled(true);
        //是否让JavaScript可以自动打开windows
        mBinding.viewWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //WebView中缓存的使用情况, 默认是LOAD_DEFAULT; 2: 不使用缓存
        mBinding.viewWv.getSettings().setCacheMode(2);
        mBinding.viewWv.getSettings().setLoadWithOverviewMode(true);
        mBinding.viewWv.getSettings().setUseWideViewPort(true);
        mBinding.viewWv.setBackgroundColor(0);

        // This is the SDK's WebViewClient, so its callbacks receive the SDK WebView type.
        mBinding.viewWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Because "https" also starts with "http", only schemes that are neither stay out
                // of the web view and go to the system as ACTION_VIEW.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // A scheme with no app to handle it throws from startActivity; the
                        // exception is logged and the current page stays.
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Http and https links load in this same view, and returning true marks the
                    // url as handled.
                    view.loadUrl(url);
                    return true;
                }
            }
        });

        mBinding.viewWv.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {// DownloadStart
                //跳转系统浏览器下载
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                // BROWSABLE restricts the match to activities that accept web links, so the file
                // url is handed to a browser-like app.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            String jumpUrl = intent.getStringExtra("jumpUrl");
            // The title bar shows only the extra; unlike the platform screen, there is no fallback
            // to the page's own title.
            mBinding.viewActionBarTitleTv.setText(title);
            mBinding.viewWv.loadUrl(jumpUrl);
        }
        mBinding.viewWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The SDK's default handling runs first, then progress 100 closes the loading
                // dialog and any lower value shows it again.
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    dismissLoadingDialog();
                } else {
                    showLoadingDialog();
                }
            }

            // The callback type is the SDK's IX5WebChromeClient.CustomViewCallback, so this
            // override matches the SDK signature rather than the platform one.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A VideoView found as the focused child of a FrameLayout is removed from it and
                // started directly.
                if (view instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    View focusedChild = frameLayout.getFocusedChild();
                    if (focusedChild instanceof VideoView) {
                        VideoView video = (VideoView) focusedChild;
                        frameLayout.removeView(video);
                        video.start();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            // Back steps through web history and finishes the activity only when no earlier page
            // remains.
            if (mBinding.viewWv.canGoBack()) {
                mBinding.viewWv.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.viewActionbarCloseIv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first here, and the web view is cleaned up after it.
        super.onDestroy();
        // Passing true also removes the cached files on disk, not only the in-memory cache.
        mBinding.viewWv.clearCache(true);
        mBinding.viewWv.clearHistory();
        // The instanceof check skips the removal when the parent is null or is not a ViewGroup.
        if (mBinding.viewWv.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBinding.viewWv.getParent()).removeView(mBinding.viewWv);
        }
        mBinding.viewWv.destroy();
    }
}
