/*
 * Changes the withdrawal password. The old password, plus the new one typed twice, gate the submit
 * button. submitData checks that the two new entries match, then sends MD5 digests of the new and
 * old passwords through updateWithdrawPwd. The screen closes on success and shows the server
 * message on failure.
 */
package com.velvevia.user.login.activity;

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
import com.velvevia.user.databinding.ActResetWithdrawPsdBinding;
import com.velvevia.user.login.api.LoginApi;

public class ResetWithdrawPsdAct extends BaseActivity {
    ActResetWithdrawPsdBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_reset_withdraw_psd);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.edtOldPsd.addTextChangedListener(new TextWatcher() {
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
        mbinding.edtNewPsd.addTextChangedListener(new TextWatcher() {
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
        mbinding.edtNewPsdAgain.addTextChangedListener(new TextWatcher() {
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

    }

    /**
     * Each of the three fields needs at least 6 characters; for example, lengths 6, 6 and 5 leave
     * the button off.
     */
    private void submitEnabled() {
        mbinding.btSubmit.setEnabled(mbinding.edtOldPsd.getText().length() >= 6 &&
                mbinding.edtNewPsd.getText().length() >= 6 &&
                mbinding.edtNewPsdAgain.getText().length() >= 6);
    }

    public void submitData(View view) {
        // Only the new password and its repeat are compared, as exact untrimmed text.
        if (!TextUtils.equals(mbinding.edtNewPsd.getText().toString(), mbinding.edtNewPsdAgain.getText().toString())) {
            StyleToastUtil.showToastShort("两次输入的密码不一致");
            return;
        }
        showLoadingDialog();
        LoginApi loginApi = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);
        // The argument order is the new digest, then the old digest; both passwords are trimmed
        // before hashing.
        loginApi.updateWithdrawPwd(Md5Util.getMd5(mbinding.edtNewPsd.getText().toString().trim()),
                Md5Util.getMd5(mbinding.edtOldPsd.getText().toString().trim()))
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        // The Boolean in the result is not read; any success callback closes the
                        // screen.
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
