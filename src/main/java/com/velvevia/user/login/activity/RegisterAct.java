/*
 * Drives phone-number registration: five input fields gate the submit button, a get-code tap
 * requests an SMS code, and submit posts the form and then opens SexAct. The SMS path starts in
 * isCaptchaEnable, which asks the server whether a slider check is needed. If it is, the
 * BlockPuzzleDialog collects the check and its listener passes the result into getSMSCode;
 * otherwise getSMSCode runs with an empty string. The isCaptchaEnable field carries the server's
 * answer between those two steps and decides whether the captcha result is sent. Every request
 * builds LoginApi from RetrofitHelper and shows a failure as a toast.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActRegisterBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.RegisterBean;
import com.velvevia.user.login.dialog.BlockPuzzleDialog;

import java.util.HashMap;

public class RegisterAct extends BaseActivity implements View.OnClickListener {
    ActRegisterBinding mbinding;
    private Intent intent;
    /**
     * Bound to the get-code view; start() is called only after the server confirms an SMS was
     * sent, and stop() in onDestroy.
     */
    private SMSCodeUtil smsCodeUtil;
    /**
     * True while the password field shows plain text; reset to false whenever the field is
     * emptied.
     */
    private boolean isPsdLook = false;
    private boolean isPsdLookConfirm = false;
    /**
     * Last answer from the captcha-switch request. It stays at its previous value (false at first)
     * when that request fails, and getSMSCode reads it to decide whether to attach the captcha
     * result.
     */
    private boolean isCaptchaEnable = false;
    /**
     * Created in initData and shown by isCaptchaEnable, so initData must have run before a
     * get-code tap can open it.
     */
    private BlockPuzzleDialog blockPuzzleDialog;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_register);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mbinding.setClickListener(this);
        smsCodeUtil = new SMSCodeUtil(this, mbinding.tvGetCode);
        // Every watcher below ends by calling submitEnabled, so the button state is recomputed
        // from all five fields after any edit.
        mbinding.edtPhone.addTextChangedListener(new TextWatcher() {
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
        mbinding.edtCode.addTextChangedListener(new TextWatcher() {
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
        mbinding.edtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The eye icon shows only while there is text. Emptying the field also switches
                // back to masked input and the masked-state icon, so the next text typed starts
                // hidden.
                if (editable.length() > 0) {
                    mbinding.ivPsd.setVisibility(View.VISIBLE);
                } else {
                    isPsdLook = false;
                    mbinding.edtPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mbinding.ivPsd.setVisibility(View.INVISIBLE);
                    mbinding.ivPsd.setImageResource(R.mipmap.icon_psd_02);
                }
                submitEnabled();
            }
        });
        mbinding.edtPassWordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same reset for the confirm field, but its icon pair is reversed: here
                // icon_psd_01 marks the masked state.
                if (editable.length() > 0) {
                    mbinding.ivPsdConfirm.setVisibility(View.VISIBLE);
                } else {
                    isPsdLookConfirm = false;
                    mbinding.edtPassWordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mbinding.ivPsdConfirm.setVisibility(View.INVISIBLE);
                    mbinding.ivPsdConfirm.setImageResource(R.mipmap.icon_psd_01);
                }
                submitEnabled();
            }
        });
        mbinding.edtInviteCode.addTextChangedListener(new TextWatcher() {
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
        // The dialog's result is the slider verification string. It goes straight to getSMSCode,
        // which sends it only when isCaptchaEnable is true.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String result) {
                MyLog.d("result:" + result);
                getSMSCode(result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView created the util.
        if (smsCodeUtil != null)
            smsCodeUtil.stop();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The click goes through the captcha check first; getSMSCode is never called directly from
        // here.
        if (id == R.id.tvGetCode) {//获取验证码
            isCaptchaEnable();
        } else if (id == R.id.ivPsd) {//密码开关
            // Flips between plain text (HideReturnsTransformationMethod) and masked input; for
            // this field icon_psd_01 marks visible and icon_psd_02 marks masked.
            isPsdLook = !isPsdLook;
            if (isPsdLook) {
                mbinding.edtPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mbinding.ivPsd.setImageResource(R.mipmap.icon_psd_01);
            } else {
                mbinding.edtPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mbinding.ivPsd.setImageResource(R.mipmap.icon_psd_02);
            }
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            mbinding.edtPassWord.setSelection(mbinding.edtPassWord.length());
        } else if (id == R.id.ivPsdConfirm) {//重复密码开关
            // Same toggle for the confirm field, with the icon pair reversed: icon_psd_02 marks
            // visible here.
            isPsdLookConfirm = !isPsdLookConfirm;
            if (isPsdLookConfirm) {
                mbinding.edtPassWordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mbinding.ivPsdConfirm.setImageResource(R.mipmap.icon_psd_02);
            } else {
                mbinding.edtPassWordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mbinding.ivPsdConfirm.setImageResource(R.mipmap.icon_psd_01);
            }
            mbinding.edtPassWordConfirm.setSelection(mbinding.edtPassWordConfirm.length());
        } else if (id == R.id.btSubmit) {//注册
            // Submission stops here until the agreement box is ticked, whatever the state of the
            // fields.
            if (!mbinding.checkbox.isChecked()) {
                StyleToastUtil.showToastShort("请先阅读服务协议和隐私政策");
                // Shake hint: a 0 to 10 px vertical move over 300 ms. CycleInterpolator(10) runs
                // ten back-and-forth cycles in that time, about one every 30 ms.
                Animation animation = new TranslateAnimation(0, 0, 0, 10);
                animation.setDuration(300);
                animation.setInterpolator(new CycleInterpolator(10));
                mbinding.checkbox.startAnimation(animation);
                return;
            }
            submitData();
        } else if (id == R.id.tvLogin) {//前往登录
            finish();
        } else if (id == R.id.tvServiceAgreement) {//前往服务协议
            // The intent field is reused by each navigation branch; both agreement links open
            // H5Act with a web_url extra.
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.register);
            startActivity(intent);
        } else if (id == R.id.tvPrivatePolicy) {//前往隐私协议
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.app_privacy_policy);
            startActivity(intent);
        }
    }

    /**
     * Counts characters only: phone 11 or more, code 4 or more, each password 6 or more, invite
     * code 4 or more. For example, a 10-digit phone keeps the button disabled even when every
     * other field is filled.
     */
    private void submitEnabled() {
        mbinding.btSubmit.setEnabled(mbinding.edtPhone.getText().length() >= 11 &&
                mbinding.edtCode.getText().length() >= 4 &&
                mbinding.edtPassWord.getText().length() >= 6 &&
                mbinding.edtPassWordConfirm.getText().length() >= 6 &&
                mbinding.edtInviteCode.getText().length() >= 4);
    }

    /**
     * 是否出现滑块验证码
     */
    private void isCaptchaEnable() {
        // Any empty phone, or one not exactly 11 characters after trimming, aborts with a toast
        // before any request. For example, 12 digits fail here even though submitEnabled accepts
        // them.
        String phone = mbinding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            StyleToastUtil.showToastShort("手机号码不能是空");
            return;
        }
        if (phone.length() != 11) {
            StyleToastUtil.showToastShort("手机号码长度不对");
            return;
        }
        LoginApi loginApi = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);
        loginApi.isCaptchaEnable()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        // Stored so that getSMSCode, which may run later from the dialog listener,
                        // knows whether to attach the captcha result.
                        isCaptchaEnable = result.getData();
                        if (isCaptchaEnable) {
                            blockPuzzleDialog.show();
                        } else {
                            // No captcha is needed, so the code is requested at once with an empty
                            // verification string.
                            getSMSCode("");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                        // If the switch request fails, the error is shown and the code is still
                        // requested without a captcha result.
                        getSMSCode("");
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param result 滑块验证码校验信息
     */
    private void getSMSCode(String result) {
        // The phone is read and checked again here rather than passed in, because this method is
        // also reached from the dialog listener.
        String phone = mbinding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            StyleToastUtil.showToastShort("手机号码不能是空");
            return;
        }
        if (phone.length() != 11) {
            StyleToastUtil.showToastShort("手机号码长度不对");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        // The type is the string "102", the same value submitData sends as codeType.
        map.put("type", "102");
        // captchaVerification is added only when the last switch answer was true, so the empty
        // string is never sent under this key.
        if (isCaptchaEnable) {
            map.put("captchaVerification", result);
        }
        LoginApi loginApi = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);
        loginApi.sendSmsVerifyCode(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        StyleToastUtil.showToastShort("验证码发送成功！");
                        // The countdown starts only after the server confirms the send.
                        smsCodeUtil.start();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //注册
    private void submitData() {
        // The keys differ from getSMSCode's: phone instead of phoneNumber, and codeType instead of
        // type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", mbinding.edtPhone.getText().toString().trim());
        map.put("code", mbinding.edtCode.getText().toString().trim());
        map.put("codeType", "102");
        // Both passwords are trimmed and sent only as Md5Util.getMd5 digests.
        map.put("password", Md5Util.getMd5(mbinding.edtPassWord.getText().toString().trim()));
        map.put("password_confirm", Md5Util.getMd5(mbinding.edtPassWordConfirm.getText().toString().trim()));
        map.put("inviteCode", mbinding.edtInviteCode.getText().toString().trim());
        // The loading dialog is dismissed in both callbacks, so it does not stay up after a reply.
        showLoadingDialog();
        LoginApi loginApi = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);
        loginApi.register(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResult<RegisterBean> result) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("注册成功！");
                        // getRegUpdateSexEnc from the response is the only value passed on to
                        // SexAct.
                        turnTo(result.getData().getRegUpdateSexEnc());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Calling finish after startActivity removes the register screen from the back stack, so Back
     * from SexAct does not return here.
     */
    private void turnTo(String regUpdateSexEnc) {
        intent = new Intent(this, SexAct.class);
        intent.putExtra("regUpdateSexEnc", regUpdateSexEnc);
        startActivity(intent);
        finish();
    }
}
