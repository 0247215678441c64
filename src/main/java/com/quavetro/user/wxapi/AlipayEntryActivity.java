/*
 * Runs one Alipay payment and reports its outcome. initData takes the "payData" extra and, when it
 * is non-empty, calls PayTask.payV2 on a new thread. The result map comes back to the main thread
 * as message 100 on mHandler. The handler shows a toast, posts true or false to the "pay_result"
 * LiveDataBus channel and finishes the activity. onDestroy drops pending messages and nulls the
 * handler, so a result that arrives after destruction is discarded.
 */
package com.quavetro.user.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.Map;

public class AlipayEntryActivity extends BaseActivity {
    @Override
    protected void getMbinding() {

    }

    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.resultStatus;
                    // Only resultStatus "9000" counts as success; every other status, including
                    // null, posts false.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        StyleToastUtil.showToastShort("支付成功");
                        LiveDataBus.get().with("pay_result",Boolean.class).postValue(true);
                        MyLog.d( "支付宝支付成功");
                    } else {
                        StyleToastUtil.error("支付失败");
                        LiveDataBus.get().with("pay_result",Boolean.class).postValue(false);
                        MyLog.d( "支付宝支付失败");
                    }
                    finish();

                    break;
                }
                default:
                    break;
            }
        }
    };



    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String payData= intent.getStringExtra("payData");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra fails at once and
        // no payment thread is started.
        if (!TextUtils.isEmpty(payData)){
            alipayPay(payData);
        }else {
            StyleToastUtil.showToastShort("支付失败");
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Nulling the field after clearing it is what the worker's null check reads, so a
            // later result is never sent.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }


    private void alipayPay(final String payData){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AlipayEntryActivity.this);
                Map<String, String> result = alipay.payV2(payData, true);
                Message msg = new Message();
                msg.what = 100;
                msg.obj = result;
                // the handler is cleared in onDestroy
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
