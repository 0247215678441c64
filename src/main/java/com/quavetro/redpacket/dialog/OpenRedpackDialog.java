/*
 * Shows an unopened red packet that flips over when tapped and then reveals the amount with a
 * spin-and-grow animation. onCreate inflates the layout, sizes the window and calls initView.
 * initView loads the two flip animators, sets the camera distance and wires the click handlers.
 * Tapping the front starts flipCard and schedules the reveal one second later on mHandler, and the
 * cancel button clears that pending reveal before dismissing. The share button dismisses this
 * dialog and opens ShareRedpackDialog with the same amount and URL.
 */
package com.quavetro.redpacket.dialog;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
 * 打开红包 - 显示动画
 */
public class OpenRedpackDialog extends Dialog {

    /**
     * Front face; the out-flip targets it, and the reveal hides it.
     */
    private ImageView ivOpenFront;      // 未开启的红包
    /**
     * Back face; the in-flip targets it, so it turns into view during the flip.
     */
    private LinearLayout llOpenBack;    // 已开启的红包
    /**
     * Created on the first tap of the front and null until then, so the cancel handler
     * checks it before clearing callbacks.
     */
    private Handler mHandler;

    private final String redAmount;
    private final String regH5Url;
    private final Context mContext;

    public OpenRedpackDialog(Context context, String redAmount, String h5Url) {
        super(context, R.style.defaultDialog);

        mContext = context;
        this.redAmount = redAmount;
        this.regH5Url = h5Url;
    }

    /**
     * Loaded in setAnimators before any click handler exists; flipCard only retargets and starts
     * them.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_open_redpack);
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
        // With cancelable off, the back key and outside taps do not close the dialog; only the
        // cancel and share buttons call dismiss.
        this.setCancelable(false);
    }

    private void initView(){
        ImageView ivBg = (ImageView) findViewById(com.quavetro.redpacket.R.id.ivBg);
        ivOpenFront = (ImageView) findViewById(com.quavetro.redpacket.R.id.ivOpenFront);
        llOpenBack = (LinearLayout) findViewById(com.quavetro.redpacket.R.id.llOpenBack);
        setAnimators();
        setCameraDistance();
        LinearLayout llMoney = findViewById(com.quavetro.redpacket.R.id.llMoney);
        TextView tvMoney = findViewById(com.quavetro.redpacket.R.id.tvMoney);
        TextView tv1 = findViewById(com.quavetro.redpacket.R.id.tv1);

        TextView rtvShare = findViewById(com.quavetro.redpacket.R.id.rtvShare);

        // Each tap runs the flip and posts a reveal on the Handler stored in mHandler.
        ivOpenFront.setOnClickListener(v -> {
            MyLog.d("点击");
            flipCard();
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // The reveal runs 1000 ms after the flip starts; it makes the background, amount row,
            // caption and share button visible, then grows and slides them in.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 翻转结束后显示金额
                    MyLog.d("显示金额");
                    ivBg.setVisibility(View.VISIBLE);
                    tvMoney.setText(redAmount);
                    llMoney.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    rtvShare.setVisibility(View.VISIBLE);

                    // The background starts the rotation defined in the red_loading_animation
                    // resource.
                    Animation rotateAnimation = AnimationUtils.loadAnimation(mContext, com.quavetro.redpacket.R.anim.red_loading_animation);
                    ivBg.startAnimation(rotateAnimation);

                    // llMoney and tv1 each scale from 0 to 1 on both axes over 500 ms, so they
                    // grow out from their pivot.
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(llMoney, View.SCALE_Y, 0, 1);
                    scaleYAnimator.setDuration(500).start();
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(llMoney, View.SCALE_X, 0, 1);
                    scaleXAnimator.setDuration(500).start();

                    ObjectAnimator scaleYAnimator0 = ObjectAnimator.ofFloat(tv1, View.SCALE_Y, 0, 1);
                    ObjectAnimator scaleXAnimator0 = ObjectAnimator.ofFloat(tv1, View.SCALE_X, 0, 1);
                    scaleYAnimator0.setDuration(500).start();
                    scaleXAnimator0.setDuration(500).start();

                    // The share button slides up 50 px from its laid-out position over 500 ms.
                    ObjectAnimator transYAnimator1 = ObjectAnimator.ofFloat(rtvShare, View.TRANSLATION_Y, 0, -50);
                    transYAnimator1.setDuration(500).start();
                    // INVISIBLE keeps the front's layout space, so the other views do not shift
                    // when it disappears.
                    ivOpenFront.setVisibility(View.INVISIBLE);
                }
            }, 1000);
        });

        rtvShare.setOnClickListener(v -> {
            dismiss();
            MyLog.d("打开分享弹框");
            // The same amount and H5 URL are passed on so the share dialog matches what was just
            // revealed.
            ShareRedpackDialog shareRedpackDialog = new ShareRedpackDialog(mContext, redAmount, regH5Url);
            shareRedpackDialog.show();
        });

        findViewById(com.quavetro.redpacket.R.id.ivCancel).setOnClickListener(v -> {
            MyLog.d("点击取消");
            // Clears the pending reveal so it cannot run on a dismissed dialog; a null handler
            // means the front was never tapped.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            dismiss();
        });
    }

    /**
     * 实例化动画
     */
    private void setAnimators() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, com.quavetro.redpacket.R.animator.flip_anim_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, com.quavetro.redpacket.R.animator.flip_anim_in);
    }

    /**
     * 设置摄像距离
     */
    private void setCameraDistance() {
        // The distance in pixels follows screen density; for example, density 3.0 gives 90000. A
        // large distance keeps the rotating faces from stretching toward the viewer during the
        // flip.
        float scale = mContext.getResources().getDisplayMetrics().density * 30000;

        ivOpenFront.setCameraDistance(scale);
        llOpenBack.setCameraDistance(scale);
    }

    /**
     * 翻转卡片
     */
    private void flipCard() {
        // Targets are set right before start, so both sets run together: the front turns out while
        // the back turns in.
        mRightOutSet.setTarget(ivOpenFront);
        mLeftInSet.setTarget(llOpenBack);
        mRightOutSet.start();
        mLeftInSet.start();
    }

}
