/*
 * Shows a short confirmation after a password reset and closes itself when a 3-second
 * CountDownTimer ends, updating the label on each one-second tick.
 */
package com.velvevia.user.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActResetPasswordSuccessBinding;

public class ResetPasswordSuccessAct extends BaseActivity {
    ActResetPasswordSuccessBinding mbinding;
    private int secondsLeft = 3;
    CountDownTimer countDownTimerVoice;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_reset_password_success);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        countDownTimerVoice = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The counter is decremented before it is shown, so the first tick displays "2s".
                secondsLeft--;
                mbinding.tvCountTime.setText(secondsLeft + "s 后自动跳转");
            }

            public void onFinish() {
                finish();
            }
        }.start();


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and the finish call from firing after the screen is gone.
        if (null != countDownTimerVoice) countDownTimerVoice.cancel();
    }
}
