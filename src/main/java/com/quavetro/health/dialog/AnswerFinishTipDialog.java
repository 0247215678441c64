/*
 * Shows a centered, non-cancelable confirmation dialog with cancel and OK buttons. onCreate sets
 * the content layout, then sizes the window, then wires the buttons, and findViewById only works
 * once the layout is set. Cancel only dismisses, while OK dismisses and then calls the listener
 * stored by setOkLisenter, so that setter must be called before OK can be tapped.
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

public class AnswerFinishTipDialog extends Dialog {
    private final Context mContext;

    private com.quavetro.health.dialog.AnswerFinishTipDialog.onOkLisenter OkLisenter;

    public AnswerFinishTipDialog(Context context) {
        super(context, R.style.defaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.health.R.layout.dialog_answer_finish_tip);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // The width is 70% of the screen width, truncated to int; for example, a 1000-pixel screen
        // gives 700.
        lp.width = (int) (Float.parseFloat(screenWidth + "") * 0.7);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        this.setCancelable(false);
    }

    private void initView() {
        findViewById(com.quavetro.health.R.id.rtv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(com.quavetro.health.R.id.rtv_OK).setOnClickListener(v -> {
            dismiss();
            OkLisenter.OK();
        });
    }

    public void setOkLisenter(com.quavetro.health.dialog.AnswerFinishTipDialog.onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK();
    }
}
