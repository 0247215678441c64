/*
 * Shows an H5 statistics page in a WebView and bridges some of its actions back to native screens.
 * newInstance stores a report user type and a code in the arguments, and onCreate reads them back.
 * initData builds the page URL from them plus the stored access token, loads it and configures the
 * WebView. The JSInterface, exposed to the page as android, reuses the same type and code when
 * opening an area page in H5Act, and opens the chat screen for customer service. The two client
 * objects drive the progress bar, the error view and which links stay inside the WebView.
 */
package com.quavetro.gift.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.gift.databinding.FrShopCustomerBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.umeng.analytics.MobclickAgent;

public class FrAllProvinceGift extends BaseFragment {

    /**
     * Report user type from argument param1. It stays 0 when no arguments were set, and is sent as
     * reportUserType in both page URLs.
     */
    private int authType;
    /**
     * Value of argument param2, sent as reportUserCityCode. It stays null without arguments, and
     * string concatenation then writes the text null into the URL.
     */
    private String provinceCode;
    FrShopCustomerBinding mbinding;

    /**
     * URL of the first page; shouldOverrideUrlLoading compares every later link against it to
     * decide which links leave the WebView.
     */
    String web_url;

    public static FrAllProvinceGift newInstance(int type, String city) {
        FrAllProvinceGift fragment = new FrAllProvinceGift();
        Bundle args = new Bundle();
        args.putInt("param1", type);
        args.putString("param2", city);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            authType = getArguments().getInt("param1");
            provinceCode = getArguments().getString("param2");
        }
    }


    @Override
    protected View getDefaultView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mbinding = FrShopCustomerBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }


    @Override
    protected void initData() {
        String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
        // With authType 2 and code 440000, the base statistics URL gets
        // ?token=…&reportUserType=2&reportUserCityCode=440000&source=HAD_APP appended.
        web_url = H5UrlConstant.gift_statistics + "?token=" + token + "&reportUserType=" + authType + "&reportUserCityCode=" + provinceCode+"&source=HAD_APP";
        MyLog.d("web_url:" + H5UrlConstant.gift_statistics);

        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        mbinding.webView.setDownloadListener(null);

        WebSettings webSettings = mbinding.webView.getSettings();
        // Registers the bridge under the name android, so page script calls
        // android.navigateToArea(...) and android.turnToCustomerService(). JavaScript itself is
        // enabled on the next line.
        mbinding.webView.addJavascriptInterface(new JSInterface(), "android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // setMixedContentMode exists only from Lollipop, hence the check. Compatibility mode lets
        // an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
    }

    public class JSInterface {

        // Opens the statistics page of an area picked in the H5 page
        @JavascriptInterface
        public void navigateToArea(String areaCode, String title, String areaType, long startTime, long endTime){
            // JavascriptInterface methods run on a WebView background thread, not the main thread,
            // so this whole method, including startActivity, runs from there.
            String token = SPUtil.getString(CommonApplication.getApplication(), "accessToken", "");
            // Extends the report parameters with the page's area code and area type, and the start
            // and end times written as plain decimal longs. The title argument becomes the H5Act
            // title.
            String url = H5UrlConstant.gift_area_statistics + "?token=" + token + "&reportUserType=" + authType + "&reportUserCityCode=" + provinceCode+"&areaCode="+areaCode+"&areaType="+areaType+"&startTime="+startTime+"&endTime="+endTime+"&source=HAD_APP";
            Intent intent = new Intent(getActivity(), H5Act.class);
            intent.putExtra("web_url", url);
            intent.putExtra("web_title", title);
            startActivity(intent);
        }

        //联系客服
        @JavascriptInterface
        public void turnToCustomerService(){
            // With no stored api token nothing happens and the page gets no reply. Otherwise the
            // token is appended directly to the service URL.
            String api_token_id = SPUtil.getString(getContext(), AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if (!TextUtils.isEmpty(api_token_id)) {
                Intent intent = new Intent(getContext(), ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token_id);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
                MobclickAgent.onEvent(getContext(), "CustomerService");
            }
        }
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Progress runs from 0 to 100. The bar is hidden only at exactly 100 and shown again
            // with the current value for any lower report, e.g. 40 when the next navigation
            // starts.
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
            // Grants geolocation only when CommonUtils.isSameOrigin judges the requesting origin
            // to match the statistics page. The false argument means the decision is not retained.
            callback.invoke(origin, CommonUtils.isSameOrigin(H5UrlConstant.gift_statistics, origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Instead of opening a new window, hands the existing WebView back through the
            // transport, so content meant for a new window loads into this same view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };


    WebViewClient webViewClient = new WebViewClient() {
        @Override public boolean shouldOverrideUrlLoading (WebView view, String url) {
            // Links that CommonUtils.openOtherOriginOutside handles, judged against web_url, are
            // consumed here; all others are loaded into this WebView.
            if (CommonUtils.openOtherOriginOutside(requireContext(), web_url, url)) return true;
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of sub-resources such as images are ignored. Only a main-frame failure
            // hides the WebView and shows the empty view.
            if (!request.isForMainFrame()) {
                return;
            }
            view.setVisibility(View.GONE);
            mbinding.emptyView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onDestroy() {
        // mbinding is null if no view was ever created. Otherwise destroy releases the WebView
        // before the fragment goes away.
        if (mbinding != null) {
            mbinding.webView.destroy();
        }
        super.onDestroy();
    }

}
