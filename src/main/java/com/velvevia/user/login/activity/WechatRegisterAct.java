/*
 * Registration screen opened with a "phone" extra, which is shown read-only and used for every
 * request. The user asks for an SMS code, then enters the code, a password twice and an invite
 * code. Four text watchers keep the submit button enabled only when every field meets its minimum
 * length. Submitting requires the agreement checkbox and sends both passwords MD5-hashed. The
 * server's regUpdateSexEnc is passed to SexAct, and this screen closes.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActWechatRegisterBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.BindingWXGetCodeBean;
import com.velvevia.user.login.bean.RegisterBean;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Des:微信注册
 */
public class WechatRegisterAct extends BaseActivity implements View.OnClickListener {
    /**
     * Bound in getMbinding, which must run before initView and initData since both use it.
     */
    ActWechatRegisterBinding mbinding;
    private String phone;
    private SMSCodeUtil smsCodeUtil;
    /**
     * Reused for every navigation from this screen: the two agreement pages and the gender screen.
     */
    private Intent intent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_wechat_register);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        // The countdown is bound to the "get code" view; it is started only after the server
        // accepts a code request and is stopped in onDestroy.
        smsCodeUtil = new SMSCodeUtil(this, mbinding.tvGetCode);
        // All four watchers call submitEnabled after each edit, so the button state always
        // reflects the current contents of every field.
        mbinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        });
        mbinding.edtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        });
        mbinding.edtPassWordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        });
        mbinding.edtInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        });
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        // The phone number is shown in tvPhone, and getSMSCode and submitData later read it back
        // from that view rather than from the field.
        mbinding.tvPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the countdown.
        if (smsCodeUtil != null) {
            smsCodeUtil.stop();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Dispatches by view id; ids not listed here are ignored.
        if (i == R.id.tvGetCode) {
            getSMSCode();
        } else if (i == R.id.btSubmit) {
            submitData();
        } else if (i == R.id.tvServiceAgreement) {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.register);
            startActivity(intent);
        } else if (i == R.id.tvPrivatePolicy) {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.app_privacy_policy);
            startActivity(intent);
        }
    }

    /**
     * 获取验证码
     */
    private void getSMSCode() {
        HashMap<String, Object> mParams = new HashMap<>();
        // The code is requested for the number displayed on screen, which comes from the launching
        // intent.
        mParams.put("phone", mbinding.tvPhone.getText().toString());
        mParams.put("type", 2);
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        LoginApi loginApi = retrofit.create(LoginApi.class);
        loginApi.get_code(mParams)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<BindingWXGetCodeBean>>() {

                    @Override
                    public void onSuccess(HttpResult<BindingWXGetCodeBean> result) {
                        // The countdown starts only on success, so after a failed request the user
                        // can tap again at once.
                        smsCodeUtil.start();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);

                    }
                });
    }

    private void submitData() {
        // The agreement checkbox is enforced only here and not in submitEnabled, so the button can
        // be enabled while the box is unchecked.
        if (!mbinding.checkbox.isChecked()) {
            StyleToastUtil.showToastShort("请先阅读服务协议和隐私政策");
            // Moves the checkbox vertically between 0 and 10 pixels. CycleInterpolator(10) swings
            // the offset from -10 to +10 pixels, ten times in 300 ms, about 30 ms per swing.
            TranslateAnimation mShakeAnim = new TranslateAnimation(0.0F, 0.0F, 0.0F, 10.0F);
            mShakeAnim.setDuration(300);
            mShakeAnim.setInterpolator(new CycleInterpolator(10));
            mbinding.checkbox.startAnimation(mShakeAnim);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", mbinding.tvPhone.getText().toString());
        params.put("code", mbinding.edtCode.getText().toString().trim());
        // Each password is trimmed before hashing, so "abc123 " and "abc123" produce the same
        // hash; the two hashes are sent as separate fields.
        params.put("password", Md5Util.getMd5(mbinding.edtPassWord.getText().toString().trim()));
        params.put("password_confirm", Md5Util.getMd5(mbinding.edtPassWordConfirm.getText().toString().trim()));
        params.put("inviteCode", mbinding.edtInviteCode.getText().toString().trim());
        // Both callbacks dismiss the dialog, so it never stays up after the request finishes.
        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        LoginApi loginApi = retrofit.create(LoginApi.class);
        loginApi.register(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResult<RegisterBean> result) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("注册成功！");
                        RegisterBean registerBean = result.getData();
                        // The server returns a value that is passed unchanged to the gender
                        // screen.
                        turnTo(registerBean.getRegUpdateSexEnc());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void submitEnabled() {
        // Requires code ≥ 4, each password ≥ 6 and invite ≥ 4 characters. For example, "1234",
        // "abcdef", "abcdef" and "AB12" enable the button, while a three-character invite code
        // keeps it disabled. Lengths are measured before trimming, so spaces count.
        mbinding.btSubmit.setEnabled(mbinding.edtCode.getText().length() >= 4
                && (mbinding.edtPassWord.getText().length() >= 6)
                && (mbinding.edtPassWordConfirm.getText().length() >= 6)
                && (mbinding.edtInviteCode.getText().length() >= 4));
    }

    private void turnTo(String regUpdateSexEnc) {
        //选择性别
        intent = new Intent(this, SexAct.class);
        intent.putExtra("regUpdateSexEnc", regUpdateSexEnc);
        startActivity(intent);
        // Finishing after starting SexAct removes registration from the back stack, so Back does
        // not return to this form.
        finish();
    }
}
