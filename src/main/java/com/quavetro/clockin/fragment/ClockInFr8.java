/*
 * Counts down a millisecond duration given at creation, writes the remaining whole seconds into
 * tvTime each second, and posts true on the is_clockin LiveDataBus channel at the end. With no
 * remaining time it shows a settling label instead. The duration goes from newInstance through the
 * arguments into time in onCreate, and initView starts the timer that onDestroy cancels.
 */
package com.quavetro.clockin.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.clockin.databinding.FrClockin8Binding;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.TimeUtil;

public class ClockInFr8 extends BaseFragment {

    private long time;

    FrClockin8Binding mbinding;
    private CountDownTimer countDownTimer;

    public static ClockInFr8 newInstance(long param1, String param2) {
        ClockInFr8 fragment = new ClockInFr8();
        Bundle args = new Bundle();
        args.putLong("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            time = getArguments().getLong("param1");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding=FrClockin8Binding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Zero or negative durations take the else branch, so no timer exists and onDestroy has
        // nothing to cancel.
        if (time>0L){
            countDownTimer=new CountDownTimer(time,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    // millisUntilFinished/1000 truncates, so 1999 ms left shows as 1 second.
                    String s= TimeUtil.change2(millisUntilFinished/1000);
                    mbinding.tvTime.setText(s);
                }

                @Override
                public void onFinish() {
                    LiveDataBus.get().with("is_clockin", Boolean.class).postValue(true);
                }
            }.start();
        }else {
            mbinding.tvTime.setText("结算中");
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps a late onFinish from posting is_clockin after the fragment is
        // destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }


}
