/*
 * Links a phone number to the account identified by the unionid and nickname passed in the
 * launching Intent. The user enters a phone number and requests an SMS code. The get_code reply
 * sets isRegister, which decides whether the invite-code field is shown and required. submitData
 * posts the phone, code, unionid and nickname to bindWechat, adding the invite code when
 * isRegister is false. A result code of 0 stores the token, reports device info and opens the main
 * screen. Any other code hands the phone number to WechatRegisterAct.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActBindingPhoneBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.BindingWXGetCodeBean;
import com.velvevia.user.login.bean.LoginBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机
 * 微信登录未注册
 */
public class BindingPhoneAct extends BaseActivity {

    /**
     * Set in getMbinding; initView and every handler read views through it, so it must be assigned
     * before they run.
     */
    ActBindingPhoneBinding mbinding;
    /**
     * Countdown on the get-code text view; it starts only after a code request succeeds and is
     * stopped in onDestroy.
     */
    private SMSCodeUtil smsCodeUtil;
    private Intent intent;

    /**
     * unionid and wxNickName are read from the launching Intent in initData and forwarded
     * unchanged in the bind request; each is null if its extra is absent.
     */
    private String unionid;
    private String wxNickName;

    /**
     * Stays false until a code request succeeds. While false, the invite code is sent and must be
     * at least 6 characters before submit is enabled.
     */
    private boolean isRegister = false;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_binding_phone);
    }

    @Override
    protected void initData() {
        unionid = getIntent().getStringExtra("unionid");
        wxNickName = getIntent().getStringExtra("wxNickName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // onDestroy null-checks this field in case the screen closes before initView has run.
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
                // All three watchers call submitEnabled, so the button state is recomputed after
                // every edit to any field.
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
        // The invite-code length only counts toward the button while isRegister is false.
        mbinding.edtInviteCode.addTextChangedListener(new TextWatcher() {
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
            // Stops the countdown so its updates do not outlive the Activity's views.
            smsCodeUtil.stop();
        }
    }

    /**
     * 获取验证码
     * @param view
     */
    public void getSMSCode(View view) {
        String phone = mbinding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            StyleToastUtil.showToastShort("手机号码不能是空");
            return;
        }

        // Only a trimmed value of exactly 11 characters passes. For example, a 10-character entry
        // shows the length toast and sends no request.
        if (phone.length() != 11) {
            StyleToastUtil.showToastShort("手机号码长度不对");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        // Type 5 is what this screen sends; ChangePsdAct and GetCodeAct send 3.
        param.put("type", 5);
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .get_code(param)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<BindingWXGetCodeBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<BindingWXGetCodeBean> bridgeResult) {
                        // A userInfo of 1 sets isRegister, which hides the invite field and its
                        // divider and drops them from the submit rule; any other value shows them.
                        isRegister = bridgeResult.getData().userInfo == 1;
                        mbinding.edtInviteCode.setVisibility(isRegister ? View.GONE : View.VISIBLE);
                        mbinding.viewLine.setVisibility(isRegister ? View.GONE : View.VISIBLE);
                        // The countdown starts only once the server accepts the request, so a
                        // failed request leaves the get-code view usable.
                        smsCodeUtil.start();
                    }
                });
    }

    /**
     * 绑定手机
     * @param view
     */
    public void submitData(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mbinding.edtPhone.getText().toString().trim());
        params.put("code", mbinding.edtCode.getText().toString().trim());
        params.put("unionid", unionid);
        params.put("wxNickName", wxNickName);
        // The invite code is sent untrimmed and only when isRegister is false; otherwise the key
        // is left out of the map entirely.
        if (!isRegister){
            params.put("inviteCode", mbinding.edtInviteCode.getText().toString());
        }
        // Both callbacks dismiss this dialog before acting on the result.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .bindWechat(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LoginBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<LoginBean> bridgeResult) {
                        dismissLoadingDialog();
                        // A reply that reaches onSuccess can still carry a nonzero code. In that
                        // case its message is shown and the user moves to registration instead of
                        // logging in.
                        if (bridgeResult.getCode() == 0){
                            turnTo(bridgeResult.getData().getToken());
                        }else {
                            StyleToastUtil.showToastShort(bridgeResult.getMsg());
                            toRegister();
                        }
                    }
                });

    }

    //启用登录按钮
    private void submitEnabled() {
        // Phone must be at least 11 characters and code at least 6. For example, phone 11 and code
        // 5 keeps the button disabled; unregistered numbers also need a 6-character invite code.
        if (isRegister){
            mbinding.btSubmit.setEnabled(!(mbinding.edtPhone.getText().length() < 11
                    || mbinding.edtCode.getText().length() < 6));
        }else {
            mbinding.btSubmit.setEnabled(!(mbinding.edtPhone.getText().length() < 11
                    || mbinding.edtCode.getText().length() < 6
                    || mbinding.edtInviteCode.getText().length() < 6));
        }

    }



    //登录成功跳转借口
    private void turnTo(String token) {
        // The token is persisted under AppConstant.api_token before the device report and
        // navigation.
        SPUtil.setString(this, AppConstant.api_token, token);
        reportUserDeviceInfo();// 提交个个手机
        ARouter.getInstance().build("/app/activity/MainActivity").navigation();//跳转首页
        // Closing LoginAct and then this Activity means back from the main screen does not return
        // to the login flow.
        ActivityCollector.finishOneActivity(LoginAct.class);
        finish();
    }

    //到注册页面
    private void toRegister(){
        intent = new Intent(this, WechatRegisterAct.class);
        intent.putExtra("phone", mbinding.edtPhone.getText().toString().trim());
        startActivity(intent);
        // finish removes this screen, so back from the registration page skips it.
        finish();
    }


    //手机信息上报
    private void reportUserDeviceInfo(){
        Map<String, Object> param = new HashMap<>();
        param.put("brand", Build.BRAND);
        // Joins the model and OS release; for example, model "X1" on release "13" sends "X1-13".
        param.put("model", Build.MODEL + "-" + Build.VERSION.RELEASE);
        param.put("pushId", JPushInterface.getRegistrationID(this));
        param.put("source", 1);
        param.put("version", AppUtil.getVersionName(this));
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .reportUserDeviceInfo(param)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> responeThrowable) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }

}
