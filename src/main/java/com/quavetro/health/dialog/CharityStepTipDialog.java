/*
 * Shows a centered, non-cancelable tip dialog, 80% of the screen wide, with one button that
 * dismisses it and then notifies the listener set through setOkLisenter. onCreate must set the
 * content view before sizing the window and looking up the button, since findViewById searches
 * that layout.
 */
package com.quavetro.health.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class CharityStepTipDialog extends Dialog {
    private final Context mContext;

    private com.quavetro.health.dialog.CharityStepTipDialog.onOkLisenter OkLisenter;

    public CharityStepTipDialog(Context context) {
        super(context, R.style.defaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.health.R.layout.dialog_charity_step_tip);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        lp.width = (int) (Float.parseFloat(screenWidth + "") * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.setCancelable(false);
    }

    private void initView() {
        findViewById(com.quavetro.health.R.id.btSubmit).setOnClickListener(v -> {
            dismiss();
            // This runs after dismiss, so the listener is notified once the dialog is closing;
            // setOkLisenter must have been called first.
            OkLisenter.OK();
        });
    }

    public void setOkLisenter(com.quavetro.health.dialog.CharityStepTipDialog.onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK();
    }
}
