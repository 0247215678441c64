/*
 * Counts down, in a non-cancelable dialog, to a target timestamp, showing hours, minutes and
 * seconds as padded fields, then tells the listener that time is up. setTime stores the target and
 * starts a handler loop that redraws once per second through message 1. Once less than a second
 * remains, the loop sends message 0. The cancel view drops every pending message, dismisses and
 * calls Cancel. The listener must be set and the dialog created before the handler processes its
 * first message, since the handler touches both.
 */
package com.quavetro.reward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvevia.common.R;
import com.velvevia.common.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class TimerDialog extends Dialog {
    private final Context mContext;
    private TextView title;
    private TextView tvTime1;
    private TextView tvTime2;
    private TextView tvTime3;
    private LinearLayout ll;
    private TextView num;
    private ImageView iv;
    /**
     * Target time in epoch milliseconds, as read by Date and compared with
     * System.currentTimeMillis.
     */
    private long time;

    private onOkLisenter OkLisenter;

    /**
     * Bound to the looper of the thread that creates the dialog. Message 0 ends the countdown;
     * message 1 is one display tick that schedules the next one.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 0:
                    OkLisenter.TimeIsUp();
                    break;
                case 1:
                    // The title shows the target's clock time as HH:mm, formatted by TimeUtil.
                    title.setText(TimeUtil.timestamp2DateString(time,"HH:mm")+" 活动倒计时开始");
                    Calendar calendar= Calendar.getInstance();
                    calendar.setTime(new Date(time));
                    // sub is the number of milliseconds until time. It is held at zero once time
                    // has passed.
                    long sub = calendar.getTimeInMillis()-System.currentTimeMillis();
                    if (sub < 0) sub = 0;
                    // The value is recomputed from the clock on every tick, so handler delay does
                    // not pile up in the figures. For example, sub = 3,725,000 ms gives h = 1, m =
                    // 2, s = 5, shown as 01:02:05. Hours are not wrapped at 24.
                    long h = sub / (60 * 60 * 1000);
                    long m = (sub % (60 * 60 * 1000)) / (60 * 1000);
                    long s = sub % (60 * 1000) / 1000;
                    tvTime1.setText(getTime(h));
                    tvTime2.setText(getTime(m));
                    tvTime3.setText(getTime(s));
                    // Below one second the loop stops scheduling ticks and sends message 0 at
                    // once. A target already in the past therefore shows 00:00:00 and ends right
                    // away.
                    if (sub < 1000){
                        handler.sendEmptyMessage(0);
                    }else {
                        handler.sendEmptyMessageDelayed(1,1000);
                    }
                    break;
            }
        }
    };

    public TimerDialog(@NonNull Context context){
        super(context, R.style.defaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.reward.R.layout.dialog_timer);
        //设置window属性
        setDialogWindowAttr();
        initView();
        initData();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //  设置高度
        window.setAttributes(lp);
        setCancelable(false);
    }

    private void initView() {
        title = findViewById(com.quavetro.reward.R.id.title);
        tvTime1 = findViewById(com.quavetro.reward.R.id.tvTime1);
        tvTime2 = findViewById(com.quavetro.reward.R.id.tvTime2);
        tvTime3 = findViewById(com.quavetro.reward.R.id.tvTime3);
        ll = findViewById(com.quavetro.reward.R.id.ll);
        num = findViewById(com.quavetro.reward.R.id.num);
        iv = findViewById(com.quavetro.reward.R.id.iv);
        // Clears all pending ticks before dismissing, so no redraw or TimeIsUp runs after the
        // cancel.
        findViewById(com.quavetro.reward.R.id.cancel).setOnClickListener(view -> {
            handler.removeCallbacksAndMessages(null);
            dismiss();
            OkLisenter.Cancel();
        });
    }

    /**
     * Starts the countdown. The first tick runs when the handler's looper reaches the message, not
     * inside this call.
     */
    public void setTime(long time){
        this.time = time;
        handler.sendEmptyMessage(1);
    }

    public void setOkLisenter(onOkLisenter okLisenter){
        OkLisenter = okLisenter;
    }

    public interface onOkLisenter{
        void TimeIsUp();
        void Cancel();
    }

    /**
     * Pads values below 10 to two digits: 7 becomes "07", 12 stays "12", and 100 stays "100".
     */
    private String getTime(long i){
        if (i < 10){
            return "0"+i;
        }
        return ""+i;
    }

    private void initData() {

    }
}
