/*
 * Shows a mall gift-shop web page in a WebView and links it to native login tokens, payments,
 * photo picking and customer service. initData reads the relative web_url, refreshToken swaps the
 * stored refresh token for fresh tokens and builds the full page address, then initH5View loads it
 * and attaches the clients and the "android" JavaScript bridge. The chrome client records every
 * titled page address in mlist, and back presses walk that list instead of the WebView's own
 * history. Payment requests arrive through JSInterface.pay, and results are pushed back to the
 * page through appPayBack, either from the pay_result bus or from onRestart after an Alipay app
 * jump.
 */
package com.quavetro.gift.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.gift.R;
import com.quavetro.gift.databinding.ActShopGiftH5Binding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.MallToken;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopGiftH5Act extends BaseActivity {
    /**
     * Bound in getMbinding, which fills the binding before initView uses mbinding.titleView and
     * mbinding.webView.
     */
    ActShopGiftH5Binding mbinding;
    /**
     * Read from the intent with a default of 10, so an intent without "giftType" behaves like type
     * 10.
     */
    private int giftType;
    /**
     * Holds the relative path from the intent until refreshToken succeeds, then the full address
     * with base URL, token, areaCode and source; same-origin checks and returnToHome use this full
     * form.
     */
    private String web_url;
    /**
     * Set only by the page through giftOrderPayFinish; once non-empty, back presses close the
     * activity instead of stepping through mlist.
     */
    private String order_id;
    private boolean isAliplay; //支付宝支付返回后，使用js方法去轮询查支付宝订单
    /**
     * Shared by several click and bridge handlers, each of which overwrites it before starting an
     * activity.
     */
    Intent intent;
    /**
     * Page history kept in visit order, each entry normalised to carry source=HAD_APP; finishPage
     * pops from its end to go back.
     */
    private final List<String> mlist = new ArrayList<>();
    /**
     * Pending file-chooser callback handed over in onShowFileChooser and answered by takePhoto's
     * result handlers.
     */
    private android.webkit.ValueCallback<Uri[]> mUploadCallbackAbovel;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_shop_gift_h5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ScreenUtils.setAndroidNativeLightStatusBar(ShopGiftH5Act.this, false);
        mbinding.titleView.setLeftBackBtn(view -> onclickFinish());

        // Type 10 labels the right button with "购买记录" (purchase records) and type 20 with "说明"
        // (explanation); any other value leaves the layout's text.
        giftType = getIntent().getIntExtra("giftType", 10);
        if (giftType == 10) {
            mbinding.titleView.tvRightText.setText("购买记录");
        } else if (giftType == 20) {
            mbinding.titleView.tvRightText.setText("说明");
        }
        mbinding.titleView.tvRightText.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color09));
        // The handler decides by the button's current text rather than by giftType, because
        // onReceivedTitle rewrites that text for each page.
        mbinding.titleView.tvRightText.setOnClickListener(view -> {
            if (TextUtils.equals("购买记录", mbinding.titleView.tvRightText.getText().toString())) {
                // The order page gets the access token saved by the last refreshToken, or an empty
                // string if none was saved.
                String accessToken = SPUtil.getString(this, AppConstant.accessToken, "");
                intent = new Intent(this, ShopGiftOrderAct.class);
                intent.putExtra("accessToken", accessToken);
                startActivity(intent);
            } else if (TextUtils.equals("说明", mbinding.titleView.tvRightText.getText().toString())) {
                intent = new Intent(this, H5Act.class);
                intent.putExtra("web_url", H5UrlConstant.activity_gift_explain);
                startActivity(intent);
            }
        });

        // Observed with this activity as lifecycle owner, so results only reach the page while the
        // activity is active; true sends appPayBack(1) and false sends appPayBack(2).
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean t) {
                if (t) {
                    MyLog.d("支付成功");
                    mbinding.webView.evaluateJavascript("javascript:appPayBack(1)", value -> {
                    });
                } else {
                    MyLog.d("支付失败");
                    mbinding.webView.evaluateJavascript("javascript:appPayBack(2)", value -> {
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        web_url = getIntent().getStringExtra("web_url");
        // Nothing loads until the token call returns, because the page address needs the new
        // access token.
        refreshToken();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyLog.d("ShopGiftH5Act onRestart()");
        // Set by pay type 5 after leaving for the Alipay app; coming back restarts the activity,
        // so the page is told with appPayBack(0) to check the order itself.
        if (isAliplay) {
            MyLog.d("使用支付宝去支付调用js方法去轮询查支付结果");
            mbinding.webView.evaluateJavascript("javascript:appPayBack(0)", value -> {
                MyLog.d("调用js方法交互完毕");
                // The flag is cleared only once the script call reports back, so a restart before
                // then sends appPayBack(0) again.
                isAliplay = false;
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyLog.d("onNewIntent web_url:" + web_url);
        // Reloads the web_url already built by refreshToken; the new intent's extras are not read,
        // so the page returns to the mall entry address.
        initH5View();
    }

    private void refreshToken() {
        // The stored refresh token, or an empty string when none exists, is sent as is; on failure
        // the page never loads and only the error message is shown.
        String refreshToken = SPUtil.getString(this, AppConstant.refreshToken, "");
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .refreshToken(refreshToken).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MallToken>>() {
                    @Override
                    public void onSuccess(HttpResult<MallToken> mallTokenHttpResult) {
                        dismissLoadingDialog();
                        // Both new tokens are saved before the URL is built, so later reads such
                        // as the order page and the bridge see the refreshed values.
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.accessToken, mallTokenHttpResult.getData().accessToken);
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.refreshToken, mallTokenHttpResult.getData().refreshToken);
                        CommonApplication.getApplication();

                        if (TextUtils.isEmpty(web_url)) {
                            MyLog.d("web_url == null");
                            return;
                        }
                        // Chooses the joining character so the query stays valid; for example
                        // "pages/x?id=5" becomes base +
                        // "pages/x?id=5&token=T&areaCode=A&source=HAD_APP", while "pages/x" gets
                        // "?token=T&…".
                        if (web_url.contains("?")) {
                            web_url = H5Url.MALL_BASE_H5_URL + web_url + "&token=" + mallTokenHttpResult.getData().accessToken + "&areaCode=" + CommonApplication.areaCode + "&source=HAD_APP";
                        } else {
                            web_url = H5Url.MALL_BASE_H5_URL + web_url + "?token=" + mallTokenHttpResult.getData().accessToken + "&areaCode=" + CommonApplication.areaCode + "&source=HAD_APP";
                        }
                        initH5View();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });

    }

    /**
     * Called after each token refresh and on each new intent; every call loads web_url and
     * attaches the clients and the bridge again under the name "android".
     */
    private void initH5View() {
        MyLog.d("web_url:" + web_url);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        mbinding.webView.setDownloadListener(null);

        WebSettings webSettings = mbinding.webView.getSettings();
        // Exposes JSInterface's annotated methods to page scripts as window.android.
        mbinding.webView.addJavascriptInterface(new JSInterface(), "android");
        webSettings.setJavaScriptEnabled(true);//是否允许执行js
        webSettings.setSupportZoom(false);//不允许缩放
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setLoadsImagesAutomatically(true);
        // Pages are always fetched from the network, so each reload shows the server's current
        // state.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            // The WebView is destroyed before super.onDestroy so it is released while the binding
            // still holds it.
            mbinding.webView.destroy();
        }
        super.onDestroy();
    }

    private void takePhoto() {
        // Asks for camera and image-reading permissions together; the gallery opens only when all
        // requested permissions are granted.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelector.create(ShopGiftH5Act.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .isOriginalControl(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Single selection mode means the first item is the
                                            // picked image.
                                            LocalMedia localMedia = result.get(0);
                                            String path;
                                            // When the user keeps the original, the real file path
                                            // is used; otherwise the compressed copy's path is
                                            // used.
                                            if (localMedia.isOriginal()) {
                                                path = localMedia.getRealPath();
                                            } else {
                                                path = localMedia.getCompressPath();
                                            }
                                            MyLog.d("path:" + path);
                                            // An empty path is answered with null so the page's
                                            // file input finishes without a file.
                                            if (!TextUtils.isEmpty(path)) {
                                                Uri uri = Uri.fromFile(new File(path));
                                                Uri[] result2 = {uri};
                                                MyLog.d("上传图片:" + uri.getPath());
                                                mUploadCallbackAbovel.onReceiveValue(result2);
                                            } else {
                                                mUploadCallbackAbovel.onReceiveValue(null);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Answering null on cancel ends the chooser request
                                            // the page started.
                                            mUploadCallbackAbovel.onReceiveValue(null);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The callback is answered and cleared before opening the settings page,
                        // so no stale callback remains for the next chooser request.
                        if (mUploadCallbackAbovel != null) {
                            mUploadCallbackAbovel.onReceiveValue(null);
                            mUploadCallbackAbovel = null;
                        }
                        XXPermissions.startPermissionActivity(ShopGiftH5Act.this, permissions);
                    }
                });
    }

    /**
     * Drives the progress bar, builds the mlist history from page titles, redirects new windows
     * and serves file chooser requests.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mbinding == null || mbinding.progressBar == null) {
                return;
            }
            // At 100 the bar hides; any lower value shows it with that progress.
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
            // Pages without a title are not recorded, so they never enter the back history.
            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (mbinding == null || mbinding.titleView == null) {
                return;
            }

            String url = view.getUrl();
            MyLog.d("onReceivedUrl:    " + url);
            MyLog.d("onReceivedTitle:    " + title);
            //过滤重复
            boolean isExist = false;
            for (String s : mlist) {
                //url存在source
                if (s.equals(url) || TextUtils.equals(s, url + (url.contains("?") ? "&" : "?") + "source=HAD_APP")) {//已存在
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                // New addresses are stored with source=HAD_APP appended when missing, keeping
                // entries comparable with the check above.
                if (url.contains("source=HAD_APP")) {
                    mlist.add(view.getUrl());
                } else {
                    if (url.contains("?")) {
                        mlist.add(view.getUrl() + "&source=HAD_APP");
                    } else {
                        mlist.add(view.getUrl() + "?source=HAD_APP");
                    }
                }
                for (String s : mlist) {
                    MyLog.d("已有链接：" + s);
                }
            }
            MyLog.d("url链接数量：" + mlist.size());

            mbinding.titleView.setTitle(title);
            // The right button becomes "说明" only on the page titled "礼包专区" (gift package area) and
            // "购买记录" on every other page, which changes what the click handler opens.
            if (TextUtils.equals("礼包专区", title)) {
                mbinding.titleView.tvRightText.setText("说明");
            } else {
                mbinding.titleView.tvRightText.setText("购买记录");
            }
        }

        /**
         * webview弹框打开新页面，在当前webview中加载
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands this same WebView to the transport, so a page that asks for a new window loads
            // it here instead.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");
            mUploadCallbackAbovel = filePathCallback;
            takePhoto();
            return true;
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            MyLog.d("url=" + url);
            // WeChat links and pages of another site than the app's own page open outside, away from the bridge
            if (url.startsWith("weixin://dl/business/") || !CommonUtils.isSameOrigin(web_url, url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                // A link with no app to open it is only logged, so the page stays as it was and
                // the activity does not crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MyLog.d("no activity for url=" + url);
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };


    public class JSInterface {
        @JavascriptInterface
        public void setPsd() {
            // Called by the page when no trade password exists; shows the dialog that leads to the
            // password setup screen.
            showTip();
        }

        @JavascriptInterface
        public void pay(String order_id, String payData, int payType) {
            // Requests without an order id are ignored, whatever the pay type.
            if (TextUtils.isEmpty(order_id)) {
                return;
            }
            // Types 1, 2 and 4 pass payData on to routed screens, type 4 also sending the order id
            // as "code"; type 3 and unknown types only show an unsupported-method toast.
            if (payType == 1) {
                ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData", payData).navigation();
            } else if (payType == 2) {
                ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("type", 1).withString("payData", payData).navigation();
            } else if (payType == 3) {
                Toast.makeText(ShopGiftH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            } else if (payType == 4) {
                ARouter.getInstance().build("/app/wxapi/WXEntryActivity").withBoolean("isFromPay", true).withString("code", order_id).withString("payData", payData).navigation();
            } else if (payType == 5) {
                // Type 5 needs the Alipay app, checked by either of two package names, before the
                // qrCode from payData is appended to the jump URL and opened.
                boolean isInstall = AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone");
                if (!isInstall) {
                    StyleToastUtil.showToastShort("请先安装支付宝app");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(payData);
                    String qrCode = object.getString("qrCode");
                    String jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode;
                    MyLog.d("jumpUrl:" + jumpUrl);
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri contentUrl = Uri.parse(jumpUrl);
                    intent.setData(contentUrl);
                    startActivity(intent);
                    // The flag is set only after startActivity returns without an exception, so
                    // onRestart polls only when the jump really started.
                    isAliplay = true;
                } catch (JSONException e) {
                    StyleToastUtil.showToastShort("支付失败");
                    MyLog.e(e.toString());
                }
            } else {
                Toast.makeText(ShopGiftH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void giftOrderPayFinish(String order_id) {
            MyLog.d("支付完成后获取到订单id=" + order_id);
            // Storing the id switches back handling in onclickFinish to closing the activity
            // directly.
            ShopGiftH5Act.this.order_id = order_id;
        }

        @JavascriptInterface
        public void returnToHome() {
            MyLog.d("returnToHome()");
            // Starts this activity class with an intent that has no extras, then resets the
            // history so it holds only the current full page address.
            intent = new Intent(ShopGiftH5Act.this, ShopGiftH5Act.class);
            startActivity(intent);
            mlist.clear();
            // With only web_url left, the next back press empties the list and finishes.
            mlist.add(web_url);
            for (String s : mlist) {
                MyLog.d("---" + s);
            }
        }

        @JavascriptInterface
        public String getShopPayChannelVersion() {
            MyLog.d("getShopPayChannelVersion()");
            // A fixed value reported to the page on request.
            return "2";
        }

        @JavascriptInterface
        public void turnToCustomerService() {
            // Customer service opens only when an api_token is stored; the token is appended to
            // the service URL and an analytics event is logged.
            String api_token = SPUtil.getString(ShopGiftH5Act.this, AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if (!TextUtils.isEmpty(api_token)) {
                Intent intent = new Intent(ShopGiftH5Act.this, ChatWebSocketActivity.class);
                String serviceUrl = H5UrlConstant.service_h5_url + api_token;
                intent.putExtra("web_url", serviceUrl);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
                MobclickAgent.onEvent(ShopGiftH5Act.this, "CustomerService");
            }
        }
    }

    private void showTip() {
        TipDialog1 dialog = new TipDialog1(this);
        dialog.setMessage("暂无交易密码", "去设置");
        // Pressing the dialog's confirm button navigates to the routed screen for setting the
        // withdrawal code.
        dialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        onclickFinish();
    }

    private void onclickFinish() {
        // No order id means back walks the page history; once the page has reported an order, back
        // leaves the activity.
        if (TextUtils.isEmpty(order_id)) {
            finishPage();
        } else {
            finish();
        }
    }

    private void finishPage() {
        // An empty history has nothing to go back to, so the activity closes.
        if (mlist == null || mlist.size() == 0) {
            finish();
            return;
        }
        String url = mlist.get(mlist.size() - 1);
        // With more than three entries, a last entry that is the cashier or pay-status page is
        // dropped first; for example [A, B, C, cashier?order_id=9] becomes [A, B, C], then C is
        // popped and B loads.
        if (mlist.size() > 3) {//无法返回到支付页
            if (url.contains("pages/goods/cashier/index?order_id=") || url.contains("order_pay_status/index?order_id=")) {
                mlist.remove(mlist.size() - 1);
            }
        }

        if (mlist == null || mlist.size() == 0) {
            finish();
        }
        try {
            // Pops the current page; if nothing is left the activity closes, otherwise the new
            // last entry is loaded in the WebView.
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
