/*
 * Shows an opened red packet's amount at once, with the same reveal animation OpenRedpackDialog
 * runs after its flip, and offers sharing. initView sets the amount and spins the background. It
 * then scales the amount row and caption in from zero over 500 ms while the share button slides up
 * 50 px. Share dismisses this dialog and opens ShareRedpackDialog with the same amount and H5 URL,
 * and cancel only dismisses.
 */
package com.quavetro.redpacket.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.MyLog;

/**
 * 打开红包领取
 */
public class RedpackInfoDialog extends Dialog {

    private final Context mContext;
    /**
     * Shown as given in tvMoney and passed on to the share dialog; no formatting is applied.
     */
    private final String redAmount;
    /**
     * Only forwarded to ShareRedpackDialog; none of this dialog's own views use it.
     */
    private final String regH5Url;

    public RedpackInfoDialog(Context context, String redAmount, String h5Url) {
        super(context, R.style.defaultDialog);

        mContext = context;
        this.redAmount = redAmount;
        this.regH5Url = h5Url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_redpack_info);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // With cancelable off, back and outside taps do nothing, so the cancel and share buttons
        // are the only ways out.
        this.setCancelable(false);
    }

    private void initView(){

        TextView tvMoney = findViewById(com.quavetro.redpacket.R.id.tvMoney);
        tvMoney.setText(redAmount);

        ImageView ivBg = findViewById(com.quavetro.redpacket.R.id.ivBg);
        Animation rotateAnimation = AnimationUtils.loadAnimation(mContext, com.quavetro.redpacket.R.anim.red_loading_animation);
        ivBg.startAnimation(rotateAnimation);

        LinearLayout llMoney = findViewById(com.quavetro.redpacket.R.id.llMoney);

        // Both axes go from 0 to 1 over 500 ms, so the amount row grows from its pivot; all these
        // animators start together as soon as the views are set up.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(llMoney, View.SCALE_Y, 0, 1);
        scaleYAnimator.setDuration(500).start();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(llMoney, View.SCALE_X, 0, 1);
        scaleXAnimator.setDuration(500).start();

        TextView tv1 = findViewById(com.quavetro.redpacket.R.id.tv1);
        ObjectAnimator scaleYAnimator0 = ObjectAnimator.ofFloat(tv1, View.SCALE_Y, 0, 1);
        ObjectAnimator scaleXAnimator0 = ObjectAnimator.ofFloat(tv1, View.SCALE_X, 0, 1);
        scaleYAnimator0.setDuration(500).start();
        scaleXAnimator0.setDuration(500).start();

        TextView rtvShare = findViewById(com.quavetro.redpacket.R.id.rtvShare);
        // Moves the share button 50 px up from its laid-out position, ending at translationY -50.
        ObjectAnimator transYAnimator1 = ObjectAnimator.ofFloat(rtvShare, View.TRANSLATION_Y, 0, -50);
        transYAnimator1.setDuration(500).start();

        findViewById(com.quavetro.redpacket.R.id.rtvShare).setOnClickListener(v -> {
            dismiss();
            new ShareRedpackDialog(mContext, redAmount, regH5Url).show();
        });
        findViewById(com.quavetro.redpacket.R.id.ivCancel).setOnClickListener(v -> {
            MyLog.d("点击取消");
            dismiss();
        });

    }

    public void setOkLisenter(onOkLisenter lisenter) {
        OkLisenter = lisenter;
    }

    private onOkLisenter OkLisenter;
    public interface onOkLisenter {
        void OK();
    }
}
