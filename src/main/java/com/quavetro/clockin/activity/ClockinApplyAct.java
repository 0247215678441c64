/*
 * Reads a period id from the launching intent, shows that period's deposit details and the payment
 * methods, and submits a paid registration. Tapping a method stores its wayCode and id. btSubmit
 * checks the agreement box and the selected method, and for HAD_QB_APP it also checks the cached
 * balance and the trade password before calling submit. submit stores the returned payOrder, then
 * either passes payData to a routed payment screen or, for HAD_QB_APP, queries the result at once.
 * A true value on the "pay_result" bus runs the same query, and a successful query shows a bottom
 * sheet that posts "is_clockin" and closes the activity.
 */
package com.quavetro.clockin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavetro.clockin.R;
import com.quavetro.clockin.adapter.PayTypeAdapter;
import com.quavetro.clockin.api.ClockInApi;
import com.quavetro.clockin.bean.ApplyInfoResult;
import com.quavetro.clockin.bean.ApplyResult;
import com.quavetro.clockin.bean.PayTypeResult;
import com.quavetro.clockin.databinding.ActClockinApplyBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.iterface.PswLisenter;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockinApplyAct extends BaseActivity {
    ActClockinApplyBinding mbinding;
    private int periodId;
    private final List<PayTypeResult> payTypes = new ArrayList<>();
    PayTypeAdapter payTypeAdapter;
    private String wayCode;
    /**
     * Stays 0 until getData succeeds; btSubmit compares the balance against it and hands it to the
     * password dialog as text.
     */
    private double payAMount;
    private int bizPayWayId;
    /**
     * Set only in submit's success callback and read by queryCheckInRegPayResult, so a result
     * query expects a submit to have succeeded first.
     */
    private String payOrder;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this,R.layout.act_clockin_apply);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        payTypeAdapter = new PayTypeAdapter(payTypes);
        mbinding.recyclerView.setAdapter(payTypeAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped row, so exactly one method is marked
                // at a time.
                for (PayTypeResult type : payTypes) {
                    type.is_select = false;
                }
                payTypes.get(position).is_select = true;
                // wayCode and bizPayWayId stay null and 0 until a row is tapped; btSubmit's empty
                // check on wayCode stops a submit before any selection.
                wayCode = payTypes.get(position).wayCode;
                bizPayWayId = payTypes.get(position).id;
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        // true runs the result query for the order stored in payOrder; false is only logged.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    MyLog.d("支付成功");
                    queryCheckInRegPayResult();
                }else {
                    MyLog.d("支付失败");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, and that 0 is sent as it is by getData and
        // submit.
        periodId = getIntent().getIntExtra("periodId",0);
        // getData shows the loading dialog; the payment-method request runs alongside it without
        // one.
        getData();
        getPayWayList();
    }

    /**
     * Opens the agreement page in H5Act, passing the URL under the "web_url" key.
     */
    public void rule(View view){
        Intent intent = new Intent(this, H5Act.class);
        intent.putExtra("web_url", H5UrlConstant.entry_rule);
        startActivity(intent);
    }

    public void btSubmit(View view){
        // The agreement is checked before the payment method, so with neither done the user sees
        // only the agreement message.
        if(!mbinding.checkbox.isChecked()){
            StyleToastUtil.showToastShort("请先阅读并同意参赛协议");
            return;
        }
        if(TextUtils.isEmpty(wayCode)){
            StyleToastUtil.showToastShort("请选择支付方式");
            return;
        }
        if("HAD_QB_APP".equals(wayCode)){
            MyLog.d("选择余额支付");
            UserInfoBean userinfobean = CommonApplication.getApplication().getUserInfoBean();
            // Compares against the user info cached in the application object, not a fresh value
            // from the server.
            if(userinfobean.money < payAMount){
                StyleToastUtil.showToastShort("钱包余额不足");
                return;
            }
            //判断是否设置交易密码，未设置去设置，已设置弹出输入密码框输入密码
            if(userinfobean.withdrawalPasswordStatus == 0){
                showTip();
            }else {
                // The amount goes in as a string, e.g. 50.0 becomes "50.0".
                showPsdDialog(""+payAMount);
            }
        }else {
            // Other methods need no password; the empty string is passed, and submit leaves it out
            // of the request.
            submit("");
        }
    }

    private void getData(){
        HashMap<String, Integer> map = new HashMap<>();
        map.put("periodId",periodId);
        showLoadingDialog();
        ClockInApi api = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        api.getCheckInPayInfo(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<ApplyInfoResult>>() {
            @Override
            public void onSuccess(HttpResult<ApplyInfoResult> result) {
                dismissLoadingDialog();
                ApplyInfoResult data = result.getData();
                mbinding.rtvPeriod.setText(data.periodNumber+"期");
                mbinding.tvDeposit.setText("支付"+data.regAmount+"元保证金");
                // Only the date comes from checkInStart; the 5:00-8:00 time window is a fixed
                // literal appended to it.
                mbinding.tvChallengeTime.setText(TimeUtil.timestamp2DateString(data.checkInStart,"yyyy-MM-dd")+"    5:00-8:00");
                mbinding.tvOpenTime.setText(TimeUtil.timestamp2DateString(data.lotteryTime,"yyyy-MM-dd HH:mm"));
                mbinding.tvPayAmount.setText("¥"+data.regAmount);
                payAMount = data.regAmount;
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void getPayWayList(){
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bizId",1001);
        ClockInApi api = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        api.getPayWayList(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<PayTypeResult>>() {
            @Override
            public void onSuccess(HttpListResult<PayTypeResult> result) {
                // Replaced in place because the adapter holds this list by reference.
                payTypes.clear();
                payTypes.addAll(result.getData());
                payTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void showTip(){
        TipDialog1 dialog = new TipDialog1(this);
        dialog.setMessage("暂无交易密码","去设置");
        dialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        dialog.show();
    }

    private void showPsdDialog(String moneys){
        ARouter.getInstance().navigation(InputPassWord.class).openInputPassWordDialog(this, moneys, new PswLisenter() {
            @Override
            public void OK(String passWord) {
                // The typed password goes through Md5Util.getMd5, and only that result is sent.
                String password = Md5Util.getMd5(passWord);
                submit(password);
            }
            @Override
            public void onResetPsd() {
                // The reset option goes to the same route as the no-password tip in showTip.
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
    }

    private void submit(String tradePassword){
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizPayWayId",bizPayWayId);
        map.put("periodId",periodId);
        map.put("wayCode",wayCode);
        // tradePassword goes into the request only for balance payment.
        if("HAD_QB_APP".equals(wayCode)){
            map.put("tradePassword",tradePassword);
        }
        showLoadingDialog();
        ClockInApi api = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        api.applyCheckInPay(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<ApplyResult>>() {
            @Override
            public void onSuccess(HttpResult<ApplyResult> result) {
                dismissLoadingDialog();
                // Stored before branching so the later result query has the order, whether it runs
                // at once or through pay_result.
                payOrder = result.getData().payOrder;
                // Only the HAD_QB_APP branch queries here. The other branches hand payData to a
                // routed screen, and their query runs only when pay_result delivers true.
                if("WX_APP".equals(wayCode)){
                    ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                            .withInt("type",2)
                            .withString("payData",result.getData().payData)
                            .navigation();
                } else if ("ALI_APP".equals(wayCode)) {
                    ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                            .withString("payData",result.getData().payData)
                            .navigation();
                }else if("HAD_QB_APP".equals(wayCode)){
                    queryCheckInRegPayResult();
                }else if(wayCode.equals("leshua_wx_lite")){
                    ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                            .withBoolean("isFromPay",true)
                            .withString("payData",result.getData().payData)
                            .navigation();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void queryCheckInRegPayResult(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("payOrder",payOrder);
        ClockInApi api = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        api.queryCheckInRegPayResult(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                // Any success response shows the dialog; the response body is not read.
                showTipDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void showTipDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_clockin_apply_sucessful, null);
        dialog.setContentView(view);
        view.findViewById(R.id.tvOK).setOnClickListener(v -> {
            dialog.dismiss();
            // Posts true on the is_clockin channel before finishing, which is the only place in
            // this file that writes to that channel.
            LiveDataBus.get().with("is_clockin",Boolean.class).postValue(true);
            finish();
        });
        // Clears the background of the sheet's container view so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }
}
