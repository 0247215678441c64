/*
 * Shows a centred, full-width reward dialog with the prize amount and makes no network calls. The
 * close icon only dismisses the dialog. The confirm button calls the listener registered by
 * setOkLisenter and then dismisses.
 */
package com.quavetro.clockin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class RewardDialog5 extends Dialog {
    private final Context mContext;
    private final String prizeAmount;
    private final int cirId;
    /**
     * Invoked from the confirm button before dismiss, so the listener runs while the dialog is
     * still showing.
     */
    private onOkLisenter OkLisenter;

    public RewardDialog5(@NonNull Context context, String prizeAmount, int cirId) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.cirId = cirId;
        this.prizeAmount = prizeAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.clockin.R.layout.dialog_reward_5);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and outside taps are blocked, leaving the close icon and confirm button as
        // the only ways out.
        setCancelable(false);
    }

    private void initView() {
        findViewById(com.quavetro.clockin.R.id.iv_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(com.quavetro.clockin.R.id.tv_amount)).setText(prizeAmount);
        findViewById(com.quavetro.clockin.R.id.tvOK).setOnClickListener(v -> {
            OkLisenter.OK();
            dismiss();
        });
    }

    public void setOkLisenter(onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }

    /**
     * A single callback, fired by the confirm button only.
     */
    public interface onOkLisenter {
        void OK();
    }
}
