/*
 * Dialog shown when the update download fails, offering retry or cancel. onCreate builds the
 * message text and the two buttons in code, with bold text, fixed colours and margins, and sizes
 * the window. Each click dismisses the dialog and then calls the registered listener's ok or
 * cancel. Back-key and outside-touch cancel are both turned off, so the user leaves through one of
 * the two buttons.
 */
package com.velvevia.common.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class UpdateFailDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private OnButtonClickListener listener;

    public UpdateFailDialog(Context context) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_fail);
        setDialogWindowAttr();

        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.getPaint().setFakeBoldText(true);
        tvContent.setTextColor(Color.parseColor("#000000"));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are 19 above and below and 16 at the sides, each passed through
        // ScreenUtils.dip2px.
        layoutParams.topMargin = ScreenUtils.dip2px(mContext,19);
        layoutParams.bottomMargin = ScreenUtils.dip2px(mContext,19);
        layoutParams.leftMargin = ScreenUtils.dip2px(mContext,16);
        layoutParams.rightMargin = ScreenUtils.dip2px(mContext,16);
        tvContent.setLayoutParams(layoutParams);
        tvContent.setText("升级下载失败,请重新下载。");

        Button tv_ok = findViewById(R.id.tv_ok);
        Button tv_cancal = findViewById(R.id.tv_cancel);
        tv_ok.setText("确定");
        tv_ok.getPaint().setFakeBoldText(true);
        tv_cancal.setText("取消");
        tv_ok.setOnClickListener(this);
        tv_cancal.setOnClickListener(this);
        tv_ok.setTextColor(Color.parseColor("#037BFF"));
        tv_cancal.setTextColor(Color.parseColor("#037BFF"));

    }


    private void setDialogWindowAttr() {
        // Together with setCancelable(false) below, this prevents dismissal by outside touch or
        // the back key.
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 72% of screen width, truncated. For example, 1080 px gives 777 px.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.72);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the callback, so the listener can open another dialog or end the app.
        // Only the tv_ok id maps to ok; any other clicked view counts as cancel.
        dismiss();
        if (v.getId() == R.id.tv_ok)
            listener.ok();
        else {
            listener.cancel();
        }
    }

    /**
     * Must be set before any click, since onClick calls the listener without a null check.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the retry (ok) and give-up (cancel) buttons.
     */
    public interface OnButtonClickListener {
        public void ok();

        public void cancel();
    }
}
