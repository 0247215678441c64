/*
 * Hosts a mall web page in a WebView and bridges it to native code. The page calls the methods
 * exposed as "android" to pay, set a trade password, go home or open customer service, and native
 * code calls the page's appPayBack with 1, 2 or 0. Payment outcomes arrive on the "pay_result" bus
 * channel, and a return from the payType 5 app jump is caught in onRestart through isAliplay. Back
 * navigation does not use WebView history: onReceivedTitle records visited URLs in mlist, and
 * finishPage pops from it and reloads the previous entry. The file chooser callback is held in
 * mUploadCallbackAbovel until the picker or the permission request answers it.
 */
package com.quavetro.user.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.user.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.databinding.ActH5Binding;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MallH5Act extends BaseActivity {
    ActH5Binding mbinding;
    Intent intent;
    /**
     * Set only after the payType 5 jump starts, and cleared once appPayBack(0) has run in
     * onRestart, so a later restart does not notify the page again.
     */
    private boolean isAliplay; // 标记 是跳转支付宝支付
    /**
     * webview回滚，需要一个list去保存访问过的链接
     */
    private final List<String> mlist = new ArrayList<>();
    /**
     * 用以上传照片的ValueCallback
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;
    /**
     * Start page read from the "web_url" extra in initData; returnToHome also puts it back as the
     * only history entry.
     */
    String web_url;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_h5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar back button and the system back key both go through finishPage, so both
        // use the mlist history.
        mbinding.titleView.setLeftBackBtn(view -> finishPage());

        //支付结果回调
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                //success 为true表示支付成功 false支付失败
                if(success){
                    //支付成功 //调用js方法
                    MyLog.d("支付成功");
                    // The page's appPayBack receives 1 on success and 2 on failure; the value the
                    // script returns is ignored.
                    mbinding.webView.evaluateJavascript("javascript:appPayBack(1)", value -> {

                    });

                }else {
                    //支付失败 //调用js方法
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
        MyLog.d("web_url:" + web_url);
        initH5View();
    }

    //从支付宝返回后通知H5查询支付结果
    @Override
    protected void onRestart() {
        super.onRestart();
        MyLog.d("MallH5Act onRestart()");
        // Only true after the payType 5 jump, so a normal restart does nothing; argument 0 asks
        // the page to look up the payment state itself, unlike 1 and 2, which carry an outcome.
        if (isAliplay) { //如果是支付宝支付，那么调用H5的方法
            MyLog.d("使用支付宝去支付调用js方法去轮询查支付结果");
            mbinding.webView.evaluateJavascript("javascript:appPayBack(0)", value -> {
                //调用js方法交互完毕
                MyLog.d("调用js方法交互完毕");
                // Cleared inside the callback, so the flag stays set until the page's script has
                // run.
                isAliplay = false;
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyLog.d("web_url:" + web_url);
        // Reloads web_url as read in initData; the intent passed in here is not read.
        initH5View();
    }

    /**
     * Called from initData and onNewIntent; each call reloads web_url and registers the clients
     * and the "android" bridge object again.
     */
    private void initH5View() {
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        mbinding.webView.setDownloadListener(null);
        WebSettings webSettings = mbinding.webView.getSettings();
        // Page script reaches JSInterface under the name "android"; only its @JavascriptInterface
        // methods are callable from the page.
        mbinding.webView.addJavascriptInterface(new JSInterface(), "android");
        //支持javaScript
        webSettings.setJavaScriptEnabled(true);
        // 是否支持缩放
        webSettings.setSupportZoom(false);
        // 不放大
        webSettings.setLoadWithOverviewMode(false);
        //https页面中不加载任何http内容（页面有原生桥接对象）
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Lets page scripts use DOM storage such as localStorage.
        webSettings.setDomStorageEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置默认的屏幕宽度
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Keeps navigation inside this WebView, except for WeChat business deep links, which go to the
     * system.
     */
    WebViewClient webViewClient = new WebViewClient() {

        //网页加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        //继续处理所有通过webView加载的网页链接包括页面重定向链接，此方法在WebView执行url加载之前回调
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //处理特殊的Scheme，例如：处理微信链接
            String url = request.getUrl().toString();
            MyLog.d("url=" + url);
            //处理微信跳转
            if (url.startsWith("weixin://dl/business/")) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MyLog.d("no activity for url=" + url);
                }
                return true;
            }
            // Every other URL, redirects included, is loaded by this WebView and reported as
            // handled.
            view.loadUrl(url);
            return true;
        }

    };

    /**
     * Drives the progress bar, the title and the mlist history, keeps new windows in place, and
     * hands file inputs to takePhoto.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (!(mbinding == null || mbinding.progressBar == null)) {
                // 100 hides the bar; any lower value shows it filled to that value, e.g. 40 shows
                // 40.
                if (newProgress == 100) {
                    mbinding.progressBar.setVisibility(View.GONE);
                } else {
                    mbinding.progressBar.setVisibility(View.VISIBLE);
                    mbinding.progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles return early, so a page that reports no title never enters the history
            // list.
            if (TextUtils.isEmpty(title) || mbinding == null || mbinding.titleView == null) {
                return;
            }
            String url = view.getUrl();
            MyLog.d("onReceivedUrl:    " + url);
            MyLog.d("onReceivedTitle:    " + title);
            /*******start管理链表服务********/
            boolean isExist = false;
            // A URL counts as recorded when mlist holds it exactly or holds it with
            // "&source=HAD_APP" appended; e.g. the stored entry "a?x=1&source=HAD_APP" matches a
            // visit to "a?x=1".
            for (String str : mlist) {
                if (str.equals(url)) {//判断新加的url在不在链表里面
                    isExist = true;
                    break;
                } else if (TextUtils.equals(str, url + "&source=HAD_APP")) {
                    isExist = true;//url后面多了&source=HAD_APP
                    break;
                }
            }
            // New URLs are stored with the source=HAD_APP marker: "a?x=1" becomes
            // "a?x=1&source=HAD_APP", "a" becomes "a?source=HAD_APP", and a URL that already
            // contains the marker is stored unchanged.
            if (!isExist) {//mlist从来没有出现过的
                if (url.contains("source=HAD_APP")) {
                    mlist.add(url);
                } else if (url.contains("?")) {
                    mlist.add(url + "&source=HAD_APP");
                } else {
                    mlist.add(url + "?source=HAD_APP");
                }
                for (String linkUrl : mlist) {//打印新加完的链表
                    MyLog.d("已有链接:" + linkUrl);
                }

            }
            MyLog.d("url链接数量：" + mlist.size());
            /*******end管理链表服务********/
            mbinding.titleView.setTitle(title);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Requests for a new window are answered with this same WebView, so the target page
            // replaces the current one.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);      //新窗口在当前WebView中打开
            resultMsg.sendToTarget();
            return true;
        }

        //上传图片实现
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");
            // takePhoto answers this callback later, from the picker result, its cancel, or a
            // permission denial; returning true tells the WebView the chooser is handled here.
            mUploadCallbackAbovel = filePathCallback;
            takePhoto();
            return true;
        }
    };

    @Override
    protected void onDestroy() {
        if (mbinding != null) {
            // The WebView is destroyed before super.onDestroy runs.
            mbinding.webView.destroy();
        }
        super.onDestroy();
    }

    //上传图片到h5
    private void takePhoto() {
        // Asks for camera and image-read permissions together; the gallery opens only when all of
        // them are granted.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")//相机
                .permission("android.permission.READ_MEDIA_IMAGES")//读取图片
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Single-select image picker with compression and an original-image
                            // toggle, so the result holds one entry.
                            PictureSelector.create(MallH5Act.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(1)
                                    .isOpenClickSound(true)
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .isOriginalControl(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            LocalMedia media = result.get(0);
                                            String path;
                                            // The user's original toggle picks the file to upload:
                                            // the real path when original is chosen, otherwise the
                                            // compressed copy.
                                            if (media.isOriginal()) {
                                                path = media.getRealPath();
                                            } else {
                                                path = media.getCompressPath();
                                            }
                                            MyLog.d("path:" + path);
                                            //文件有效
                                            if (!TextUtils.isEmpty(path)) {
                                                // The path becomes a file Uri inside a one-element
                                                // array, the form the WebView callback takes.
                                                Uri pictureUri = Uri.fromFile(new File(path));
                                                Uri[] results = new Uri[]{pictureUri};
                                                MyLog.d("上传图片:" + pictureUri.getPath());
                                                mUploadCallbackAbovel.onReceiveValue(results);
                                            } else {
                                                // An empty path answers null, which releases the
                                                // page's file input without a file.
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
                        mUploadCallbackAbovel.onReceiveValue(null);
                        // Null is delivered first, then the app's permission settings screen is
                        // opened.
                        XXPermissions.startPermissionActivity(MallH5Act.this, permissions);
                    }
                });

    }

    /**
     * 提示交易密码
     */
    private void showTip() {
        // Shown when the page calls setPsd; OK opens the route for setting a withdrawal code.
        TipDialog1 dialog = new TipDialog1(this);
        dialog.setMessage("暂无交易密码", "去设置");
        dialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                //去设置交易密码页面
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * Pops the current page from mlist and loads the entry before it; the activity finishes when
     * the list empties.
     */
    private void finishPage() {
        if (mlist == null || mlist.size() == 0) {
            finish();
            return;
        }
        String url = mlist.get(mlist.size() - 1);
        // With more than three entries and a cashier or pay-status page on top, that entry is
        // dropped first, so one back press removes two entries; e.g. [home, list, goods, cashier]
        // becomes [home, list] and list is loaded.
        if (mlist.size() > 3 && (url.contains("pages/goods/cashier/index?order_id=") || url.contains("order_pay_status/index?order_id="))) {
            mlist.remove(mlist.size() - 1); //支付页面 要多删除一次
        }

        if (mlist == null || mlist.size() == 0) {
            finish();
            return;
        }
        try {
            // Removes the current page; if it was the only entry, the activity finishes instead of
            // reloading.
            mlist.remove(mlist.size() - 1);
            if (mlist.size() == 0) {
                finish();
            } else {
                // The reloaded URL is the stored form, so when its title arrives the equality
                // check in onReceivedTitle matches it and no duplicate is added.
                mbinding.webView.loadUrl(mlist.get(mlist.size() - 1));
            }
        } catch (Exception e) {
            MyLog.e(e.toString());
            finish();
        }

    }

    // js与android交互类
    public class JSInterface {
        // 设置交易密码
        @JavascriptInterface
        public void setPsd() {
            showTip();
        }

        //支付
        @JavascriptInterface
        public void pay(String hash, String payData, int payType) {
            // payType picks the channel: 1 routes to the Alipay entry, 2 to WeChat payment with
            // type 1, 3 shows an unsupported toast, 4 opens the WeChat entry with hash as code, 5
            // jumps into the Alipay app by URL, and any other value shows the unsupported toast.
            MyLog.d("点击了支付" + payType);
            // An empty hash returns before any channel is chosen, even for channels that never
            // read it.
            if (TextUtils.isEmpty(hash)) {
                return;
            }

            if (payType == 1) {//支付宝
                ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData", payData).navigation();
            } else if (payType == 2) {
                //微信支付
                ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                        .withInt("type", 1)//type 1：支付 2：分享
                        .withString("payData", payData).navigation();
            } else if (payType == 3) {
                //余额支付
                Toast.makeText(MallH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            } else if (payType == 4) {
                ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                        .withBoolean("isFromPay", true)
                        .withString("code", hash)
                        .withString("payData", payData).navigation();

            } else if (payType == 5) {
                //拼拼支付宝支付
                if (!AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone")) {
                    StyleToastUtil.showToastShort("请先安装支付宝app");
                    return;
                }
                try {
                    // payData must be JSON with a qrCode field; its value is appended to
                    // alipays_jumpUrl to build the deep link.
                    String orderNo = new JSONObject(payData).getString("qrCode");
                    String jumpUrl = H5UrlConstant.alipays_jumpUrl + orderNo;
                    MyLog.d("jumpUrl:" + jumpUrl);
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(jumpUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                    // Set after startActivity, so when the user returns, onRestart asks the page
                    // to check the payment.
                    isAliplay = true;
                } catch (JSONException e) {
                    StyleToastUtil.showToastShort("支付失败");
                    throw new RuntimeException(e);
                }


            } else {
                Toast.makeText(MallH5Act.this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            }
        }

        //返回首页
        @JavascriptInterface
        public void returnToHome() {
            MyLog.d("returnToHome()");
            // Starts another MallH5Act, then resets this instance's history to just the start URL.
            intent = new Intent(MallH5Act.this, MallH5Act.class);
            startActivity(intent);
            mlist.clear();
            mlist.add(web_url);
            for (String url : mlist) {
                MyLog.d("---" + url);
            }
        }

        //获取客户端的支付接口版本号
        @JavascriptInterface
        public String getShopPayChannelVersion() {
            MyLog.d("getShopPayChannelVersion()");
            // Fixed value "2" returned to the page as this client's payment interface version.
            return "2";
        }


        //在线客服
        @JavascriptInterface
        public void turnToCustomerService() {
            // Opens chat only when a stored api_token exists: the token is appended to
            // service_h5_url and a CustomerService analytics event is recorded. Without a token
            // nothing happens.
            String api_token = SPUtil.getString(MallH5Act.this, AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if (!TextUtils.isEmpty(api_token)) {
                Intent intent = new Intent(MallH5Act.this, ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
                MobclickAgent.onEvent(MallH5Act.this, "CustomerService");
            }

        }

    }


}
