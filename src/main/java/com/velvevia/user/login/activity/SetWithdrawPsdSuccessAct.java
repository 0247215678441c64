/*
 * Confirms that a withdrawal password was set: it sets withdrawalPasswordStatus to 1 on the cached
 * user info, then closes after a 3-second countdown whose label updates on each tick.
 */
package com.velvevia.user.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSetWithdrawPasswordSuccessBinding;

public class SetWithdrawPsdSuccessAct extends BaseActivity {
    ActSetWithdrawPasswordSuccessBinding mbinding;
    private int secondsLeft = 3;
    CountDownTimer countDownTimerVoice;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_set_withdraw_password_success);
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
                // Repeats the assignment from initData before closing.
                CommonApplication.getApplication().getUserInfoBean().withdrawalPasswordStatus = 1;
                finish();
            }
        }.start();
    }

    @Override
    protected void initData() {
        // Set as soon as the screen loads, so the cached status is already 1 even if the user
        // leaves before the countdown ends.
        CommonApplication.getApplication().getUserInfoBean().withdrawalPasswordStatus = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the remaining ticks and the onFinish call once the screen is destroyed.
        if (null != countDownTimerVoice) countDownTimerVoice.cancel();
    }
}
