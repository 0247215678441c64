/*
 * Shows a web page in a WebView, with the URL and starting title taken from the "web_url" and
 * "web_title" intent extras. initData loads the page and attaches a WebViewClient that keeps link
 * navigation inside the view and shows an empty view when the main frame fails. It also attaches a
 * WebChromeClient that drives the progress bar, takes the page's own title and routes new windows
 * back into the same view. File inputs on the page are answered through PictureSelector: the
 * chooser callback is kept in a field, camera and image permissions are requested, and the chosen
 * image path, or null, is passed back. Downloads are handed to an external app with ACTION_VIEW.
 */
package com.velvevia.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.R;
import com.velvevia.common.databinding.ActH5Binding;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.utils.MyLog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载h5网页
 *
 */
public class ChatWebSocketActivity extends BaseActivity {

    /**
     * Set by getMbinding; every callback below reads its views through it.
     */
    ActH5Binding mbinding;
    /**
     * 上传文件到h5（5.0以上）
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;

    @Override
    protected void getMbinding() {
        // The act_h5 layout supplies the titleView, webView, progressBar and emptyView used
        // throughout the class.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_h5);
    }

    /**
     * Left empty; all setup happens in initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // A missing extra yields null for either value, and that null is passed on as is to
        // setTitle and loadUrl.
        String web_url = getIntent().getStringExtra("web_url");
        MyLog.d("web_url:" + web_url);
        String web_title = getIntent().getStringExtra("web_title");
        mbinding.titleView.setTitle(web_title);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        // The page's download is not fetched here. The URL is opened as an ACTION_VIEW intent in
        // the BROWSABLE category, so whichever app handles that URL does the download.
        mbinding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            //调用系统浏览器下载
            Intent download = new Intent(Intent.ACTION_VIEW);
            download.addCategory(Intent.CATEGORY_BROWSABLE);
            download.setData(Uri.parse(url));
            startActivity(download);
        });
        WebSettings webSettings = mbinding.webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //不缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(false);
        //设置都能开启 DOM storage 特性
        webSettings.setDomStorageEnabled(true);
        //开启数据库
        webSettings.setDatabaseEnabled(true);
        String databasePath = getCacheDir().getAbsolutePath();
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //file URL中的脚本不可访问其他file URL或其他来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // With the line above, scripts loaded from file URLs cannot reach other file URLs or other
        // origins, while setAllowFileAccess still lets the view itself load files.
        webSettings.setAllowFileAccessFromFileURLs(false);
        //设置 WebView 是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是 false，不使用内置变焦机制。
        webSettings.setBuiltInZoomControls(false);

        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images
            // and media. The constant exists only from API 21, hence the guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //增加用于自适应屏幕大小，即大图片，自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //修改UA
        String agent = "stw_ad";
        // Replaces the whole user-agent string with a fixed value instead of appending to the
        // default one.
        webSettings.setUserAgentString(agent);
        //禁止滚动条
        mbinding.webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * The WebView is destroyed before super.onDestroy, while the binding is still set.
     */
    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            mbinding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Created when the field is initialized and attached to the view in initData.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 监听加载进度
         * @param view
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // A value of 100 hides the bar. Any other value shows it and sets its progress, so a
            // new load shows the bar again from its first progress callback.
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
            // Empty titles keep the current one. The extra's title stays until the page reports a
            // non-empty title, which then replaces it.
            if (!TextUtils.isEmpty(title)) {
                MyLog.d(title);
                mbinding.titleView.setTitle(title);
            }
        }

        //新窗口在当前WebView中打开
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // No second WebView is created: the popup request is given this same view, so content
            // meant for a new window replaces the current page. Returning true tells WebView the
            // window was provided.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        //打开文件，处理H5文件上传
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");
            // Only the latest callback is kept. Returning true commits to answering it later
            // through takePhoto's result paths.
            mUploadCallbackAbovel = filePathCallback;
            takePhoto();
            return true;
        }
    };

    /**
     * 处理H5文件上传
     */
    private void takePhoto() {
        // The picker opens only when onGranted reports all requested permissions (all == true).
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //选择图片
                            PictureSelector.create(ChatWebSocketActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())//添加图片加载引擎
                                    .setSelectionMode(1)//单选模式
                                    .isOpenClickSound(true)   //点击声音开关
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .isOriginalControl(true)//是否开启原图功能
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // In single-selection mode only the first item is
                                            // read. The original file path is used when the user
                                            // chose the original option; otherwise the compressed
                                            // output path is used.
                                            LocalMedia media = result.get(0);
                                            String path;
                                            if (media.isOriginal()) {
                                                //获取原图
                                                path = media.getRealPath();
                                            } else {
                                                //获取压缩
                                                path = media.getCompressPath();
                                            }
                                            MyLog.d("path:" + path);
                                            // An empty path is answered with null, which tells the
                                            // page no file was chosen.
                                            if (!TextUtils.isEmpty(path)) {
                                                //上传图片
                                                File file = new File(path);
                                                // The file is wrapped as a file URI in a one-element
                                                // array, the form the chooser callback takes.
                                                Uri uri = Uri.fromFile(file);
                                                Uri[] uris = {uri};
                                                MyLog.d("上传图片:" + uri.getPath());
                                                mUploadCallbackAbovel.onReceiveValue(uris);
                                            } else {
                                                mUploadCallbackAbovel.onReceiveValue(null);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Cancelling answers null, so the page's pending file
                                            // input gets a result.
                                            mUploadCallbackAbovel.onReceiveValue(null);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial answers the page with null first, then opens the settings screen
                        // for the denied permissions through XXPermissions.
                        mUploadCallbackAbovel.onReceiveValue(null);
                        XXPermissions.startPermissionActivity(ChatWebSocketActivity.this, permissions);
                    }
                });
    }

    /**
     * 支持加载多种内容，如网页加载失败显示空页面等
     */
    WebViewClient webViewClient = new WebViewClient() {
        // Each link is loaded into this same view, and returning true stops WebView from handling
        // the URL itself.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //点击网页里面的链接在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            return true;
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
