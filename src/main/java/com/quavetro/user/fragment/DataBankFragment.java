/*
 * Hosts a Tencent X5 WebView that shows the data bank page and bridges it to native features.
 * initView loads the page and registers a JavaScript object named "android". Page script can call
 * it to share links, open pages in H5Act, and download images or videos into the public DCIM
 * folder. Each download reports back through the page's downFileBack function. The user's uid,
 * team and area code are pushed into the page through hadInfoInit when loading reaches 100%, when
 * the fragment resumes, and when it becomes visible again. A WebChromeClient swaps the page for a
 * full-screen video view and back, holding the shown view and its callback in two fields.
 */
package com.quavetro.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavetro.user.databinding.FragmentDataBankBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.utils.DownloadUtil;
import com.velvevia.common.utils.ShareUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class DataBankFragment extends BaseFragment {
    /**
     * The full-screen video view handed over by onShowCustomView. It is null whenever no video is
     * full screen, and onHideCustomView returns early in that case.
     */
    private View mCustomView;
    /**
     * Set in getDefaultView. All WebView access below goes through its viewWv field.
     */
    FragmentDataBankBinding mbinding;
    // 注意导入的是 com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Stores param1 under "param1" and param2 under "param2" in the fragment's arguments bundle.
     */
    public static DataBankFragment newInstance(String param1, String param2) {
        DataBankFragment fragment = new DataBankFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mbinding = FragmentDataBankBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.viewWv.loadUrl(H5UrlConstant.data_bank_url);
        // Page script reaches JSInterface through the global name "android".
        mbinding.viewWv.addJavascriptInterface(new JSInterface(), "android");
        mbinding.viewWv.setWebChromeClient(new WebChromeClient(){
            /*
             * 播放网络视频时全屏会被调用的方法
             */
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback)
            {
                super.onShowCustomView(view, callback);
                // 如果已有全屏视图，先将其隐藏并返回
                if (mCustomViewCallback != null)
                {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    // Returning here leaves the newly offered view unattached and the callback
                    // cleared, so the next show request takes the full-screen path below.
                    return;
                }
                // Hides the status bar while the video fills the screen.
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Assumes the WebView sits at least three levels deep. Its grandparent is hidden,
                // and the video is added at full size to the next ancestor up, so it takes the
                // page's place.
                ViewGroup parent = (ViewGroup) mbinding.viewWv.getParent().getParent();
                parent.setVisibility(View.GONE);
                parent = (ViewGroup) parent.getParent();
                parent.addView(view, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

                // Both fields are set only after the view is attached. A non-null callback marks
                // full screen as active for the check above and for onHideCustomView.
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            /*
             * 视频播放退出全屏会被调用的
             */

            @Override
            public void onHideCustomView()
            {
                super.onHideCustomView();

                // Nothing to undo when no video was made full screen.
                if (mCustomView == null)
                    return;
                if (mCustomViewCallback != null)
                {
                    // Tells the web engine the custom view is gone, then drops the callback so a
                    // later onShowCustomView goes full screen again.
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }

                // Reverses onShowCustomView in order: the status bar returns, the video view is
                // detached, then the WebView's grandparent is shown again.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if(( mCustomView!= null )&&( mCustomView.getParent()!= null )) {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                    if (mbinding.viewWv.getParent().getParent()!= null)
                        ((ViewGroup) mbinding.viewWv.getParent().getParent()).setVisibility(View.VISIBLE);
                }
                mCustomView = null;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The page script exists only once the page has loaded, so the identity is pushed here too.
                if (newProgress == 100) {
                    pushUserInfo();
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Replaces whatever poster the engine would draw by default with a single blank
                // pixel.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

        });
    }

    /**
     * Sends the identity as one JSON string. JSONObject.quote turns text such as
     * {"uid":"u1","team":"t1",...} into an escaped JS string literal, so hadInfoInit receives a
     * string to parse, not an object. Any exception while reading the user info or building the
     * JSON is printed and the push is skipped. The script's return value is ignored.
     */
    private void pushUserInfo() {
        try {
            String uid=CommonApplication.getApplication().getUserInfoBean().uid;
            String team=CommonApplication.getApplication().getUserInfoBean().userTeam;
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid",uid);
            jsonObject.put("team",team);
            jsonObject.put("areaCode", CommonApplication.areaCode);
            mbinding.viewWv.evaluateJavascript(
                    "javascript:hadInfoInit(" + JSONObject.quote(jsonObject.toString()) + ")",value -> {

                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the identity on every resume so the page holds the current values.
        pushUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments shown and hidden in place get no onResume, so becoming visible again triggers
        // the same push.
        if(!hidden){
            pushUserInfo();
        }
    }

    @Override
    protected void initData() {

    }
    public class JSInterface {
        @JavascriptInterface
        public void shareWetchat(String title, String url, String desc , String icon) {
            // ShareUtil takes the url before the title, unlike the order the page passes them in.
            ShareUtil.shareWechat(getContext(),url,title,desc,icon);
        }
        @JavascriptInterface
        public void shareWetchatFriendCircle(String title, String url, String desc , String icon) {
            ShareUtil.shareWechatFriendCircle(getContext(),url,title,icon);
        }
        @JavascriptInterface
        public void downVideoImg(int type,String stringList) {
            try {
                Gson gson = new Gson();
                List<String> list = gson.fromJson(stringList, new TypeToken<List<String>>() {
                }.getType());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The context is null once the fragment is detached, and the request is
                        // then dropped.
                        Context context = getContext();
                        if (context == null) {
                            return;
                        }
                        XXPermissions.with(context)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE
                                        , Permission.READ_MEDIA_VIDEO
                                        , Permission.READ_MEDIA_IMAGES)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Downloads start only when every requested permission was
                                        // granted; a partial grant does nothing.
                                        if (all) {
                                            if (type == 0) {
                                                downImg(list);
                                            } else {
                                                downVideo(list);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Any denial sends the user to the app's permission
                                        // settings screen.
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    }
                                });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @JavascriptInterface
        public void openNewPage(String title , String url ) {
            // Starts H5Act with the page's URL and title as the "web_url" and "web_title" extras,
            // on the main thread and only while the fragment still has a context.
            new Handler(Looper.getMainLooper()).post(() -> {
                Context mcontext = getContext();
                if (mcontext == null) {
                    return;
                }
                Intent intent1 = new Intent(mcontext, H5Act.class);
                intent1.putExtra("web_url",url);
                intent1.putExtra("web_title", title );
                mcontext.startActivity(intent1);
            });
        }
    }
    /**
     * Downloads every URL into the public DCIM folder, one DownloadUtil request each, and reports
     * through downFileBack with type 0. Each failure reports status 0 at once, while status 1 is
     * sent only when the success count reaches the list size. With three URLs of which one fails,
     * the page gets one status 0 and no status 1. An empty list starts nothing and sends nothing.
     */
    public void downImg(List<String> urls)
    {
        String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+File.separator;
        File rootDirFile = new File(rootDir);
        // Creates DCIM and any missing parent folders before the first download.
        if (!rootDirFile.exists()) {
            rootDirFile.mkdirs();
        }
        // A one-element array so the callbacks can increment it. Increments happen in runnables
        // posted to the main thread, one at a time, so no count is lost.
        final int[] succeeded = {0};
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            int finalI = i;
            // Takes the text after the last slash, so photos/cat.jpg gives cat.jpg. With no slash,
            // lastIndexOf returns -1, so the whole URL is used.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            // Files are saved as T_i_name, for example T_2_cat.jpg for the third URL, where T is
            // the current milliseconds. The index keeps names apart when two URLs end in the same
            // name within one millisecond.
            DownloadUtil.get()
                    .download(url, rootDir, System.currentTimeMillis()+"_"+finalI+"_"+fileName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                    JSONObject jsonObject1=new JSONObject();
                                    // The pre-increment runs before the comparison, so the last of
                                    // N successes sees exactly N.
                                    if(++succeeded[0] == urls.size()){
                                        jsonObject1.put("type",0);
                                        jsonObject1.put("status",1);
                                        // The JSON text, for example {"type":0,"status":1}, sits
                                        // inside single quotes, so downFileBack gets a string.
                                        // JSONObject output holds no single quote that would end
                                        // the literal.
                                        mbinding.viewWv.evaluateJavascript(
                                                "javascript:downFileBack('" + jsonObject1 + "')",
                                                value -> {

                                                });
                                    }
                                    // Every saved file is scanned, not only the last one, so
                                    // images reach the gallery as they arrive.
                                    scanFile(getContext(),file.getAbsolutePath());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                    JSONObject jsonObject1=new JSONObject();
                                    jsonObject1.put("type",0);
                                    jsonObject1.put("status",0);
                                    // Sent once per failed URL, so one request can produce several
                                    // status 0 calls.
                                    mbinding.viewWv.evaluateJavascript(
                                            "javascript:downFileBack('" + jsonObject1 + "')",
                                            value -> {

                                            });

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }
                    });
        }
    }
    /**
     * Fetches only the first URL and saves it as the current milliseconds followed directly by its
     * file name, with no separator. It reports through downFileBack with type 1 on both success
     * and failure.
     */
    public void downVideo(List<String> urls)
    {
        String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+ File.separator;
        File rootDirFile = new File(rootDir);
        if (!rootDirFile.exists()) {
            rootDirFile.mkdirs();
        }
        String url = urls.get(0);
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        DownloadUtil.get()
                .download(urls.get(0), rootDir, System.currentTimeMillis()+fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            try {
                                JSONObject jsonObject1=new JSONObject();
                                jsonObject1.put("type",1);
                                jsonObject1.put("status",1);
                                mbinding.viewWv.evaluateJavascript(
                                        "javascript:downFileBack('" + jsonObject1 + "')",
                                        value -> {

                                        });
                                // The page is told of success before the media scan is requested.
                                scanFile(getContext(),file.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            try {
                                JSONObject jsonObject1=new JSONObject();
                                jsonObject1.put("type",1);
                                jsonObject1.put("status",0);
                                mbinding.viewWv.evaluateJavascript(
                                        "javascript:downFileBack('" + jsonObject1 + "')",
                                        value -> {

                                        });

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                        });
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Loading stops and child views are removed before destroy. Catching Throwable keeps
            // any teardown error inside this block.
            mbinding.viewWv.stopLoading();
            mbinding.viewWv.removeAllViewsInLayout();
            mbinding.viewWv.removeAllViews();
            mbinding.viewWv.setWebViewClient(null);
            CookieSyncManager.getInstance().stopSync();
            mbinding.viewWv.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    // 通知系统媒体库扫描新下载的文件
    private void scanFile(Context context, String filePath) {
        // The context is null when the fragment was detached before a download callback ran, and
        // the scan is then skipped.
        if (context == null) {
            return;
        }
        try {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(new File(filePath)));
            context.sendBroadcast(scanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
