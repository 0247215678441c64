/*
 * Shows a small, centred, non-cancelable loading dialog with an animated image and a message line.
 * The window wraps its content rather than taking a share of the screen width. The message is
 * either the default text held in msg or the text passed to the second constructor.
 */
package com.velvevia.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.common.R;

public class LoadingDialog extends Dialog {
    private final Context mContext;
    private String msg = "加载中...";

    public LoadingDialog(Context context) {
        super(context, R.style.loadDataDialog);
        this.mContext = context;
    }

    public LoadingDialog(Context context, String text) {
        super(context, R.style.loadDataDialog);
        this.mContext = context;
        this.msg = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView, because it looks up iv and tv in this layout.
        setContentView(R.layout.dialog_loading);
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
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //屏蔽点击dialog外部 dialog消失的功能
        setCancelable(false);
    }

    private final boolean isShowLoading = false;

    /**
     * 初始化view
     */
    private void initView() {
        ImageView iv = findViewById(R.id.iv);
        // Loaded from the loading_animation resource and started as soon as the view is set up;
        // nothing in this class stops it.
        Animation animation = AnimationUtils.loadAnimation(this.mContext, R.anim.loading_animation);
        iv.startAnimation(animation);
        ((TextView) findViewById(R.id.tv)).setText(msg);
    }
}
