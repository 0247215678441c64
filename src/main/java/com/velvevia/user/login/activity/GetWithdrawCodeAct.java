/*
 * Lets the signed-in user request an SMS code for the phone number on their account and verify it
 * before going on to set a withdrawal password. initData fills the phone label from the
 * application's user info, and both network calls read the number back from that label rather than
 * from an editable field. The code field's watcher enables the submit button once six characters
 * are entered. A successful send starts smsCodeUtil; a successful check opens SetWithdrawPwdAct
 * and finishes this screen, and onDestroy stops smsCodeUtil.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActGetWithdrawCodeBinding;
import com.velvevia.user.login.api.LoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码以设置提现密码的页面
 */
public class GetWithdrawCodeAct extends BaseActivity {

    ActGetWithdrawCodeBinding mbinding;
    /**
     * Bound to tvGetCode in initView, started only after the server accepts a send request, and
     * stopped in onDestroy.
     */
    private SMSCodeUtil smsCodeUtil;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_get_withdraw_code);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        smsCodeUtil = new SMSCodeUtil(this,mbinding.tvGetCode);
        mbinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button follows the code length; before the first
                // edit it keeps the state the layout gives it.
                submitEnabled();
            }
        });
    }

    @Override
    protected void initData() {
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        mbinding.tvPhone.setText(userInfoBean.phone);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because the helper is created in initView rather than when the activity is
        // constructed.
        if(smsCodeUtil != null){
            smsCodeUtil.stop();
        }
    }

    /**
     * 判断提交按钮是否能点击 某些条件不成立
     */
    private void submitEnabled(){
        boolean enable = true;

        // Only the length is tested: 5 characters keep the button disabled, 6 or more enable it,
        // spaces included, although submitData trims before sending.
        if(mbinding.edtCode.getText().length() < 6){
            enable = false;
        }
        mbinding.btSubmit.setEnabled(enable);
    }

    public void getSMSCode(View view){
        Map<String,Object> params = new HashMap<>();
        // The number is taken from the label filled in initData, so the code goes to the phone
        // stored on the account.
        params.put("phone",mbinding.tvPhone.getText().toString());
        // This 4 appears again as codeType in submitData, so the send and verify requests must be
        // changed together.
        params.put("type",4);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).getCode(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> hr) {
                        dismissLoadingDialog();
                        // Started only here, on success; a failed request shows the message and
                        // does not start it.
                        smsCodeUtil.start();
                        StyleToastUtil.showToastShort(hr.getMsg());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 提交数据
     */
    public void submitData(View view){
        Map<String,Object> params = new HashMap<>();
        params.put("phone",mbinding.tvPhone.getText().toString());
        // type 2 plus codeType "4" tell verifySmsCode which code to check; codeType has to match
        // the type used in getSMSCode.
        params.put("type",2);
        params.put("codeType","4");
        params.put("code",mbinding.edtCode.getText().toString().trim());
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).verifySmsCode(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> hr) {
                        dismissLoadingDialog();
                        // Only a verified code moves on; on failure the server message is shown
                        // and the user stays here to retry.
                        trunTo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    /**
     * 转到下一个页面
     */
    private void trunTo(){
        Intent intent = new Intent(this,SetWithdrawPwdAct.class);
        startActivity(intent);
        // Finishing removes this step, so going back from SetWithdrawPwdAct does not return to the
        // code screen.
        finish();
    }

}
