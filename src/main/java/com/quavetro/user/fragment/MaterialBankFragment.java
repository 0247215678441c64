/*
 * Hosts the material-bank web page in an X5 WebView and connects it to native code in both
 * directions. The page calls methods on the object registered as "android" to share, to download
 * files into DCIM, or to open another H5 page. Native code calls the page's hadInfoInit with the
 * user's identity when loading reaches 100%, on resume, and when the fragment is shown again.
 * Download results go back to the page through downFileBack, and fullscreen video works by
 * swapping the page's container for the video view. onDestroyView stops and destroys the WebView.
 */
package com.quavetro.user.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.quavetro.user.databinding.FragmentMaterialBankBinding;
import com.hjq.permissions.OnPermissionCallback;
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
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class MaterialBankFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";




    public MaterialBankFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the two strings in the argument bundle under the param1 and param2 keys; the fragment
     * is still built through the empty public constructor.
     */
    public static MaterialBankFragment newInstance(String param1, String param2) {
        MaterialBankFragment fragment = new MaterialBankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Set in getDefaultView. Every other method reaches the WebView through this binding, so they
     * can only run after the view has been inflated.
     */
    FragmentMaterialBankBinding mbinding;

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FragmentMaterialBankBinding.inflate(inflater,container,false);
        return  mbinding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After the interface is registered under "android", page scripts call window.android
        // methods. The chrome client then handles fullscreen video, reports load progress and
        // supplies the poster image.
        mbinding.viewWv.loadUrl(H5UrlConstant.material_bank_url);
        mbinding.viewWv.addJavascriptInterface(new JSInterface(), "android");
        mbinding.viewWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomViewCallback != null) {//如果重复触发视频播放事件,则先隐藏之前的全屏视图
                    // On a repeated call the earlier fullscreen view is dismissed and the method
                    // returns, so the new view is not shown on that call.
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    return;
                }
                // Hiding the status bar makes the video take the whole screen. The WebView's
                // grandparent is set to GONE, and the video view is added at match_parent size to
                // the grandparent's parent. The layout therefore needs at least three ViewGroup
                // levels above the WebView.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup parent = (ViewGroup) mbinding.viewWv.getParent().getParent();
                parent.setVisibility(View.GONE);
                ViewGroup decor = (ViewGroup) parent.getParent();
                decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Kept so onHideCustomView can remove this view and tell the player that
                // fullscreen ended.
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing is in fullscreen, so there is no view to remove or flag to clear.
                if (mCustomView == null) {
                    return;
                }
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                // Undoes onShowCustomView: clears fullscreen, detaches the video view from its
                // parent and makes the WebView's grandparent visible again.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ViewGroup vg = (ViewGroup) mCustomView.getParent();
                    vg.removeView(mCustomView);
                    if (mbinding.viewWv.getParent().getParent() != null) {
                        ViewGroup parent = (ViewGroup) mbinding.viewWv.getParent().getParent();
                        parent.setVisibility(View.VISIBLE);
                    }

                }
                // Resetting this lets the next onShowCustomView run the full show path.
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
                // A fresh ARGB_8888 bitmap starts fully transparent, so the poster is a single
                // clear pixel and not a default placeholder image.
                Bitmap mDefaultvideoPoster = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

                return mDefaultvideoPoster;
            }
        });
    }

    /**
     * Sends uid, team and areaCode to the page. JSONObject.quote turns the JSON text into a JS
     * string literal, so the page gets a string such as "{\"uid\":...}" that it must parse itself.
     * Any exception, including a missing user info bean, is printed and nothing is sent. The
     * method runs from three places, so the page must tolerate repeated calls.
     */
    private void pushUserInfo() {
        try {
            UserInfoBean userinfo = CommonApplication.getApplication().getUserInfoBean();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", userinfo.uid);
            jsonObject.put("team", userinfo.userTeam);
            jsonObject.put("areaCode", CommonApplication.areaCode);
            mbinding.viewWv.evaluateJavascript("javascript:hadInfoInit(" + JSONObject.quote(jsonObject.toString()) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fields are null while no video is in fullscreen; each is set and cleared only by the
     * chrome client above.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the identity every time the fragment comes back to the foreground.
        pushUserInfo();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a fragment transaction shows or hides this fragment; only the shown state
        // pushes the identity.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pushUserInfo();
        }
    }

    /**
     * The page calls these methods. Those that start activities or request permissions first post
     * their work to the main looper.
     */
    public class JSInterface {


        @JavascriptInterface
        public void shareWetchat(String title, String desc, String thumb, String path) {
            // Forwards the page's share request straight to ShareUtil on the calling thread, using
            // the fragment's current context.
            ShareUtil.shareWechat(getContext(),desc,title,thumb,path);

        }

        @JavascriptInterface
        public void shareWetchatFriendCircle(String title, String desc, String thumb, String path) {
            ShareUtil.shareWechatFriendCircle(getContext(),desc,title,path);
        }

        @JavascriptInterface
        public void downVideoImg(int videoOrImg, String imgs) {
            try {
                // imgs must be a JSON array of URL strings. Malformed JSON throws here and is
                // caught, so nothing downloads and the page receives no downFileBack.
                List<String> list = new Gson().fromJson(imgs, new TypeToken<List<String>>() {
                }.getType());
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Context context = getContext();
                        // The fragment may have detached before the posted task runs. With no
                        // context there is nothing to request permissions from.
                        if(context==null){
                            return;
                        }
                        XXPermissions.with(context)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_IMAGES)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Downloads start only when every requested permission is
                                        // granted; a partial grant does nothing. A videoOrImg of 0
                                        // downloads every image, and any other value downloads
                                        // only the first URL as a video.
                                        if (all) {
                                            if (videoOrImg == 0) {
                                                downImg(list);
                                            } else {
                                                downVideo(list);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {

                                        // Opens the settings page for the denied permissions so
                                        // the user can grant them by hand.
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
        public void openNewPage(String url, String title) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Starting an activity has to happen on the main thread. H5Act reads the page address
            // and title from the web_url and web_title extras.
            handler.post(() -> {
                Context context = getContext();
                if(context==null){
                    return;
                }
                Intent intent = new Intent(context, H5Act.class);
                intent.putExtra("web_url", url);
                intent.putExtra("web_title", title);
                context.startActivity(intent);
            });
        }
    }


    /**
     * Saves every URL into the public DCIM directory, creating it if needed, and starts one
     * DownloadUtil download per URL.
     */
    public void downImg(List<String> urls) {
        String destFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator;

        File files = new File(destFileDir);
        if (!files.exists()){
            files.mkdirs ();
        }

        // A one-element array lets the anonymous listener change the count. Increments are posted
        // to the main looper, so they never run at the same time. For example, with 3 URLs the
        // success report goes out on the third success.
        final int[] succeeded = {0};
        for (int i = 0; i < urls.size(); i++) {
            String s = urls.get(i);
            int index = s.lastIndexOf("/");
            // The saved name is the current millis, the list index and the last path segment, for
            // example 1000, 0 and "b.jpg" give "1000_0_b.jpg". A URL without "/" gives lastIndexOf
            // -1, so the whole string is used.
            String substring = s.substring(index + 1);

            final int finalI = i;
            DownloadUtil.get().download(s, destFileDir, System.currentTimeMillis()+"_"+finalI+"_"+substring, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Success is reported only once every download has succeeded. Every
                            // failed download reports status 0, so
                            // the page may get several reports. An empty list starts no downloads
                            // and reports nothing.
                            if (++succeeded[0] == urls.size()) {
                                jsonObject.put("type", 0);
                                jsonObject.put("status", 1);

                                // The JSON is wrapped in single quotes as a JS string. It holds
                                // only integers, so no quote needs escaping: the page receives
                                // '{"type":0,"status":1}'.
                                mbinding.viewWv.evaluateJavascript("javascript:downFileBack('" + jsonObject + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            }

                            // Each saved file is scanned as soon as it arrives, whether or not the
                            // final success report has been sent yet.
                            scanFile(getContext(), file.getAbsolutePath());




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
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Type 0 marks an image result; status 0 marks a failure.
                            jsonObject.put("type", 0);
                            jsonObject.put("status", 0);
                            mbinding.viewWv.evaluateJavascript("javascript:downFileBack('" + jsonObject + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    });
                }
            });
        }
    }

    /**
     * Downloads only the first URL into DCIM. The file name is the current millis joined directly
     * to the last path segment, for example 1000 and "a.mp4" give "1000a.mp4". The page receives
     * exactly one downFileBack with type 1, and status 1 or 0.
     */
    public void downVideo(List<String> urls) {
        String destFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator ;

        File files = new File(destFileDir);
        if (!files.exists()){
            files.mkdirs ();
        }

        String s = urls.get(0);
        int index = s.lastIndexOf("/");
        String substring = s.substring(index + 1);

        DownloadUtil.get().download(urls.get(0), destFileDir, System.currentTimeMillis()+substring, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", 1);
                        jsonObject.put("status", 1);
                        mbinding.viewWv.evaluateJavascript("javascript:downFileBack('" + jsonObject + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });


                        // Registers the saved video with the media store so the gallery shows it.
                        scanFile(getContext(), file.getAbsolutePath());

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

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", 1);
                        jsonObject.put("status", 0);
                        mbinding.viewWv.evaluateJavascript("javascript:downFileBack('" + jsonObject + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                });
            }
        });
    }

    /**
     * 刷新相册
     */
    private void scanFile(Context context, String imgPath) {
        // A detached fragment has no context to send the broadcast from, so the scan is skipped.
        if (context == null) {
            return;
        }
        try {
            android.content.Intent intent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            android.net.Uri uri = android.net.Uri.fromFile(new File(imgPath));
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Loading stops and child views and the client are cleared before destroy(), because
            // the WebView can't be used after destroy. Throwable is caught so teardown errors
            // can't crash the fragment.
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
}
