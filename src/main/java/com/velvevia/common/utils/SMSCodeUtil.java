/*
 * Runs a 60-second countdown on a TextView. start disables the view and rewrites its label every
 * second, and either the finish or stop re-enables it with a retry label or the initial label.
 */
package com.velvevia.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button's 60-second countdown after an SMS code was sent.
 */
public class SMSCodeUtil {
    private final Context context;
    private final TextView textView;
    private CountDownTimer timer;

    public SMSCodeUtil(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void start() {
        // Cancels any countdown already running, so two timers never write to the same view.
        stop();
        textView.setEnabled(false);
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 59400 ms reads as 59.
                textView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        };
        timer.start();
    }

    public void stop() {
        // The label is reset only when a timer exists. onFinish leaves timer set, so calling stop
        // after a finished countdown still restores the initial label.
        if (timer != null) {
            timer.cancel();
            timer = null;
            textView.setEnabled(true);
            textView.setText("获取验证码");
        }
    }
}
