/*
 * Hosts the gift-order web page in a WebView and bridges it to native features. initData builds
 * the page URL from the stored access token plus a source=HAD_APP marker, and initH5View loads it,
 * installs the two clients and registers JSInterface under the name "android". The chrome client
 * records each titled page in mlist, which serves as the back stack that finishPage pops, and sets
 * the title of the host ShopGiftOrderAct; file-chooser requests are answered through takePhoto and
 * the stored upload callback. JSInterface.pay starts payment flows, and when it opens the external
 * payment app it sets isAliplay so getAliPayResult can later ask the page to check the result.
 */
package com.quavetro.gift.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.gift.activity.ShopGiftOrderAct;
import com.quavetro.gift.databinding.FrGiftOrderH5Binding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FrGiftOrderH5 extends BaseFragment {


    private String mParam1;
    private String mParam2;
    FrGiftOrderH5Binding mbinding;
    private String web_url;
    /**
     * Page URLs in the order they were visited, each stored with source=HAD_APP; onReceivedTitle
     * appends to it and finishPage pops from it, so the last entry is the page currently shown.
     */
    private final List<String> mlist = new ArrayList<>();
    private Intent intent;
    /**
     * Callback of the pending file-chooser request from onShowFileChooser; takePhoto's result
     * handlers deliver the picked file, or null, to it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;
    //是否使用支付宝前往支付
    private boolean isAliplay;


    /**
     * Packs the two strings into the arguments bundle under "param1" and "param2", which onCreate
     * reads back.
     */
    public static FrGiftOrderH5 newInstance(String param1, String param2) {
        FrGiftOrderH5 fragment = new FrGiftOrderH5();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup parent) {
        mbinding = FrGiftOrderH5Binding.inflate(inflater,parent,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The token defaults to an empty string, so without a stored token the URL still loads,
        // with an empty token parameter.
        String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");

        // With activity_gift_order = B and token T the URL is B?token=T&source=HAD_APP;
        // onReceivedTitle compares the current URL against this exact string to recognise the
        // entry page.
        web_url = H5UrlConstant.activity_gift_order + "?token=" + token+"&source=HAD_APP";
        initH5View();
    }

    private void initH5View() {
        MyLog.d("web_url:"+H5UrlConstant.activity_gift_order);
        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);
        WebSettings settings = mbinding.webView.getSettings();
        // Exposes JSInterface's @JavascriptInterface methods to page script as window.android.
        mbinding.webView.addJavascriptInterface(new JSInterface(), "android");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(false);
        // Lets an HTTPS page load some HTTP subresources under WebView's compatibility rules.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE sends every load to the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // When CommonUtils.openOtherOriginOutside returns true for the requested URL measured
            // against web_url, the load is cancelled in this WebView; otherwise default handling
            // applies.
            if (CommonUtils.openOtherOriginOutside(requireContext(), web_url, request.getUrl().toString())) return true;
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Drops progress updates when no binding or progress bar is available.
            if (mbinding == null || mbinding.progressBar == null)return;
            // 100 hides the bar; any other value shows it at that percentage.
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
            // Empty titles are ignored, so a page is recorded in mlist only once it reports a
            // title.
            if (!TextUtils.isEmpty(title)) {
                if (mbinding == null) return;
                String onReceivedUrl = view.getUrl();
                MyLog.d("onReceivedUrl:    "+onReceivedUrl);
                MyLog.d("onReceivedTitle:    "+title);
                boolean isExisted = false;
                for (String key : mlist) {
                    if (key.equals(onReceivedUrl) || TextUtils.equals(key, onReceivedUrl + (onReceivedUrl.contains("?") ? "&" : "?") + "source=HAD_APP")) {
                        isExisted = true;
                        break;
                    }
                }
                // New URLs are stored with source=HAD_APP added, so a page revisited with or
                // without the marker maps to the same entry.
                if(!isExisted) {
                    if (onReceivedUrl.contains("source=HAD_APP")) {
                        mlist.add(onReceivedUrl);
                    }else {
                        if (onReceivedUrl.contains("?")) {
                            mlist.add(onReceivedUrl + "&source=HAD_APP");
                        } else {
                            mlist.add(onReceivedUrl + "?source=HAD_APP");
                        }
                    }
                    for(String key : mlist){
                        MyLog.d("已有链接："+key);
                    }
                }
                MyLog.d("url链接数量："+mlist.size());
                // When more than one page is recorded and the current URL is not the entry URL,
                // the page title is shown in the host; otherwise setTitleName2 is called instead.
                // The cast requires the host activity to be ShopGiftOrderAct.
                if(mlist.size()>1 && !onReceivedUrl.equals(web_url)){
                    ((ShopGiftOrderAct)getActivity()).setTitleName(title);
                }else {
                    ((ShopGiftOrderAct)getActivity()).setTitleName2();
                }
            }

        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A request for a new window is served by this same WebView: the transport receives
            // this view and the message is sent, so the new content loads in place of the current
            // page.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadCallback, FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");
            // Kept for takePhoto's asynchronous result; returning true tells WebView that the app
            // will answer the callback.
            mUploadCallbackAbovel = uploadCallback;
            takePhoto();
            return true;
        }
    };
    /**
     * Called from page script when no transaction password is set; the OK button routes to the
     * password-setup screen through ARouter.
     */
    private void showTip() {

        TipDialog1 dialog = new TipDialog1(getContext());
        dialog.setMessage("暂无交易密码", "去设置");
        dialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        dialog.show();
    }

    private void takePhoto() {
        // Camera and media-image permissions are requested together; the picker opens only when
        // all of them are granted.
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelector.create(getActivity())
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isOpenClickSound(true)      // 是否开启点击音效
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .isOriginalControl(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Single-selection mode, so the first item is the one
                                            // the user picked.
                                            LocalMedia localMedia = result.get(0);
                                            // 是否开启了原图功能
                                            String path = "";
                                            // When the user chose the original image, its real
                                            // path is used; otherwise the path written by
                                            // ImageFileCompressEngine.
                                            if (localMedia.isOriginal()) {
                                                //原图path
                                                path = localMedia.getRealPath();
                                            } else {
                                                //压缩后path
                                                path = localMedia.getCompressPath();
                                            }
                                            MyLog.d("path:"+path);
                                            // An empty path is reported as null, so the page's
                                            // file input finishes without a file.
                                            if (!TextUtils.isEmpty(path)) {
                                                Uri uri = Uri.fromFile(new File(path));
                                                Uri[] uris = {uri};
                                                MyLog.d("上传图片:" + uri.getPath());
                                                mUploadCallbackAbovel.onReceiveValue(uris);
                                            } else {
                                                mUploadCallbackAbovel.onReceiveValue(null);
                                            }

                                        }

                                        @Override
                                        public void onCancel() {
                                            // Cancelling answers the chooser with null, so the
                                            // page's file input does not stay waiting.
                                            mUploadCallbackAbovel.onReceiveValue(null);
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the pending chooser is answered with null and cleared, then
                        // the permission settings screen is opened for the denied permissions.
                        if (mUploadCallbackAbovel != null) {
                            mUploadCallbackAbovel.onReceiveValue(null);
                            mUploadCallbackAbovel = null;
                        }
                        XXPermissions.startPermissionActivity(getActivity(), permissions);

                    }
                });


    }
    /**
     * Methods page script calls through the "android" bridge; WebView runs them on its own bridge
     * thread, not on the UI thread.
     */
    public class JSInterface {

        //设置交易密码
        @JavascriptInterface
        public void setPsd() {
            FrGiftOrderH5.this.showTip();
        }

        //支付
        @JavascriptInterface
        public void pay(String cardCode, String payData, int payType) {
            // An empty cardCode ends the call without any feedback.
            if (TextUtils.isEmpty(cardCode)) {
                return;
            }
            // payType picks the route: 1, 2 and 4 pass payData to routed payment activities, 5
            // opens the external payment app from a QR code in payData, and 3 or any other value
            // shows an unsupported-method toast.
            if(payType==1){
                ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData",payData).navigation();
            }else if (payType == 2) {
                //公众号微信支付
                ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("type",1).withString("payData",payData).navigation();
            } else if (payType == 3) {
                //网关支付
                Toast.makeText(getContext(), "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            } else if (payType == 4) {
                //微信开放平台
                ARouter.getInstance().build("/app/wxapi/WXEntryActivity").withBoolean("isFromPay",true).withString("code",cardCode).withString("payData",payData).navigation();
            } else if(payType == 5){
                //支付宝
                if(!AppUtil.isInstallByread("com.eg.android.AlipayWidget","com.eg.android.AlipayGphone")){
                    StyleToastUtil.showToastShort("请先安装支付宝app");
                    return;
                }
                try {
                    // payData must be a JSON object with a qrCode string; a missing key or
                    // malformed JSON lands in the catch and shows a failure toast.
                    JSONObject json = new JSONObject(payData);
                    String qrCode = json.getString("qrCode");
                    // qrCode is appended unchanged to the jump URL prefix.
                    String jumpUrl = H5UrlConstant.alipays_jumpUrl+qrCode;
                    MyLog.d("jumpUrl:"+jumpUrl);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(jumpUrl);
                    intent.setData(uri);
                    startActivity(intent);
                    // Set only after startActivity returns, so getAliPayResult signals the page
                    // only after a payment app was launched.
                    isAliplay = true;
                } catch (JSONException e) {
                    StyleToastUtil.showToastShort("支付失败");
                    MyLog.e(e.toString());
                }

            }else {
                //其他支付方式
                Toast.makeText(getContext(), "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            }
        }

        //支付完成后获取到订单id
        @JavascriptInterface
        public void giftOrderPayFinish(String orderId){
            MyLog.d("支付完成后获取到订单id="+orderId);
        }

        //返回首页
        @JavascriptInterface
        public void returnToHome() {
            MyLog.d("returnToHome()");
            getActivity().finish();
        }
        //获取支付渠道版本号
        @JavascriptInterface
        public String getShopPayChannelVersion(){
            MyLog.d("getShopPayChannelVersion()");
            // Fixed version string reported to the page.
            return "2";
        }

        //跳转到客服
        @JavascriptInterface
        public void turnToCustomerService(){
            // Reads api_token, not the accessToken used in the page URL; when it is empty the call
            // does nothing.
            String token = SPUtil.getString(getContext(), AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if(!TextUtils.isEmpty(token)) {
                Intent chartBoxIntent = new Intent(getActivity(), ChatWebSocketActivity.class);
                // The token is appended to the service page URL prefix.
                chartBoxIntent.putExtra("web_url", H5UrlConstant.service_h5_url + token);
                chartBoxIntent.putExtra("web_title", "在线客服");
                startActivity(chartBoxIntent);
                // Records a CustomerService analytics event once the chat screen is started.
                MobclickAgent.onEvent(getContext(), "CustomerService");
            }
        }

    }

    //从支付宝返回
    public void getAliPayResult(){
        MyLog.d("FrGiftOrderH5 onRestart()");
        // Acts only after payment type 5 launched the external app; calls appPayBack(0) in the
        // page, and the flag is cleared when the script call returns, so later calls do nothing
        // until pay sets it again.
        if(isAliplay) {
            MyLog.d("使用支付宝去支付调用js方法去轮询查支付结果");
            mbinding.webView.evaluateJavascript("javascript:appPayBack(0)", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    MyLog.d("调用js方法交互完毕");
                    isAliplay = false;
                }
            });
        }
    }

    public void finishPage(){
        // An empty list leaves no earlier page to go back to, so the activity is finished.
        if(mlist == null || mlist.size() == 0)getActivity().finish();
        try {
            // Pops the current page; if entries remain, the previous one is reloaded from its
            // stored URL, and popping the last entry finishes the activity. Any exception also
            // finishes the activity.
            MyLog.d("删除："+mlist.get(mlist.size() - 1).toString());
            mlist.remove(mlist.size() - 1);
            if (mlist.size() == 0) {
                getActivity().finish();
            } else {
                mbinding.webView.loadUrl(mlist.get(mlist.size() - 1));
            }
        }catch (Exception e){
            MyLog.e(e.toString());
            getActivity().finish();
        }
    }

}
