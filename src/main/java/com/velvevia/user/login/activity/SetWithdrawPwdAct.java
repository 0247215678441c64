/*
 * Lets the user set a withdrawal password by typing it twice. Each edit in either field re-checks
 * the submit button, which is enabled only while both fields hold at least six characters. On
 * submit, the two texts must match. Then the MD5 digest of the first field is sent through
 * LoginApi. Success opens the success screen and closes this one, and failure shows the server
 * message.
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
import com.velvevia.user.databinding.ActSetWithdrawPsdBinding;
import com.velvevia.user.login.api.LoginApi;

public class SetWithdrawPwdAct extends BaseActivity {

    /**
     * Assigned in getMbinding; every view access in this class goes through it.
     */
    ActSetWithdrawPsdBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_set_withdraw_psd);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both watchers call submitEnabled after every change, so the button state always reflects
        // the latest text of both fields together.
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
        mbinding.edtPassWord2.addTextChangedListener(new TextWatcher() {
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

    }


    /**
     * Only length is checked here; matching is left to submitData. For example, "123456" and
     * "12345" keep the button disabled until the second field reaches six characters.
     */
    private void submitEnabled() {
        mbinding.btSubmit.setEnabled(mbinding.edtPassWord.getText().length() >= 6
                && mbinding.edtPassWord2.getText().length() >= 6);
    }


    public void submitData(View view) {
        // Compares the raw texts; a mismatch shows a toast and returns before any loading dialog
        // or request is started.
        if (!TextUtils.equals(mbinding.edtPassWord.getText().toString(), mbinding.edtPassWord2.getText().toString())) {
            StyleToastUtil.showToastShort("两次输入的密码不一致");
            return;
        }


        showLoadingDialog();
        LoginApi api = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);

        // Only the digest of the trimmed first field leaves the device; the second field is used
        // solely for the match check.
        api.updateWithdrawPwd(Md5Util.getMd5(mbinding.edtPassWord.getText().toString().trim()))
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        // The dialog is dismissed on both outcomes so it never outlives the
                        // request.
                        dismissLoadingDialog();
                        turnTo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void turnTo() {

        startActivity(new Intent(this, SetWithdrawPsdSuccessAct.class));
        // Finishing here means backing out of the success screen does not return to the password
        // form.
        finish();
    }
}
