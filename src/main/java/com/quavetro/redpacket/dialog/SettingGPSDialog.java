/*
 * Asks the user to confirm a location-settings action in a centered window that is 80% of the
 * screen width and cannot be cancelled by back or an outside touch. Confirming calls the listener
 * passed to the constructor and then dismisses; the close icon only dismisses.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavetro.redpacket.R;
import com.velvevia.common.utils.ScreenUtils;

public class SettingGPSDialog extends Dialog {

    private final Context activity;
    private TextView tv;
    private TextView tvOk;
    private TextView tvCancel;
    /**
     * Supplied once at construction and never replaced; the null check in the click handler allows
     * null to be passed.
     */
    private final OnOKListener okListener;

    public SettingGPSDialog(Context context, OnOKListener okListener) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.activity = context;
        this.okListener = okListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_location);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a 720-pixel-wide screen gives a (int)(720 * 0.8) = 576-pixel dialog.
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCancelable(false);
    }

    private void initView() {
        tvOk = this.findViewById(R.id.tv_ok);
        // The listener runs before dismiss, so the dialog is still showing while it runs.
        tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.OK();
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public interface OnOKListener {
        void OK();
    }
}
