/*
 * Shows a draggable floating player that hosts the shared, hidden web page and mirrors its
 * playback through JavaScript calls. The one-argument constructor inflates the layout and attaches
 * the shared web view. initView must run next: it binds the child views, installs the click
 * handler, asks for the course cover and starts a Handler loop that queries the page for progress
 * and play state every 500 ms. Attaching to a window restarts that loop only after initView has
 * run, detaching stops it, and the close action destroys the shared web view and removes the
 * floating view.
 */
package com.quavetro.subject.view;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.subject.R;
import com.quavetro.subject.activity.SubjectH5Act;
import com.quavetro.subject.util.Utils;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.view.ProgressWheel;
import com.velvevia.common.view.floatingview.FloatingMagnetView;
import com.velvevia.common.view.floatingview.FloatingView;
import com.velvevia.common.view.floatingview.MagnetViewListener;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebFloatView extends FloatingMagnetView {

    private DynamicWebView mWebView;
    private WebSettings mWebSettings;
    private ConstraintLayout.LayoutParams mWebViewLayoutParams;
    private View view;
    /**
     * Local copy of the page's playback state: it is flipped after each play/pause tap and set to
     * true when the page reports that it is playing.
     */
    private boolean isPlay = true;//播放状态
    private ImageView ivStatus;
    private Context context;
    private ProgressWheel progressWheel;
    private ImageView ivImg;
    private String imgUrl = "";
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * Only this constructor calls init, so initView needs an instance built through it.
     */
    public WebFloatView(@NonNull Context context) {
        this(context, null);
        this.context = context;
        init();
    }

    public WebFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public WebFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_floating_play, this, true);
        mWebView = DynamicWebView.get(getContext());
        // addView throws if the shared instance still has a parent, so any earlier host must
        // remove it first.
        addView(mWebView);
        mWebView.setVisible(INVISIBLE);
        mWebView.setWebViewClient(webViewClient);
    }

    public void initView() {
        progressWheel = view.findViewById(R.id.progress_bar);

        ivStatus = view.findViewById(R.id.iv_status);
        ImageView ivClose = view.findViewById(R.id.iv_cancle);
        ivImg = view.findViewById(R.id.iv_img);
        setMagnetViewListener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView, int choose) {
                // A choose value of 0 opens SubjectH5Act with the web view's current URL, 1
                // toggles playback and 2 closes the player.
                if (choose == 0) {
                    //点击图标放大
                    Intent intent = new Intent(context, SubjectH5Act.class);
                    intent.putExtra("url", mWebView.getUrl());
                    context.startActivity(intent);
                } else if (choose == 1) {
                    //播放/暂停
                    mWebView.evaluateJavascript("javascript:bindPlay()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // The icon flips no matter what bindPlay returns; the next
                            // getPayStatus poll sets it to pause when the page reports that it is
                            // playing.
                            isPlay = !isPlay;
                            if (isPlay) {
                                ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.ic_float_pause));
                            } else {
                                ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.ic_float_play));
                            }
                        }
                    });
                } else if (choose == 2) {
                    //关闭
                    handler.removeMessages(0);
                    // Polling has already stopped, so no queued getStatus call reaches the
                    // destroyed view; destroy also clears the shared instance, so the next get
                    // builds a new one.
                    mWebView.destroy();
                    FloatingView.get().remove();
                }
            }
        });
        // evaluateJavascript returns JSON-encoded results, so strings come back in quotes and a
        // missing value comes back as the text null, which is skipped here.
        mWebView.evaluateJavascript("javascript:getCourseCover()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("mian", "getCourseCover:" + value);
                if (value != null && !value.equals("null")) {
                    imgUrl = value;
                    // The image load is not done in this callback; it is posted through the
                    // handler as message 1, 100 ms later.
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
        });

        // Message 0 starts the 500 ms polling loop, which keeps running after the web view is
        // taken out of layout.
        handler.sendEmptyMessage(0);
        mWebView.setVisibility(GONE);
    }


    public void getStatus() {
        mWebView.evaluateJavascript("javascript:getPayProgress()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

                // Progress arrives as text such as "50". The quotes are stripped and the number is
                // multiplied by 3.6, so 50 becomes 180 and 100 becomes 360. Text that is not a
                // number only gets logged and leaves the wheel unchanged.
                if (value == null || value.equals("null")) {
                    progressWheel.setProgress(0);
                } else {
                    try {
                        int percent = Integer.valueOf(value.replaceAll("\"", ""));
                        progressWheel.setProgress((int) (percent * 3.6));
                    } catch (NumberFormatException e) {
                        Log.i("mian", "getPayProgress NumberFormatException:" + e.getMessage());
                    }
                }

            }
        });


        mWebView.evaluateJavascript("javascript:getPayStatus()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // A null result, or anything other than true, shows the play icon and leaves
                // isPlay unchanged; only true sets isPlay and shows the pause icon.
                if (value == null || value.equals("null")) {
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.ic_float_play));
                } else if (value.equals("true")) {
                    isPlay = true;
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.ic_float_pause));
                } else {
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.ic_float_play));
                }
            }
        });

    }

    // 0 : 默认显示  4 ：不可见，但是占用区域   8 ：不可见，不占用区域
    public void setVisible(int visible) {
        mWebView.setVisibility(visible);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // progressWheel is non-null only after initView, so the loop restarts on reattach only for
        // a view that has been set up, and the hasMessages check keeps it from starting twice.
        if (progressWheel != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing message 0 ends the polling loop, so getStatus stops running while the view is
        // detached.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    WebViewClient webViewClient = new WebViewClient() {
        //加载得一直都是新页面,不调用系统的浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };

    /**
     * Created without a Looper argument, so it runs on the thread that built this view. Message 0
     * polls and then reposts itself 500 ms later until message 0 is removed; message 1 loads the
     * cover with a circle crop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    getStatus();
                    handler.sendEmptyMessageDelayed(0, 500);
                    break;
                case 1:
                    // The cover URL has its quotes removed and goes through Utils.toUtf8String,
                    // and Glide is bound to the application context rather than to this view.
                    if (!imgUrl.isEmpty()) {
                        imgUrl = imgUrl.replaceAll("\"", "");
                        Glide.with(CommonApplication.getApplication())
                                .load(Utils.toUtf8String(imgUrl))
                                .transform(new CircleCrop())
                                .into(ivImg);
                    }

                    break;
            }
        }
    };


}
