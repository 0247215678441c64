/*
 * Shows a running clock and submits a check-in for one cirId. A java.util.Timer thread adds 1000
 * ms to the shared time field every second and sends message 1 to mHander, which formats time as
 * HH:mm:ss and writes it to tvTime on the Handler's looper thread. Tapping ivClockin calls
 * checkIn, and a success posts true on the is_clockin LiveDataBus channel and opens a bottom sheet
 * with the returned check time. onDestroy cancels the timer.
 */
package com.quavetro.clockin.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavetro.clockin.R;
import com.quavetro.clockin.api.ClockInApi;
import com.quavetro.clockin.bean.ClockInSuccessfulResult;
import com.quavetro.clockin.databinding.FrClockin5Binding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ClockInFr5 extends BaseFragment {

    private int cirId;
    private long time;
    private Timer mTimer;
    private TimerTask mTimerTask;

    FrClockin5Binding mbinding;
    /**
     * The Handler is bound to the looper of the thread that constructs the fragment, so updates
     * started on the Timer thread are passed back to that thread instead of touching views
     * directly.
     */
    private final Handler mHander = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Because time is read as a millisecond timestamp, each task run moves the
                // displayed clock forward by one second.
                String s=TimeUtil.timestamp2DateString(time,"HH:mm:ss");//毫秒
                MyLog.d("时间显示="+s);
                mbinding.tvTime.setText(s);
            }
        }
    };
    public static ClockInFr5 newInstance(int param1, long param2) {
        ClockInFr5 fragment = new ClockInFr5();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putLong("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cirId = getArguments().getInt("param1");
            time = getArguments().getLong("param2");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding=FrClockin5Binding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                time+=1000L;
                mHander.sendEmptyMessage(1);
            }
        };
        // With zero delay the first run happens at once, so the first text shown is already one
        // second past the time passed to newInstance.
        mTimer.schedule(mTimerTask, 0, 1000);// 启动timer

        mbinding.ivClockin.setOnClickListener(v->submitData());
    }

    @Override
    public void onDestroy() {
        // 停止Timer
        if (mTimer != null) {
            // Cancelling the Timer ends its thread after any task in progress, and setting the
            // fields to null makes the null checks skip work that is already done.
            mTimer.cancel();
            mTimer = null;
        }
        // 停止TimerTask
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        super.onDestroy();
    }

    private void submitData (){
        HashMap<String,Object> params=new HashMap<>();
        params.put("cirId",cirId);
        // onSuccess and onFail both dismiss this loading dialog, so it closes whichever way the
        // request completes.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class).checkIn(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ClockInSuccessfulResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ClockInSuccessfulResult> result) {
                        dismissLoadingDialog();
                        LiveDataBus.get().with("is_clockin", Boolean.class).postValue(true);
                        // checkTime from the response is formatted the same way as time, as a
                        // millisecond timestamp shown as HH:mm.
                        showTipDialog(result.getData().checkTime);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }
    private void showTipDialog(long checkTime) {
        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(getContext());
        // The layout is inflated with no parent because the dialog provides the container through
        // setContentView.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_clockin_sucessful,null);
        bottomSheetDialog.setContentView(view);
        TextView tv_time=(TextView)view.findViewById(R.id.tv_time);

        tv_time.setText(TimeUtil.timestamp2DateString(checkTime,"HH:mm"));
        view.findViewById(R.id.tvOK).setOnClickListener(v->bottomSheetDialog.dismiss());
        // design_bottom_sheet is the Material frame that wraps the content, and making it
        // transparent lets the inflated layout's own background show through.
        FrameLayout frameLayout=bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        frameLayout.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();

    }
    @Override
    protected void initData() {

    }


}
