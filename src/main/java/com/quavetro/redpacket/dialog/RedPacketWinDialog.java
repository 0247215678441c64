/*
 * Shows yesterday's top red packet winner, with avatar, name and amount, over a rotating light and
 * a pulsing packet image. onCreate inflates the view binding, and initView fills it from
 * YesterdayTopInfo and starts both animations. Tapping the packet closes the dialog and opens
 * MapRedPacketAct; the underlined cancel text only closes it.
 */
package com.quavetro.redpacket.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.redpacket.activity.MapRedPacketAct;
import com.quavetro.redpacket.bean.YesterdayTopInfo;
import com.quavetro.redpacket.databinding.DialogRedpackWinBinding;
import com.velvevia.common.R;

/**
 * 展示昨日榜首红包信息
 */
public class RedPacketWinDialog extends Dialog {

    /**
     * Set in onCreate before initView runs; initView reads every view through it.
     */
    private DialogRedpackWinBinding mBinding;

    private final Context mContext;
    private final YesterdayTopInfo yesterdayTopInfo;

    private ObjectAnimator mPulseAnimator;

    public RedPacketWinDialog(Context context, YesterdayTopInfo topInfo) {
        super(context, R.style.defaultDialog);

        mContext = context;
        yesterdayTopInfo = topInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogRedpackWinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setDialogWindowAttr();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPulseAnimator != null && !mPulseAnimator.isStarted()) {
            mPulseAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPulseAnimator != null) {
            mPulseAnimator.cancel();
        }
    }

    private void setDialogWindowAttr() {
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // With cancelable off, back and outside taps leave the dialog open; only the cancel text
        // and the packet image dismiss it.
        this.setCancelable(false);
    }

    private void initView() {
        // Loads the avatar cropped to a circle, with the default user icon as placeholder and on
        // error.
        Glide.with(mContext)
                .load(yesterdayTopInfo.getHeadImg())
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mBinding.viewAvatarIv);
        mBinding.viewNameTv.setText(yesterdayTopInfo.getName());
        mBinding.viewAmountTv.setText(yesterdayTopInfo.getAmount());

        // The <u> tag makes fromHtml render the label underlined.
        mBinding.viewCancelTv.setText(Html.fromHtml("<u>稍后再说</u>"));
        // 0xCCFFFFFF is white at alpha 0xCC (204 of 255), about 80% opaque.
        mBinding.viewCancelTv.setTextColor(0xCCFFFFFF);
        mBinding.viewCancelTv.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.viewRedPacketIv.setOnClickListener(v -> {
            dismiss();

            Intent intent = new Intent(mContext, MapRedPacketAct.class);
            mContext.startActivity(intent);
        });

        // The light is drawn at 1.5 times its laid-out size; for example, a 200 px image covers
        // 300 px.
        mBinding.viewLightIv.setScaleX(1.5f);
        mBinding.viewLightIv.setScaleY(1.5f);

        // Rotates once from 0 to 270 degrees about its centre over 2000 ms; fillAfter holds it at
        // 270 degrees at the end instead of snapping back to 0.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 270f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(rotateAnimation);
        animationSet.setDuration(2000);
        animationSet.setFillAfter(true);
        mBinding.viewLightIv.setAnimation(animationSet);
        animationSet.start();

        // The packet shrinks to 90% and back in each 800 ms cycle, repeating without end at a
        // steady rate because of the linear interpolator.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.viewRedPacketIv, scaleX, scaleY);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(800);
        objectAnimator.start();
        mPulseAnimator = objectAnimator;
    }

}
