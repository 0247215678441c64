/*
 * Shows a web page inside a centred, non-cancelable dialog with a title, a load progress bar and
 * up to two buttons. onCreate inflates the layout, sizes the window to 85% of the screen width and
 * calls initView. initView loads web_url and attaches the shared webChromeClient field. That
 * client drives progressBar from load progress and routes new-window requests into the same web
 * view, so progressBar must be assigned before any callback arrives; initView does this before
 * loading.
 */
package com.velvevia.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.NumberProgressBar;
import com.velvevia.common.view.tencent.SimpleWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class H5Dialog extends Dialog {
    private final Context mContext;
    private onOkLisenter OkLisenter;
    private NumberProgressBar progressBar;
    private final String web_url;
    private final String titleStr;
    private final String okStr;
    private final String cancelStr;

    public H5Dialog(Context context, String titleStr, String web_url, String cancelStr, String okStr) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.titleStr = titleStr;
        this.web_url = web_url;
        this.cancelStr = cancelStr;
        this.okStr = okStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_h5);
        setDialogWindowAttr();
        initView();
    }

    /**
     * 设置 dialog 的属性
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 85% of the screen width, truncated by the cast; a width of 1000 gives 850.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //屏蔽点击dialog外部 dialog消失的功能
        setCancelable(false);
    }

    /**
     * 初始化view
     */
    private void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText(titleStr);
        progressBar = findViewById(R.id.progressBar);
        SimpleWebView webView = findViewById(R.id.simpleWebView);
        webView.loadUrl(web_url);
        webView.setWebChromeClient(webChromeClient);

        TextView cancelView = findViewById(R.id.tvCancel);
        cancelView.setText(cancelStr);
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // cancel button. The OK button stays visible whatever okStr is.
        cancelView.setVisibility(TextUtils.isEmpty(cancelStr) ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> dismiss());
        TextView okView = findViewById(R.id.tvOK);
        okView.setText(okStr);
        okView.setOnClickListener(v -> {
            dismiss();
            if (OkLisenter != null) {
                OkLisenter.OK();
            }
        });
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {
        void OK();
    }

    /**
     * Created when the dialog object is constructed, before initView runs, but it only touches
     * progressBar inside callbacks that follow loadUrl.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden. Any lower value, such as 40, makes it visible again and
            // shows 40, so a later page load brings the bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                      Message resultMsg) {
            // Open the new window in the same web view
            WebView.WebViewTransport transport =
                    (WebView.WebViewTransport) resultMsg.obj;
            // Handing back the same view and sending resultMsg tells the engine where the new
            // window lives. Returning true confirms that a window was supplied.
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };
}
