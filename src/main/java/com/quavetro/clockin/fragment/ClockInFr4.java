/*
 * Counts down from a millisecond duration given at creation, shows the remaining whole seconds in
 * tvTime, and posts true on the is_clockin LiveDataBus channel when the count ends. newInstance
 * stores the duration in the arguments, onCreate reads it into time, initView starts the
 * CountDownTimer, and onDestroy cancels it.
 */
package com.quavetro.clockin.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.clockin.databinding.FrClockin4Binding;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.TimeUtil;

public class ClockInFr4 extends BaseFragment {

    private long time;

    FrClockin4Binding mbinding;
    private CountDownTimer countDownTimer;

    public static ClockInFr4 newInstance(long param1, String param2) {
        ClockInFr4 fragment = new ClockInFr4();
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
        mbinding=FrClockin4Binding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MyLog.d("time="+time);
        // A duration of zero or less starts no timer, so tvTime keeps its layout text and nothing
        // is posted.
        if (time>0L){
            countDownTimer=new CountDownTimer(time,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    MyLog.d("millisUntilFinished="+millisUntilFinished);
                    // Integer division drops the fraction, so 90500 ms remaining becomes 90
                    // seconds.
                    String s= TimeUtil.change2(millisUntilFinished/1000);
                    mbinding.tvTime.setText(s);
                }

                @Override
                public void onFinish() {
                    LiveDataBus.get().with("is_clockin", Boolean.class).postValue(true);
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks and the finish post once the fragment is destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }


}
