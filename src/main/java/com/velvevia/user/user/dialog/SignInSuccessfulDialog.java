/*
 * Shows a non-cancelable sign-in success popup with three texts: a health value, the
 * consecutive-day count, and the reward for a seven-day streak. setMessage stores the values and
 * initData writes them in onCreate, which runs on first show, so call setMessage before show().
 * Calls made after that do not change the displayed text.
 */
package com.velvevia.user.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class SignInSuccessfulDialog extends Dialog {


    private final Context mContext;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private String day;
    private String hvalue;
    private String prizevalue;

    public SignInSuccessfulDialog(Context context) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.user.R.layout.dialog_sign_in_sucessful);

        setDialogWindowAttr();
        initView();

        // Runs after initView because it writes into the tv1 to tv3 views that initView looks up.
        initData();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Eighty percent of the screen width, truncated: 1080 gives 864.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        setCancelable(false);
    }


    private void initView() {
        tv1 = findViewById(com.velvevia.user.R.id.tv1);
        tv2 = findViewById(com.velvevia.user.R.id.tv2);
        tv3 = findViewById(com.velvevia.user.R.id.tv3);

        // Both tvOK and btCancel simply dismiss; neither reports anything back.
        findViewById(com.velvevia.user.R.id.tvOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(com.velvevia.user.R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        // Concatenating with "" turns an unset value into the text "null"; setMessage("3", "10",
        // "50") yields "10", "已连续签到3天" and "连续签到7天可获得50健康值".
        tv1.setText(hvalue + "");
        tv2.setText("已连续签到" + day + "天");
        tv3.setText("连续签到7天可获得" + prizevalue + "健康值");
    }


    public void setMessage(String day, String hvalue, String prizevaule) {
        this.day = day;
        this.hvalue = hvalue;
        this.prizevalue = prizevaule;
    }

}
