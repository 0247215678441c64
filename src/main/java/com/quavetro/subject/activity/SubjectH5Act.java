/*
 * Hosts a subject web page in an activity. It first exchanges the stored api token for a subject
 * access token, then builds a home URL carrying both tokens and loads it in the layout's web view.
 * When that layout view finishes any URL outside the three home prefixes, the URL is handed to a
 * DynamicWebView placed over the content below the title bar, and the layout view is hidden. Back
 * presses go through canGoback and onBack, which close the activity, step back in the overlay, or
 * reload a home page and possibly show a floating ball depending on the page's pay status. Pages
 * reach the app through the JSInterface registered as "android", and payment results come back
 * through the "pay_result" LiveDataBus channel.
 */
package com.quavetro.subject.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.subject.R;
import com.quavetro.subject.api.SubjectApi;
import com.quavetro.subject.bean.SubjectTokenBean;
import com.quavetro.subject.view.DynamicWebView;
import com.quavetro.subject.view.WebFloatView;
import com.velvevia.common.view.floatingview.FloatingView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.databinding.ActH5X5Binding;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.NetWorkUtil;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectH5Act extends BaseActivity {
    /**
     * Created in getMbinding and unbound in onDestroy; titleView, webView, progressBar and
     * emptyView are all reached through it.
     */
    ActH5X5Binding mbinding;
    /**
     * Overlay view, null until the layout view first finishes a non-home page, which is why
     * several callbacks check it before use.
     */
    private DynamicWebView mWebView;
    /**
     * Built by initH5 from the intent extras plus both tokens; onBack reloads it when it is itself
     * a home URL.
     */
    private String homeUrl;//首页链接

    private final boolean hasInitWebView = false;
    /**
     * Set to true by the layout view's onPageFinished and not reset here; showFloatByPlayStatus
     * closes the activity while it is still false.
     */
    private boolean isPageFinished;

    public boolean isPageFinished() {
        return isPageFinished;
    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_h5_x5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar's back button uses the same decision as the system back key and finishes
        // only when onBack returns true.
        mbinding.titleView.setLeftBackBtn(v -> {
            if (onBack()) {
                finish();
            }
        });

        // Bound to this activity's lifecycle, so updates stop after destruction; true reaches the
        // page as appPayBack(1), false as appPayBack(2).
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean payStatus) {
                // With no overlay there is no page to receive the result, so the value is dropped.
                if (mWebView == null) {//支付只由悬浮webview中的页面发起
                    return;
                }
                if (payStatus) {
                    MyLog.d("支付成功");
                    mWebView.evaluateJavascript("javascript:appPayBack(1)", value -> {
                    });
                } else {
                    MyLog.d("支付失败");
                    mWebView.evaluateJavascript("javascript:appPayBack(2)", value -> {
                    });
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Without a network the flow stops before login, so no page is loaded at all.
        if (!NetWorkUtil.getNetWorkStatus()) {
            StyleToastUtil.showToastShort("网络不可用");
            return;
        }
        // Login has to finish first, because initH5 reads the subject token that this call saves.
        subjectInnerHadLogin();

    }

    private void initH5() {
        // Two tokens are used: the general access token goes out as shopToken, and the subject
        // token saved by subjectInnerHadLogin goes out as token.
        String token = SPUtil.getString(this, AppConstant.accessToken, "");
        String accessToken = SPUtil.getString(this, "SubjectAccessToken", "");
        String params = getIntent().getStringExtra("url");
        // Example: with no "url" extra and web_url W, homeUrl becomes
        // "W?token=A&source=HAD_APP&shopToken=S". A "url" extra is joined with "&", so it must
        // already carry its own query string.
        if (TextUtils.isEmpty(params)) {
            homeUrl = getIntent().getStringExtra("web_url") + "?token=" + accessToken + "&source=HAD_APP" + "&shopToken=" + token;
        } else {
            homeUrl = params + "&token=" + accessToken + "&source=HAD_APP" + "&shopToken=" + token;
        }

        // Only the base URL is logged, so the tokens appended above stay out of the log.
        MyLog.d("web_url:" + (TextUtils.isEmpty(params) ? getIntent().getStringExtra("web_url") : params));


        initXMLWebview(homeUrl);

        // The progress bar is shown here and hidden again by webChromeClient once progress reaches
        // 100.
        mbinding.webView.setVisibility(View.VISIBLE);
        mbinding.progressBar.setVisibility(View.VISIBLE);
    }


    private void subjectInnerHadLogin() {
        // An empty string is sent as hadToken when no api token is stored.
        String token = SPUtil.getString(this, AppConstant.api_token, "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("hadToken", token);
        showLoadingDialog();
        // The loading dialog is dismissed in both callbacks. On success the returned access token
        // is persisted before initH5 reads it back through SPUtil; on failure only the server
        // message is shown and nothing is loaded.
        RetrofitHelper.getInstance().getRetrofit().create(SubjectApi.class).innerHadSubjectLogin(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SubjectTokenBean>>() {
                    @Override
                    public void onSuccess(HttpResult<SubjectTokenBean> result) {
                        dismissLoadingDialog();
                        SPUtil.setString(SubjectH5Act.this, "SubjectAccessToken", result.getData().getAccessToken());
                        MyLog.d("SubjectAccessToken saved");
                        initH5();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void initWebFloatView() {
        // The overlay is wired to mWebViewClient and to the shared webChromeClient, so its
        // progress and titles also drive this activity's bar and title.
        mWebView = DynamicWebView.get(this);
        mWebView.setVisible(View.VISIBLE);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setDownloadListener(null);
        // Only the overlay gets the bridge, not the layout view; page scripts call it as
        // window.android.pay(type, info) and so on.
        mWebView.addJavascriptInterface(new JSInterface(), "android");
        WebSettings settings = mWebView.getSettings();
        //是否支持js
        settings.setJavaScriptEnabled(true);
        //是否支持缩放
        settings.setSupportZoom(false);
        //是否自适应屏幕
        settings.setLoadWithOverviewMode(false);
        //是否允许本地存储
        settings.setDomStorageEnabled(true);
        //是否可以访问文件系统
        settings.setAllowFileAccess(true);

        //是否打开视图模式
        settings.setUseWideViewPort(true);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");

        //是否启用自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // A fixed user agent replaces the default one, and LOAD_NO_CACHE sends every load to the
        // network.
        settings.setUserAgentString("stw_ad");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void webFloatViewLoad(String url) {
        // The overlay loads only when it has no URL yet, or when the new URL neither equals nor
        // extends the current one. Example: current P and new P?a=1 starts with P, so no reload
        // happens.
        if (null == mWebView.getUrl() || (!mWebView.getUrl().equals(url) && !url.startsWith(mWebView.getUrl()))) {
            mWebView.loadUrl(url);
        }
    }

    private void initXMLWebview(String url) {
        // The layout view gets webViewClientXML, whose onPageFinished performs the hand-off to the
        // overlay; it shares webChromeClient with the overlay.
        mbinding.webView.setWebViewClient(webViewClientXML);//XML webview 客户端
        mbinding.webView.setWebChromeClient(webChromeClient);
        mbinding.webView.setDownloadListener(null);
        WebSettings settings = mbinding.webView.getSettings();
        //是否支持js
        settings.setJavaScriptEnabled(true);
        //是否支持缩放
        settings.setSupportZoom(false);
        //是否自适应屏幕
        settings.setLoadWithOverviewMode(false);
        //https页面只加载http的图片和音视频，不加载http脚本
        settings.setMixedContentMode(2);
        //是否允许本地存储
        settings.setDomStorageEnabled(true);
        getCacheDir().getAbsolutePath();
        //是否可以访问文件系统
        settings.setAllowFileAccess(true);

        //是否打开视图模式
        settings.setUseWideViewPort(true);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");

        //是否启用自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setUserAgentString("stw_ad");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mbinding.webView.loadUrl(url);
    }


    /**
     * 添加webview
     */

    private void addWebView() {
        if (mbinding == null || mbinding.titleView == null) {
            return;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Posted to the title view so it runs after layout, when getHeight returns the measured
        // height; run at once, the height could still be 0 and the overlay would cover the title
        // bar.
        mbinding.titleView.post(new Runnable() {
            @Override
            public void run() {
                int height = mbinding.titleView.getHeight();
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
                marginLayoutParams.topMargin = height;
                // A view may have only one parent, so the overlay is detached from any earlier
                // container before addContentView; adding a view that still has a parent throws.
                if (mWebView.getParent() != null) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                addContentView(mWebView, marginLayoutParams);
            }
        });
    }

    WebViewClient webViewClientXML = new WebViewClient() {
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Records that a page has finished, which showFloatByPlayStatus requires before it
            // evaluates script.
            isPageFinished = true;
            // Home pages stay in the layout view. Any other URL moves to the overlay: the floating
            // ball is removed, the previous overlay is destroyed, the overlay is obtained and
            // configured again, attached below the title bar, and given the URL, and then the
            // layout view is hidden.
            if (!isHomeUrl(url)) {

                hidenFloatView();
                if (mWebView != null) {
                    mWebView.destroy();
                }
                initWebFloatView();
                addWebView();
                webFloatViewLoad(url);
                mWebView.setVisible(View.VISIBLE);
                mbinding.webView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * WebViewClient
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (mbinding != null) {
                if (mbinding.emptyView != null) {

                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };
    /**
     * WebchromeClient
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        // Both web views share this client, so whichever one is loading drives the single progress
        // bar.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mbinding == null || mbinding.progressBar == null) {
                return;
            }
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
            // Empty titles are ignored, so the title bar keeps its previous text.
            if (!TextUtils.isEmpty(title) && mbinding != null) {
                if (mbinding.titleView != null) {
                    mbinding.titleView.setTitle(title);
                }
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Requests for a new window are served by the calling view itself: the transport is
            // pointed at it and the message is sent, so window.open or target links open in place.
            // Returning true tells the engine a window was supplied.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        //处理文件选择上传
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");

            // Stores the page's callback, which takePhoto later answers with the chosen image's
            // Uri or with null; returning true claims the file request.
            mUploadCallbackAbovel = filePathCallback;
            takePhoto();
            return true;
        }
    };


    //文件选择上传的回调
    private ValueCallback<Uri[]> mUploadCallbackAbovel;

    /**
     * JavascriptInterface
     */
    public class JSInterface {

        /**
         * Bridge methods are called off the UI thread, so those that touch views or dialogs post
         * their work with runOnUiThread. This one steps back only when the overlay has history.
         */
        @JavascriptInterface
        public void onWebViewBack() {
            runOnUiThread(() -> {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            });
        }

        @JavascriptInterface
        public void shareCommunity(int id, String title, String desc, String images, String url) {

        }

        @JavascriptInterface
        public void setPsd() {
            // Shows the dialog from showTip, whose confirm button opens the route for setting a
            // trade password.
            runOnUiThread(SubjectH5Act.this::showTip);
        }

        /**
         * Hands desc, title, images and url to ShareUtil.shareWechat on the UI thread.
         */
        @JavascriptInterface
        public void shareWetchat(int id, String title, String desc, String images, String url) {
            //微信好友

            runOnUiThread(() -> ShareUtil.shareWechat(SubjectH5Act.this, desc, title, images, url));


        }


        @JavascriptInterface
        public void shareWetchatFriendCircle(int id, String title, String desc, String images, String url) {//微信朋友圈
            // This variant passes no images to ShareUtil.
            runOnUiThread(() -> ShareUtil.shareWechatFriendCircle(SubjectH5Act.this, desc, title, url));
        }

        @JavascriptInterface
        public void shareFriend(int id, String title, String desc, String images, String url) {//好和多朋友
            // Opens the chat-share screen through ARouter, with type "subject_good" and the item's
            // id, picture, title, description and url as extras.
            ARouter.getInstance().build("/im/activity/SubjectShareToChatAct").withString("type", "subject_good")
                    .withInt("id", id)
                    .withString("pic", images)
                    .withString("title", title)
                    .withString("desc", desc)
                    .withString("url", url)
                    .navigation();
        }
        //pay  交易类型：alipay_app:支付宝APP支付，wx_app：微信APP支付,had_wallet:好爱多钱包
        @JavascriptInterface
        public void pay(String type, String info) {
            // An empty type is ignored. Each recognized type forwards the raw info string
            // unchanged as payData to its own payment activity. The outcome returns through the
            // "pay_result" bus observed in initView, and unknown types only show a toast.
            if(TextUtils.isEmpty(type)){
                return;
            }
            if (type.equals("alipay_app")) {
                ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData", info).navigation();
            }
            else if (type.equals("wx_app")) {
                ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("type", 1).withString("payData", info).navigation();
            }
            else if(type.equals("had_wallet")){
                runOnUiThread(() -> Toast.makeText(SubjectH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show());
            }
            else{
                runOnUiThread(() -> Toast.makeText(SubjectH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show());
            }
        }

        @JavascriptInterface
        public void ryShareFriend(String imageURL, String name) {


        }

        @JavascriptInterface
        public void ryShareCommity(String imageURL, String name) {


            MyLog.d("imageURL=" + imageURL);
            MyLog.d("name=" + name);
        }

        @JavascriptInterface
        public void saveCert(String imgUrl, String name) {
            MyLog.d("保存图片");
            // Storage write permission comes first. The loading dialog opens only when every
            // requested permission is granted, and downloadImageUrl closes it after a save or a
            // failure. On denial the permission settings page is opened instead.
            XXPermissions.with(SubjectH5Act.this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        runOnUiThread(() -> {
                            showLoadingDialog("正在保存图片...");
                            downloadImageUrl(imgUrl);
                        });
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    XXPermissions.startPermissionActivity(SubjectH5Act.this, permissions);
                }
            });
        }

        @JavascriptInterface
        public void turnToCustomerService() {//跳转到客服
            // The null default means a missing token and an empty token both skip navigation. The
            // token is appended directly to service_h5_url, and a "CustomerService" analytics
            // event is recorded after the screen starts.
            String token = SPUtil.getString(SubjectH5Act.this, AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if (!TextUtils.isEmpty(token)) {
                Intent in = new Intent(SubjectH5Act.this, ChatWebSocketActivity.class);
                String url = H5UrlConstant.service_h5_url + token;
                in.putExtra("web_url", url);
                in.putExtra("web_title", "在线客服");
                startActivity(in);
                MobclickAgent.onEvent(SubjectH5Act.this, "CustomerService");//自定义事件
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when onBack returns true.
        if (onBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Result codes from canGoback that onBack switches on.
     */
    private static final int TOGGLE_WEBVIEW = -1;
    private static final int XML_WEBVIEW_BACK = 0;
    private static final int WEBVIEW_BACK = 1;


    private boolean onBack() {
        int result = canGoback();
        MyLog.e("canGoback:" + result);
        switch (result) {
            // Makes the layout view visible again and reloads a home page. It loads subject when
            // homeUrl lacks a home prefix and homeUrl otherwise, and returns false so the activity
            // stays open.
            case TOGGLE_WEBVIEW://显示悬浮球
                showFloatByPlayStatus();
                mbinding.webView.setVisibility(View.VISIBLE);
                if (!isHomeUrl(homeUrl)) {
                    mbinding.webView.loadUrl(H5UrlConstant.subject);
                } else {
                    mbinding.webView.loadUrl(homeUrl);
                }
                break;
            // The caller finishes the activity.
            case XML_WEBVIEW_BACK:
                return true;
            case WEBVIEW_BACK:
                // The overlay steps back in its history, and once it has no history the activity
                // may close.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            mbinding.unbind();
        }
        super.onDestroy();
    }

    private boolean isHomeUrl(String url) {

        // A URL counts as home when it starts with any of the three constants, so deeper paths or
        // query strings under them still match.
        return url.startsWith(H5UrlConstant.subject) || url.startsWith(H5UrlConstant.MySubject) || url.startsWith(H5UrlConstant.CollectSubject);
    }


    /**
     * 悬浮球
     */
    private void showFloatView() {
        // The overlay leaves the content tree and is hidden at the end, while a WebFloatView is
        // set up and attached to this activity as the floating ball.
        if (mWebView.getParent() != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }

        WebFloatView floatView = new WebFloatView(this);
        FloatingView.get().customView(floatView);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        // Fixed margins of 130 top and 13 left place the ball, given as raw layout values.
        marginLayoutParams.topMargin = 130;
        marginLayoutParams.leftMargin = 13;
        FloatingView.get().layoutParams(marginLayoutParams);
        floatView.initView();
        FloatingView.get().add();
        FloatingView.get().attach(this);
        mWebView.setVisible(View.GONE);
    }

    /**
     * 根据支付状态决定是否显示悬浮球
     */
    private void showFloatByPlayStatus() {
        // If no page has finished loading, the overlay is destroyed and the activity closes
        // instead of asking the page.
        if (!isPageFinished()) {
            mWebView.destroy();
            finish();
            return;
        }

        // getPayStatus() returns its value as a JSON-encoded string, so a script true arrives as
        // "true" and a missing value as null or "null". Only "true" shows the floating ball; any
        // other answer just hides the overlay.
        mWebView.evaluateJavascript("javascript:getPayStatus()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                if (s == null || s.equals("null")) {
                    mWebView.setVisible(View.GONE);
                    return;
                }
                if (s.equals("true")) {
                    showFloatView();
                } else {
                    mWebView.setVisible(View.GONE);
                }
            }
        });
    }

    /**
     * hide 悬浮球
     */
    private void hidenFloatView() {
        // Any existing floating view is hidden and removed, and the detach from this activity runs
        // even when there was no view.
        if (FloatingView.get().getView() != null) {
            FloatingView.get().getView().setVisibility(View.GONE);
            FloatingView.get().remove();
        }
        FloatingView.get().detach(this);
    }

    /**
     * Decision order: no overlay or an overlay without a URL means close; a layout view on a home
     * prefix means close; an overlay on audio means step back; an overlay on info means toggle;
     * anything else means step back. Example: a hidden layout view on a non-home URL with the
     * overlay on an info page gives TOGGLE_WEBVIEW.
     */
    private int canGoback() {
        if (mWebView == null || mWebView.getUrl() == null) {
            return XML_WEBVIEW_BACK;
        }
        if (mbinding.webView.getUrl().startsWith(H5UrlConstant.subject)
                || mbinding.webView.getUrl().startsWith(H5UrlConstant.MySubject)
                || mbinding.webView.getUrl().startsWith(H5UrlConstant.CollectSubject)) {
            return XML_WEBVIEW_BACK;
        } else if (mWebView.getUrl().startsWith(H5UrlConstant.audio)) {
            return WEBVIEW_BACK;
        } else if (mWebView.getUrl().startsWith(H5UrlConstant.info)) {
            return TOGGLE_WEBVIEW;
        }
        return WEBVIEW_BACK;
    }

    private void showTip() {
        TipDialog1 tipDialog1 = new TipDialog1(this);
        tipDialog1.setMessage("暂无交易密码", "去设置");
        tipDialog1.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                // Confirming navigates through ARouter to the screen for getting a withdraw code.
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        tipDialog1.show();
    }


    private void downloadImageUrl(String url) {
        // Glide decodes the URL into a Bitmap for PictureUtil.saveBitmapToAlbum. The loading
        // dialog from saveCert is closed with a toast when the save succeeds, the save fails, or
        // the load fails.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null)
                    PictureUtil.saveBitmapToAlbum(SubjectH5Act.this, resource, new PictureUtil.ResponseLisenter() {
                        @Override
                        public void onSuccess() {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("保存图片成功");
                        }

                        @Override
                        public void onFail() {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("保存图片失败");
                        }
                    });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort("保存图片失败");
            }
        });
    }

    private void takePhoto() {
        // Camera and image-read permissions are requested, and the gallery opens only when all are
        // granted, allowing a single image.
        XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {

                    PictureSelector.create(SubjectH5Act.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE)
                            .isOpenClickSound(true).setCompressEngine(new ImageFileCompressEngine()).isOriginalControl(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    // Takes the first selected item, using its real path when the
                                    // original was chosen and the path from
                                    // ImageFileCompressEngine otherwise.
                                    LocalMedia media = result.get(0);
                                    String path;
                                    if (media.isOriginal()) {
                                        path = media.getRealPath();
                                    } else {
                                        path = media.getCompressPath();
                                    }
                                    MyLog.d("path:" + path);
                                    if (!TextUtils.isEmpty(path)) {
                                        // The page expects an array of Uris, so the one file Uri
                                        // is wrapped in a single-element array.
                                        Uri imgUri = Uri.fromFile(new File(path));
                                        Uri[] uriArr = new Uri[]{imgUri};
                                        MyLog.d("上传图片:" + imgUri.getPath());
                                        mUploadCallbackAbovel.onReceiveValue(uriArr);
                                    } else {
                                        // An empty path answers null, so the page's pending file
                                        // request still completes.
                                        mUploadCallbackAbovel.onReceiveValue(null);
                                    }

                                }

                                @Override
                                public void onCancel() {
                                    mUploadCallbackAbovel.onReceiveValue(null);
                                }
                            });
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Answers null before opening the settings screen, so the page's file request does
                // not stay pending.
                mUploadCallbackAbovel.onReceiveValue(null);
                XXPermissions.startPermissionActivity(SubjectH5Act.this, permissions);
            }
        });

    }


}
