/*
 * Shows a non-cancelable, centered dialog with an optional custom message and three buttons. Only
 * tvOK reaches the listener, which it calls after dismissing; tvNo and the cancel view just
 * dismiss. The message and the listener come from the constructor, and setOkListener can replace
 * the listener before a tap.
 */
package com.quavetro.reward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvevia.common.R;

public class LuckyAdDialog extends Dialog {
    private final Context mContext;
    private OnOKListener okListener;
    private TextView tv;
    private TextView tv2;
    private TextView tvNo;
    private TextView tvOK;
    /**
     * Message for the second text view. When it is null or empty, the layout's own text stays.
     */
    private final String text;

    public LuckyAdDialog(@NonNull Context context, String text, OnOKListener okListener) {
        super(context, R.style.defaultDialog);
        mContext = context;
        this.okListener = okListener;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.reward.R.layout.dialog_lucky_ad);
        //设置window属性
        setDialogWindowAttr();
        initView();
    }

    /**
     * Centers the window, sizes its height to the content and turns off cancel by back key or
     * outside touch.
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //  设置高度
        window.setAttributes(lp);
        setCancelable(false);
    }

    private void initView() {
        tv = findViewById(com.quavetro.reward.R.id.tv);
        tv2 = findViewById(com.quavetro.reward.R.id.tv2);
        tvNo = findViewById(com.quavetro.reward.R.id.tvNo);
        tvOK = findViewById(com.quavetro.reward.R.id.tvOK);
        // TextUtils.isEmpty covers both null and the empty string, so either one keeps the default
        // text.
        if (!TextUtils.isEmpty(text)){
            tv2.setText(text);
        }
        // Declining only dismisses, so callers are told only about acceptance.
        tvNo.setOnClickListener(view -> {
            dismiss();
        });
        tvOK.setOnClickListener(view -> {
            dismiss();
            if (okListener!=null){
                okListener.OK();
            }
        });
        findViewById(com.quavetro.reward.R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * Replaces the constructor's listener. Passing null makes OK only dismiss.
     */
    public void setOkListener(OnOKListener okListener) {
        this.okListener = okListener;
    }
    public interface OnOKListener {
        void OK();
    }
}
