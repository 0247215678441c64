/*
 * Loads a web page into a WebView, first refreshing the stored access and refresh tokens over the
 * network and appending the new access token and a source=HAD_APP marker to the incoming URL. The
 * page drives the app through a JavaScript bridge registered as "android", which starts payments,
 * opens other screens, shares and stores an order id. Payment outcomes go back to the page as
 * appPayBack calls: 1 or 2 from the "pay_result" bus, and 0 when the screen restarts after an
 * Alipay jump. Each titled page is recorded in mlist, and back navigation reloads the previous
 * entry unless the page has reported an order id, in which case back closes the screen. File
 * inputs on the page are answered by requesting permissions, opening a single-image picker and
 * passing the chosen file to the stored chooser callback.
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.gift.R;
import com.quavetro.gift.databinding.ActGiftUpgradeModeBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.MallToken;
import com.velvevia.common.constant.AppConstant;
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
import com.velvevia.common.utils.ShareUtil;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftUpgradeModeH5Act extends BaseActivity {
    /**
     * Set in getMbinding; initView, the web clients and the back handling all reach the views
     * through it.
     */
    ActGiftUpgradeModeBinding mbinding;
    /**
     * Page address from the launching intent; refreshToken appends the token and source query to
     * it, and it is the reference origin for shouldOverrideUrlLoading and the home entry for
     * returnToHome.
     */
    private String web_url;
    /**
     * Filled by the page through giftOrderPayFinish; once non-empty, onclickFinish closes the
     * screen instead of walking back through mlist.
     */
    private String order_id;
    /**
     * Shared by several bridge methods as scratch space for the intent they launch.
     */
    Intent intent;
    /**
     * Set only after the pay type 5 jump starts, and cleared in the callback of the appPayBack(0)
     * call made in onRestart.
     */
    private boolean isAliplay;//标记是否使用支付宝去支付;
    /**
     * Visit history, one entry per distinct page, each stored with source=HAD_APP in its query;
     * the last entry is treated as the current page by finishPage.
     */
    private final List<String> mlist = new ArrayList<>();
    /**
     * Held from onShowFileChooser until the picker or a permission denial answers it with a file
     * array or null.
     */
    private android.webkit.ValueCallback<Uri[]> mUploadCallbackAbovel;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_gift_upgrade_mode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ScreenUtils.setAndroidNativeLightStatusBar(this, false);
        mbinding.titleView.setLeftBackBtn(view -> {
            onclickFinish();
        });
        // The right title button opens the fans list route, whatever page is shown.
        mbinding.titleView.settvRightTextBtn(view -> {
            ARouter.getInstance().build("/user/activity/FansAct").navigation();
        }, "粉丝列表");

        // Bound to this activity's lifecycle, so payment screens that post to "pay_result" reach
        // the page only while this screen is alive; true maps to appPayBack(1), false to
        // appPayBack(2).
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    MyLog.d("支付成功");
                    mbinding.webView.evaluateJavascript("javascript:appPayBack(1)",  result -> {

                    });
                } else {
                    MyLog.d("支付失败");
                    mbinding.webView.evaluateJavascript("javascript:appPayBack(2)",  result -> {

                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only the URL is read here; the page is not loaded until refreshToken succeeds.
        web_url = getIntent().getStringExtra("web_url");
        refreshToken();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyLog.d("GiftUpgradeModeH5Act onRestart()");
        // Returning from the Alipay app gives no result to this screen, so the page is sent
        // appPayBack(0), which the log text describes as polling for the payment result.
        if (isAliplay) {
            MyLog.d("使用支付宝去支付调用js方法去轮询查支付结果");
            mbinding.webView.evaluateJavascript("javascript:appPayBack(0)",  result -> {
                MyLog.d("调用js方法交互完毕");
                // Clearing the flag in the callback keeps later restarts from sending the call
                // again.
                isAliplay = false;
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyLog.d("onNewIntent web_url:" + web_url);
        // Extras of the new intent are not read, so this reloads the web_url already built by
        // refreshToken.
        initH5View();
    }

    /**
     * Sends the stored refresh token, or an empty string if none is stored, to the refresh API; on
     * success both new tokens are saved before the URL is built, and on failure nothing is loaded.
     */
    private void refreshToken() {
        String refreshToken = SPUtil.getString(this, AppConstant.refreshToken, "");
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .refreshToken(refreshToken).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MallToken>>() {
                    @Override
                    public void onSuccess(HttpResult<MallToken> mallTokenHttpResult) {
                        dismissLoadingDialog();
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.accessToken, mallTokenHttpResult.getData().accessToken);
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.refreshToken, mallTokenHttpResult.getData().refreshToken);
                        CommonApplication.getApplication();
                        // With no URL the new tokens are still saved and the loading dialog is
                        // already gone, so the screen stays blank.
                        if (TextUtils.isEmpty(web_url)) {
                            MyLog.d("web_url == null");
                            return;
                        }
                        if (web_url.contains("?")) {
                            web_url += "&token=" + mallTokenHttpResult.getData().accessToken + "&source=HAD_APP";
                        } else {
                            web_url += "?token=" + mallTokenHttpResult.getData().accessToken + "&source=HAD_APP";
                        }
                        initH5View();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Reached from a successful token refresh and from onNewIntent; each call registers the
     * clients and the bridge again and reloads web_url with caching turned off.
     */
    private void initH5View() {
        MyLog.d("web_url:" + web_url);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);//网页上传图片必须要的
        mbinding.webView.setDownloadListener(null);
        WebSettings webSettings = mbinding.webView.getSettings();
        // Exposes JSInterface to page scripts as window.android.
        mbinding.webView.addJavascriptInterface(new JSInterface(), "android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(false);
        // The constant comes from android.webkit, while the settings object belongs to the
        // imported WebView library.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);//开启dom的缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置默认编码
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载cache缓存内容
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mbinding == null || mbinding.progressBar == null) {
                return;
            }
            // The bar hides only at exactly 100; any lower value shows it with that progress.
            if (newProgress == 100) {
                mbinding.progressBar.setVisibility(View.GONE);
            } else {
                mbinding.progressBar.setVisibility(View.VISIBLE);
                mbinding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Titles also drive the history: each titled page not yet in mlist is appended in
            // normalised form.
            if (TextUtils.isEmpty(title) || mbinding == null || mbinding.titleView == null) {
                return;
            }
            String url = webView.getUrl();
            MyLog.d("onReceivedUrl:    " + url);
            MyLog.d("onReceivedTitle:    " + title);
            boolean isExist = false;
            for (String first : mlist) {
                if (first.equals(url) || TextUtils.equals(first, url + (url.contains("?") ? "&" : "?") + "source=HAD_APP")) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                if (url.contains("source=HAD_APP")) {
                    mlist.add(webView.getUrl());
                } else if (url.contains("?")) {
                    mlist.add(webView.getUrl() + "&source=HAD_APP");
                } else {
                    mlist.add(webView.getUrl() + "?source=HAD_APP");
                }
                for (String log : mlist) {
                    MyLog.d("已有链接：" + log);
                }
            }
            MyLog.d("url链接数量：" + mlist.size());
            mbinding.titleView.setTitle(title);
        }

        @Override
        public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {
            //generate a  query message to transport
            WebView.WebViewTransport t = (WebView.WebViewTransport) message.obj;
            // The same WebView is handed back as the new window, so a page asking for a new window
            // keeps loading in this view.
            t.setWebView(webView);
            message.sendToTarget();
            return true;
        }

        //上传图片必须要的
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");
            // Returning true means the app takes on answering this callback, which takePhoto does
            // later.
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
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no app to open the link, it is logged and dropped, and the page stays
                    // where it was.
                    MyLog.d("no activity for url=" + url);
                }
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }
    };


    public class JSInterface {

        @JavascriptInterface
        public void setPsd() {
            showTip();
        }

        /**
         * payType selects the channel: 1 Alipay entry route, 2 WeChat pay entry with type 1, 3
         * unsupported, 4 WeChat entry with payAmount passed as "code", 5 direct jump to the Alipay
         * app, anything else unsupported; an empty payAmount does nothing.
         */
        @JavascriptInterface
        public void pay(String payAmount, String payData, int payType) {
            if (TextUtils.isEmpty(payAmount)) {
                return;
            }
            if (payType == 1) {
                ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData", payData).navigation();
            } else if (payType == 2) {
                ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("type", 1).withString("payData", payData).navigation();
            } else if (payType == 3) {
                Toast.makeText(GiftUpgradeModeH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            } else if (payType == 4) {
                ARouter.getInstance().build("/app/wxapi/WXEntryActivity").withBoolean("isFromPay", true).withString("code", payAmount).withString("payData", payData).navigation();
            } else if (payType == 5) {
                // If AppUtil reports Alipay missing, a toast is shown and no payment starts.
                boolean isInstall = AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone");
                if (!isInstall) {
                    StyleToastUtil.showToastShort("请先安装支付宝app");
                    return;
                }
                try {
                    // payData must be JSON with a "qrCode" string; malformed JSON or a missing key
                    // raises JSONException and shows a failure toast, and the jump URL is the
                    // configured prefix followed by that code.
                    JSONObject object = new JSONObject(payData);
                    String qrCode = object.getString("qrCode");
                    String jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode;
                    MyLog.d("jumpUrl:" + jumpUrl);
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(jumpUrl);
                    intent.setData(uri);
                    startActivity(intent);
                    // Set after the launch so onRestart, on coming back, tells the page to check
                    // the result.
                    isAliplay = true;
                } catch (JSONException e) {
                    StyleToastUtil.showToastShort("支付失败");
                    MyLog.e(e.toString());
                }
            } else {
//            暂不支持的支付渠道
                Toast.makeText(GiftUpgradeModeH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void giftOrderPayFinish(String order_id) {
            MyLog.d("支付完成后获取到订单id=" + order_id);
            // Stored so that onclickFinish later closes the screen directly.
            GiftUpgradeModeH5Act.this.order_id = order_id;
        }

        @JavascriptInterface
        public void returnToHome() {
            MyLog.d("returnToHome()");
            // Starts this same activity class with no extras, then cuts the history down to the
            // single home URL.
            intent = new Intent(GiftUpgradeModeH5Act.this, GiftUpgradeModeH5Act.class);
            startActivity(intent);
            mlist.clear();
            mlist.add(web_url);
            for (String url : mlist) {
                MyLog.d("---" + url);
            }
        }

        @JavascriptInterface
        public String getShopPayChannelVersion() {
            MyLog.d("getShopPayChannelVersion()");
            // A fixed value the page reads as the payment channel version.
            return "2";
        }

        @JavascriptInterface
        public void turnToCustomerService() {
            // Without a stored api_token nothing opens; otherwise the token is appended to the
            // service URL and an analytics event is logged.
            String api_token = SPUtil.getString(GiftUpgradeModeH5Act.this, AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if (!TextUtils.isEmpty(api_token)) {
                Intent intent = new Intent(GiftUpgradeModeH5Act.this, ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
                MobclickAgent.onEvent(GiftUpgradeModeH5Act.this, "CustomerService");
            }
        }

        @JavascriptInterface
        public void toGiftPage(int giftType, String webUrl) {
            // Passes the page's URL and gift type on to the gift page screen.
            intent = new Intent(GiftUpgradeModeH5Act.this, ShopGiftH5Act.class);
            intent.putExtra("web_url", webUrl);
            intent.putExtra("giftType", giftType);
            startActivity(intent);
        }

        @JavascriptInterface
        public void shareWechatMiniProgram(String originalId, String path, String title, String pic) {
            ShareUtil.shareWechatMiniProgram(GiftUpgradeModeH5Act.this, originalId, path, title, pic);
        }
    }

    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            // The WebView is destroyed before super.onDestroy().
            mbinding.webView.destroy();
        }
        super.onDestroy();
    }

    private void takePhoto() {
        // Camera and READ_MEDIA_IMAGES are requested together; the picker opens only when all are
        // granted, in single-image mode with compression and an original toggle.
        XXPermissions.with(this).permission(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelector.create(GiftUpgradeModeH5Act.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .isOriginalControl(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Single selection mode, so only the first item is
                                            // read.
                                            LocalMedia media = result.get(0);
                                            String path;
                                            // If the user chose the original, its real path is
                                            // sent; otherwise the compressed copy is.
                                            if (media.isOriginal()) {
                                                path = media.getRealPath();
                                            } else {
                                                path = media.getCompressPath();
                                            }
                                            MyLog.d("path:" + path);
                                            if (!TextUtils.isEmpty(path)) {
                                                Uri imageUri = Uri.fromFile(new File(path));
                                                Uri[] result1 = new Uri[]{imageUri};
                                                MyLog.d("上传图片:" + imageUri.getPath());
                                                mUploadCallbackAbovel.onReceiveValue(result1);
                                            } else {
                                                // An empty path answers the page with null, meaning
                                                // no file was chosen.
                                                mUploadCallbackAbovel.onReceiveValue(null);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Cancelling also answers with null so the page's
                                            // chooser request is closed.
                                            mUploadCallbackAbovel.onReceiveValue(null);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The page gets null first, then the system permission page for the denied
                        // permissions is opened.
                        mUploadCallbackAbovel.onReceiveValue(null);
                        XXPermissions.startPermissionActivity(GiftUpgradeModeH5Act.this, permissions);
                    }
                });
    }

    /**
     * Shown when the page reports no trade password; confirming opens the withdraw code route.
     */
    private void showTip() {
        TipDialog1 dialog = new TipDialog1(this);
        dialog.setMessage("暂无交易密码", "去设置");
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
        // The back key follows the same path as the title back button.
        onclickFinish();
    }

    private void onclickFinish() {
        // No order id means ordinary history navigation; with one, the screen closes outright.
        if (TextUtils.isEmpty(order_id)) {
            finishPage();
        } else {
            finish();
        }
    }

    /**
     * Pops the current page and reloads the one before it, closing the screen once nothing is
     * left.
     */
    private void finishPage() {
        if (mlist == null || mlist.size() == 0) {
            finish();
            return;
        }
        String currentUrl = mlist.get(mlist.size() - 1);
        // With more than three entries, a cashier or pay-status page on top is dropped as well;
        // for example [A,B,C,D,cashier] loses cashier and D and loads C, while [A,cashier] only
        // loses cashier and loads A.
        if (mlist.size() > 3 && (currentUrl.contains("pages/goods/cashier/index?order_id=") ||
                currentUrl.contains("order_pay_status/index?order_id="))) {
            mlist.remove(mlist.size() - 1);
        }
        if (mlist == null || mlist.size() == 0) {
            finish();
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
