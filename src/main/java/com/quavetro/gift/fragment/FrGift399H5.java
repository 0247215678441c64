/*
 * Hosts an H5 gift page in a WebView and keeps its own list of visited URLs, which drives the
 * title and back navigation of the host ShopGiftOrderAct. initData loads the start URL with the
 * stored token. Each received title records the current URL in mlist, normalised to carry
 * source=HAD_APP, and sets either the page title or the default title on the activity. finishPage
 * pops that list and reloads the previous entry, or finishes the activity when nothing is left.
 * File inputs in the page go through takePhoto, which asks for camera and image permissions, opens
 * a single-image picker and answers the stored callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.gift.activity.ShopGiftOrderAct;
import com.quavetro.gift.databinding.FrGiftOrderH5Binding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FrGift399H5 extends BaseFragment {

    /**
     * Pending callback of the page's file input, set in onShowFileChooser. takePhoto's result
     * paths answer it with the chosen file URI, or with null on cancel, denial or an empty path.
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;
    private String mParam1;
    private String mParam2;
    FrGiftOrderH5Binding mbinding;

    private String web_url;
    // URLs of the visited pages, used as the back stack
    private final List<String> mlist = new ArrayList<>();

    public static FrGift399H5 newInstance(String param1, String param2) {
        FrGift399H5 fragment = new FrGift399H5();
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
    protected View getDefaultView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mbinding = FrGiftOrderH5Binding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {
        String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
        // The start URL already ends in source=HAD_APP, so onReceivedTitle stores it unchanged and
        // compares later URLs with it as is.
        web_url = H5UrlConstant.my_gift + "?token=" + token + "&source=HAD_APP";

        mbinding.webView.loadUrl(web_url);
        mbinding.webView.setWebViewClient(webViewClient);
        mbinding.webView.setWebChromeClient(webChromeClient);

        WebSettings webSettings = mbinding.webView.getSettings();
        mbinding.webView.addJavascriptInterface(new JSInterface(), "android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        webSettings.setLoadWithOverviewMode(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes every load fetch from the network, including the reloads done by
        // finishPage.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Skips the update while mbinding is null.
            if (mbinding != null && mbinding.progressBar != null) {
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
            if (TextUtils.isEmpty(title) || mbinding == null) {
                return;
            }
            // The current URL counts as recorded if it equals a stored entry directly, or after
            // adding &source=HAD_APP or ?source=HAD_APP. These are the same forms used when
            // storing.
            String url = view.getUrl();
            MyLog.d("onReceivedUrl:    " + url);
            MyLog.d("onReceivedTitle:    " + title);
            boolean ishave = false;
            for (String s : mlist) {
                if (s.equals(url) || TextUtils.equals(s, url + "&source=HAD_APP") || TextUtils.equals(s, url + "?source=HAD_APP")) {
                    ishave = true;
                    break;
                }
            }
            if(!ishave){
                // Stores URLs in suffixed form: …/detail?id=5 becomes
                // …/detail?id=5&source=HAD_APP, and …/list becomes …/list?source=HAD_APP.
                // Revisiting a recorded URL adds nothing, so the list holds distinct URLs in
                // first-visit order.
                if (url.contains("source=HAD_APP")){
                    mlist.add(url);
                }else {
                    if(url.contains("?")){
                        mlist.add(url+"&source=HAD_APP");
                    }else {
                        mlist.add(url+"?source=HAD_APP");
                    }
                }
                for (String s : mlist) {
                    MyLog.d("已有链接："+s);
                }
            }
            MyLog.d("url链接数量："+ mlist.size());
            // The page title is used only when at least two URLs are recorded and the current one
            // is not the start URL; otherwise setTitleName2 is called. The casts require the host
            // activity to be ShopGiftOrderAct.
            if (mlist.size()> 1 && !url.equals(web_url)){
                ((ShopGiftOrderAct)getActivity()).setTitleName(title);
            }else {
                ((ShopGiftOrderAct)getActivity()).setTitleName2();
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands the existing WebView back through the transport, so content meant for a new
            // window loads into this same view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            MyLog.d("onShowFileChooser");
            // Returning true tells the WebView that the chooser is handled here. The callback is
            // answered later from takePhoto's result paths.
            mUploadCallbackAbovel = filePathCallback;
            takePhoto();
            return true;
        }
    };


    WebViewClient webViewClient = new WebViewClient() {
        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Links that openOtherOriginOutside handles, judged against the start URL, are
            // consumed; the rest fall to the default, which lets the WebView load them.
            if (CommonUtils.openOtherOriginOutside(requireContext(), web_url, request.getUrl().toString())) return true;
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private void takePhoto() { //权限申请
        // Requests both CAMERA and READ_MEDIA_IMAGES. The picker opens only when the all flag
        // reports that every requested permission was granted.
        XXPermissions.with(this).permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {@Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                //单图选择
                    PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isOpenClickSound(true)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .isOriginalControl(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                String path;
                                // Takes the original file when the user chose the original option
                                // that isOriginalControl offers; otherwise it takes the compressed
                                // copy made by ImageFileCompressEngine.
                                LocalMedia media = result.get(0);
                                if (media.isOriginal()) {
                                    path = media.getRealPath();
                                } else {
                                    path = media.getCompressPath();
                                }
                                MyLog.d("path:"+path);

                                if(!TextUtils.isEmpty(path)){
                                    // The callback expects an array of URIs, so a single file URI
                                    // is wrapped in one; null tells the page no file was chosen.
                                    Uri uri = Uri.fromFile(new File(path));
                                    Uri[] uris = new Uri[]{uri};
                                    MyLog.d("上传图片:" + uri.getPath());
                                    mUploadCallbackAbovel.onReceiveValue(uris);
                                }else {
                                    mUploadCallbackAbovel.onReceiveValue(null);
                                }
                            }
                            @Override
                            public void onCancel() {
                                mUploadCallbackAbovel.onReceiveValue(null);
                            }
                        });
                }
            }@Override
            public void onDenied(List<String> permissions, boolean never) {
                // Answers the page with no file, then opens the permission settings screen for the
                // denied permissions through XXPermissions.
                mUploadCallbackAbovel.onReceiveValue(null);
                XXPermissions.startPermissionActivity(getActivity(), permissions);
            }
        });
    }

    /**
     * Serves as the back action. It drops the current page from mlist and reloads the new last
     * entry, so with three recorded pages the second one reloads. When the removal empties the
     * list, the activity finishes instead, and any exception here also finishes it.
     */
    public void finishPage() {
        if (mlist == null || mlist.size()==0){
            getActivity().finish();
        }
        try {
            mlist.remove(mlist.size()-1);
            if (mlist.size()==0){
                getActivity().finish();
            }else {
                // Reloading fires onReceivedTitle again. That URL is already in mlist, so it is
                // not added twice, and the title is chosen again from the shorter list.
                mbinding.webView.loadUrl(mlist.get(mlist.size() - 1));
            }

        }catch (Exception e){
            MyLog.e(e.toString());
            getActivity().finish();
        }

    }

    public class JSInterface {

        //联系客服
        @JavascriptInterface
        public void turnToCustomerService(){
            // With no stored api token nothing happens. Otherwise the token is appended directly
            // to the service URL for the chat screen.
            String api_token_id = SPUtil.getString(getContext(), AppConstant.api_token, null);
            MyLog.d("turnToCustomerService()=");
            if (!TextUtils.isEmpty(api_token_id)) {
                Intent intent = new Intent(getActivity(), ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token_id);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
                MobclickAgent.onEvent(getContext(), "CustomerService");
            }
        }
    }

}
