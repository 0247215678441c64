/*
 * Verifies a phone number typed by the user with an SMS code before a password reset. getSMSCode
 * checks for an 11-character number, requests a code with type 3 and starts the countdown on
 * success. submitData posts the phone, type 1 and code to forgetPwd. The returned forgetPwdEnc is
 * forwarded with the phone to ResetPasswordAct, which replaces this screen.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActGetCodeBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.BindingWXGetCodeBean;
import com.velvevia.user.login.bean.ForgotBean;

import java.util.HashMap;
import java.util.Map;

public class GetCodeAct extends BaseActivity {

    ActGetCodeBinding mbinding;
    private SMSCodeUtil smsCodeUtil;

    /**
     * Filled from the forgetPwd reply and read only by turnTo.
     */
    private String forgetPwdEnc;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_get_code);
    }

    /**
     * Nothing is read from the Intent, because the phone comes from user input.
     */
    @Override
    protected void initData() {



    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Countdown is bound to tvGetCode; onDestroy null-checks it in case the screen closes
        // before this runs.
        smsCodeUtil=new SMSCodeUtil(this, mbinding.tvGetCode);
        //输入监听
        mbinding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers call submitEnabled, so every edit re-checks the button.
                submitEnabled();
            }
        });
        mbinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitEnabled();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ((smsCodeUtil)!=null){
            // Stops the countdown so it no longer updates the view after the Activity is gone.
            smsCodeUtil.stop();
        }
    }

    //启用提交按钮
    private void submitEnabled() {
        // Lengths count untrimmed text. For example, an 11-character phone with a 4-character code
        // leaves the button disabled.
        mbinding.btSubmit.setEnabled(!(mbinding.edtPhone.getText().length() < 11
                || mbinding.edtCode.getText().length() < 6));
    }


    /**
     * 获取验证码
     * @param view
     */
    public void getSMSCode(View view) {
        String phone = mbinding.edtPhone.getText().toString().trim();
        // The trimmed phone must be non-empty and exactly 11 characters; otherwise a toast is
        // shown and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            StyleToastUtil.showToastShort("手机号码不能是空");
            return;
        }

        if (phone.length() != 11) {
            StyleToastUtil.showToastShort("手机号码长度不对");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        // Same type value as ChangePsdAct's code request.
        param.put("type", 3);
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .get_code(param)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<BindingWXGetCodeBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<BindingWXGetCodeBean> bridgeResult) {
                        // The countdown starts only after the server accepts the request.
                        smsCodeUtil.start();
                    }
                });
    }


    /**
     * 验证手机号
     * @param view
     */
    public void submitData(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mbinding.edtPhone.getText().toString().trim());
        // Type 1 with the code matches what ChangePsdAct sends on its code tab.
        params.put("type", 1);
        params.put("code", mbinding.edtCode.getText().toString().trim());
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .forgetPwd(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ForgotBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<ForgotBean> bridgeResult) {
                        dismissLoadingDialog();
                        // Stored so turnTo can forward it to ResetPasswordAct.
                        forgetPwdEnc=bridgeResult.getData().getForgetPwdEnc();
                        turnTo();

                    }
                });

    }

    //跳转重置密码页面
    private void turnTo() {
        Intent intent=new Intent(this,ResetPasswordAct.class);
        intent.putExtra("phone", mbinding.edtPhone.getText().toString().trim());
        intent.putExtra("forgetPwdEnc", forgetPwdEnc);
        startActivity(intent);
        // finish removes this screen, so back from the reset page does not return here.
        finish();
    }

}
