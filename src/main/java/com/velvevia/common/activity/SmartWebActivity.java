/*
 * Shows a page in the platform WebView beneath a title bar, with the page taken from the "jumpUrl"
 * extra. The title comes from the "title" extra or, when that is empty, from the page's own title.
 * The web view runs with JavaScript and DOM storage on and caching off. Links with non-http
 * schemes and downloads are handed to other apps through ACTION_VIEW intents, and SSL errors are
 * passed to a shared dialog helper. A loading dialog follows the page's progress, and a video that
 * goes fullscreen is pulled out of its container and started.
 */
package com.velvevia.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velvevia.common.R;
import com.velvevia.common.databinding.ActivitySmartWebBinding;
import com.velvevia.common.utils.CommonUtils;

/**
 * 不带分享的web 可以自定义标题
 */
public class SmartWebActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySmartWebBinding mBinding;
    /**
     * Set from the extra before the chrome client is installed; onReceivedTitle reads it later to
     * decide whether the page's title may replace it.
     */
    private String mTitle;

    @Override
    protected void getMbinding() {
        // The status-bar spacer is set up here because viewSb exists only once the binding has
        // been inflated.
        mBinding = DataBindingUtil.setContentView(SmartWebActivity.this, R.layout.activity_smart_web);
        initStatusBar(mBinding.viewSb);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loadUrl();
    }

    private void loadUrl() {
        // Compatibility mode lets a secure page load some insecure subresources, following the
        // platform's rules for that mode.
        mBinding.viewWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // WebView加载web资源
        // 设置支持Js
        mBinding.viewWv.getSettings().setJavaScriptEnabled(true);
        // 设置默认编码
        mBinding.viewWv.getSettings().setDefaultTextEncodingName("UTF-8");
        // 否支持DOM存储API localStorage
        mBinding.viewWv.getSettings().setDomStorageEnabled(true);
        //是否让JavaScript可以自动打开windows
        mBinding.viewWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //WebView中缓存的使用情况, 默认是LOAD_DEFAULT
        mBinding.viewWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With wide viewport on, the page is laid out at its viewport width, and overview mode
        // zooms out so that full width fits the screen.
        mBinding.viewWv.getSettings().setLoadWithOverviewMode(true);
        mBinding.viewWv.getSettings().setUseWideViewPort(true);
        // Zero is a fully transparent color, so whatever lies behind the web view shows through
        // until the page paints.
        mBinding.viewWv.setBackgroundColor(0);

        mBinding.viewWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url whose text starts with "http", which includes https, stays in the web
                // view; any other scheme, such as tel: or mailto:, is sent to the system as an
                // ACTION_VIEW intent.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Loads http and https links in this same view; returning true tells the
                    // WebView the url has already been handled.
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The platform holds the load until proceed or cancel is called on this handler,
                // so the helper decides whether the page continues.
                CommonUtils.showWebProcessDialog(SmartWebActivity.this, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        mBinding.viewWv.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {// DownloadStart
                //跳转系统浏览器下载
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                // The BROWSABLE category limits the match to activities that can be opened from a
                // web link, so the download url goes to a browser-like app.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        final Intent intent = getIntent();
        if (intent != null) {
            // Stored so that onReceivedTitle can tell whether a title was supplied.
            mTitle = intent.getStringExtra("title");
            String jumpUrl = intent.getStringExtra("jumpUrl");
            mBinding.viewActionBarTitleTv.setText(mTitle);
            mBinding.viewWv.loadUrl(jumpUrl);
        }
        mBinding.viewWv.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 closes the loading dialog, while any lower value, reported many
                // times during one load, calls showLoadingDialog again each time.
                if (newProgress == 100) {
                    dismissLoadingDialog();
                } else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // When the fullscreen view is a FrameLayout whose focused child is a VideoView,
                // the video is detached from that container and started directly.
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

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page title is used only when no title extra was given and the page title is
                // not empty; for example, with no extra and a page titled Help, the bar shows
                // Help.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(s)) {
                    mBinding.viewActionBarTitleTv.setText(s);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This handler has a branch for the back button only, which goes back in history or
        // finishes.
        if (v.getId() == R.id.viewActionBarBackIv) {
            if (mBinding.viewWv.canGoBack()) {
                mBinding.viewWv.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity is still in its
        // destroy callback.
        mBinding.viewWv.destroy();
        super.onDestroy();
    }
}
