/*
 * Shows a customer-statistics web page in a WebView. newInstance stores the report user type and a
 * province code in the arguments, onCreate reads them back, and initData builds the page URL from
 * them plus the stored access token, loads it and configures the clients and settings. The
 * WebViewClient keeps navigations inside the view and switches to the empty view when the main
 * page fails to load; the chrome client drives the progress bar and answers geolocation prompts.
 * onDestroy destroys the WebView.
 */
package com.quavetro.gift.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetro.gift.databinding.FrShopCustomerBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;

/**
 * 客户统计 H5 页面
 */
public class FrShopCustomer extends BaseFragment {

    FrShopCustomerBinding mbinding;
    private int authType;
    private String provinceCode;
    String web_url;
    public FrShopCustomer() {
        // Required empty public constructor
    }

    /**
     * authType goes under "param1" and provinceCode under "param2", where onCreate reads them.
     */
    public static FrShopCustomer newInstance(int authType, String provinceCode) {
        FrShopCustomer fragment = new FrShopCustomer();
        Bundle args = new Bundle();
        args.putInt("param1", authType);
        args.putString("param2", provinceCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 when "param1" is absent.
            authType = getArguments().getInt("param1");
            provinceCode = getArguments().getString("param2");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup parent) {
        mbinding = FrShopCustomerBinding.inflate(inflater, parent, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");

        // For example, authType 2 and provinceCode C give
        // ...&reportUserType=2&reportUserCityCode=C&source=HAD_APP; a null provinceCode is
        // concatenated as the text null.
        web_url = H5UrlConstant.user_statistics + "?token=" + token+"&reportUserType="+authType+"&reportUserCityCode="+provinceCode+"&source=HAD_APP";
        MyLog.d("web_url:"+H5UrlConstant.user_statistics);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        // With no download listener set, download links get no handling from the app.
        mbinding.webView.setDownloadListener(null);
        WebSettings settings = mbinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        // Mixed-content modes exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);


    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each navigation inside this same WebView.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures swap in the empty view; a failed subresource leaves the
            // page visible.
            if (request.isForMainFrame()) {
                view.setVisibility(View.GONE);
                mbinding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    };



    WebChromeClient webChromeClient = new WebChromeClient() {
        //显示进度条
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                mbinding.progressBar.setVisibility(View.GONE);
            } else {
                mbinding.progressBar.setVisibility(View.VISIBLE);
                mbinding.progressBar.setProgress(newProgress);
            }

        }

        //获取网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        //获取站点icon
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        //获取地理位置权限
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location is granted only when CommonUtils.isSameOrigin reports that the requesting
            // origin matches the user_statistics URL, and the answer is not retained (false), so
            // later requests prompt again.
            callback.invoke(origin, CommonUtils.isSameOrigin(H5UrlConstant.user_statistics, origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A new-window request is loaded into this same WebView through the transport.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

    };

    @Override
    public void onDestroy() {
        // Destroys the WebView before the fragment itself goes away, skipped when no binding was
        // inflated.
        if (mbinding != null) mbinding.webView.destroy();
        super.onDestroy();
    }

}
