/*
 * Sets a new account password at the end of a forgot-password flow. The phone and a forgetPwdEnc
 * value arrive as intent extras, and two password fields gate the submit button. btSubmit checks
 * that the two entries match, then posts both hashed passwords with those extras to
 * reset_password. On success it opens ResetPasswordSuccessAct and closes itself; on failure it
 * shows the server message.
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
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSetPasswordBinding;
import com.velvevia.user.login.api.LoginApi;

import java.util.HashMap;

public class ResetPasswordAct extends BaseActivity {
    ActSetPasswordBinding mbinding;
    /**
     * phone and forgetPwdEnc are read from the launching intent in initData. Each is null if its
     * extra was not supplied, and each is sent as it is.
     */
    String phone;
    String forgetPwdEnc;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_set_password);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.edtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitEnabled();
            }
        });
        mbinding.edtPassWord2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitEnabled();
            }
        });
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        forgetPwdEnc = getIntent().getStringExtra("forgetPwdEnc");
    }

    /**
     * Enables submit once both fields hold at least 6 characters; whether they match is checked
     * only on tap.
     */
    private void submitEnabled() {
        mbinding.btSubmit.setEnabled(mbinding.edtPassWord.getText().length() >= 6 &&
                mbinding.edtPassWord2.getText().length() >= 6);
    }

    /**
     * The View parameter matches the click-handler signature and is not used. The match check
     * compares the exact, untrimmed text, while the values sent are trimmed before hashing.
     */
    public void btSubmit(View view) {
        if (!TextUtils.equals(mbinding.edtPassWord.getText().toString(), mbinding.edtPassWord2.getText().toString())) {
            StyleToastUtil.showToastShort("两次输入的密码不一致");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // type is sent as the integer 2, not as a string.
        map.put("type", 2);
        map.put("password", Md5Util.getMd5(mbinding.edtPassWord.getText().toString().trim()));
        map.put("password_confirm", Md5Util.getMd5(mbinding.edtPassWord2.getText().toString().trim()));
        map.put("forgetPwdEnc", forgetPwdEnc);
        showLoadingDialog();
        LoginApi loginApi = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);
        loginApi.reset_password(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // The response body is not read; any success callback moves on.
                        turnTo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Calling finish after starting the success screen drops this form from the back stack.
     */
    private void turnTo() {
        startActivity(new Intent(this, ResetPasswordSuccessAct.class));
        finish();
    }
}
