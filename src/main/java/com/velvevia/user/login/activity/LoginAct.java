/*
 * Signs a user in by phone with a password or an SMS code, or through the WeChat flow inherited
 * from WechatLoginBaseAct, then sends them to the right next screen. The type field, 1 for
 * password and 2 for code, decides which input row is visible, which lengths enable the submit
 * button and which fields login receives. Asking for a code first queries the server about a
 * slider check; when one is required, BlockPuzzleDialog's result string is passed on to
 * getSMSCode. After any successful login turnTo saves the token and chooses the next screen, and
 * only its last branch signs into the Hyphenate IM client before the main activity opens.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.common.db.HxImDbHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.iterface.StepReport;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActLoginBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.IMTokenBean;
import com.velvevia.user.login.bean.LoginBean;
import com.velvevia.user.login.bean.WXLoginResult;
import com.velvevia.user.login.dialog.BlockPuzzleDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginAct extends WechatLoginBaseAct implements View.OnClickListener {

    ActLoginBinding mbinding;
    /**
     * Reused for every navigation on this screen; each branch overwrites it before starting an
     * activity.
     */
    private Intent intent;
    private int type = 1; //类型 1 为密码登录 2为 验证码登录
    /**
     * Tracks whether the password is shown as plain text; flipped on each tap of ivPsd.
     */
    private boolean isPsdLook = false;
    private SMSCodeUtil smsCodeUtil;
    /**
     * Set from the server's answer in isCaptchaEnable and read in getSMSCode to decide whether
     * captchaVerification is added to the request.
     */
    private boolean isCaptchaEnable = false;//是否需要验证
    private BlockPuzzleDialog blockPuzzleDialog;//滑动验证弹窗

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_login);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        mbinding.titleView.tvRightText.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightText.setOnClickListener(v->{
            // The mode is read back from the label, so the label text and type must stay in step;
            // tapping "验证码登录" switches to code login, any other label switches to password login.
            if("验证码登录".equals(mbinding.titleView.tvRightText.getText().toString())){
                type = 2;
                mbinding.titleView.tvRightText.setText("密码登录");
                mbinding.llPsd.setVisibility(View.GONE);
                mbinding.llCode.setVisibility(View.VISIBLE);
            }else {
                type = 1;
                mbinding.titleView.tvRightText.setText("验证码登录");
                mbinding.llPsd.setVisibility(View.VISIBLE);
                mbinding.llCode.setVisibility(View.GONE);
            }
            // Called after the switch because the two modes check different fields, e.g. a
            // 4-character code enables the button in code mode but not in password mode.
            submitEnabled();
        });
        smsCodeUtil = new SMSCodeUtil(this,mbinding.tvGetCode);
        mbinding.edtPhone.addTextChangedListener(new TextWatcher() {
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
                if(s.length() > 0){
                    mbinding.ivPsd.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does
                    // not shift as the field empties.
                    mbinding.ivPsd.setVisibility(View.INVISIBLE);
                }
                submitEnabled();
            }
        });

        // 初始化弹窗
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        // The dialog's result string is the captcha verification token that getSMSCode attaches to
        // the send request.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {

            @Override
            public void onResultsClick(String jsonStr) {
                MyLog.d("result:" + jsonStr);
                getSMSCode(jsonStr);
            }
        });

    }

    @Override
    protected void initData() {
        // Defaults to password login; a value other than 1 or 2 updates neither the label nor the
        // rows.
        type = getIntent().getIntExtra("type",1); //类型 1 为密码登录 2为 验证码登录
        if(type == 1){
            mbinding.titleView.tvRightText.setText("验证码登录");
            mbinding.llPsd.setVisibility(View.VISIBLE);
            mbinding.llCode.setVisibility(View.GONE);
        }else if(type == 2){
            mbinding.titleView.tvRightText.setText("密码登录");
            mbinding.llPsd.setVisibility(View.GONE);
            mbinding.llCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(smsCodeUtil != null){
            smsCodeUtil.stop();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping get-code does not send directly; it first asks whether a slider check is
        // required.
        if(id == R.id.tvGetCode){
            isCaptchaEnable();
        }else if(id == R.id.btSubmit){
            submitData();
        }else if(id == R.id.ivPsd){
            isPsdLook = !isPsdLook;
            if(isPsdLook){
                //设置密码为可见
                mbinding.edtPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mbinding.ivPsd.setImageResource(R.mipmap.icon_psd_01);
            }else {
                //设置密码为不可见
                mbinding.edtPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mbinding.ivPsd.setImageResource(R.mipmap.icon_psd_02);
            }
            //切换后将EditText光标置于末尾
            CharSequence charSequence = mbinding.edtPassWord.getText();
            if (charSequence instanceof Spannable) {
                Spannable spanText = (Spannable) charSequence;
                // Placing the selection at the text length puts the cursor after the last
                // character.
                Selection.setSelection(spanText, charSequence.length());
            }
        }else if(id == R.id.tvRegister){
            hintKb();
            intent = new Intent(this, RegisterAct.class);
            startActivity(intent);
        }else if(id == R.id.tvSetPassWord){
            intent = new Intent(this, GetCodeAct.class);
            startActivity(intent);
        }else if(id == R.id.ivWechatLogin){
            wechat_login();
        }
    }

    /**
     * 验证是否能获取验证码  -- 某些步骤需要滑动验证
     */
    private void isCaptchaEnable(){
        String phone = mbinding.edtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            StyleToastUtil.showToastShort("手机号码不能是空");
            return;
        }

        // Only the length is checked: exactly 11 characters pass, anything shorter or longer is
        // rejected before any request.
        if(phone.length() != 11){
            StyleToastUtil.showToastShort("手机号码长度不对");
            return;
        }

        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class)
                .isCaptchaEnable()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> hr) {
                        // True shows the puzzle dialog and the send waits for its result; false
                        // sends at once with an empty token.
                        isCaptchaEnable = hr.getData();
                        if(isCaptchaEnable){
                            blockPuzzleDialog.show();
                        }else {
                            getSMSCode("");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                        // If the captcha query itself fails, a send is still attempted with an
                        // empty token, and the flag keeps the value from any earlier query.
                        getSMSCode("");
                    }
                });
    }

    /**
     * 获取验证码
     * @param captchaVerification 滑动验证结果
     */
    private void getSMSCode(String  captchaVerification){
        // The phone is checked again here because the dialog callback can call this method on its
        // own.
        String phone = mbinding.edtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            StyleToastUtil.showToastShort("手机号码不能是空");
            return;
        }

        if(phone.length() != 11){
            StyleToastUtil.showToastShort("手机号码长度不对");
            return;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("phoneNumber",phone);
        // The code type "100" is sent again as codeType in submitData when logging in with the
        // code, so the two must match.
        params.put("type","100");
        if(isCaptchaEnable){
            params.put("captchaVerification",captchaVerification);
        }
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).sendSmsVerifyCode(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> hr) {
                        StyleToastUtil.showToastShort("验证码发送成功！");
                        smsCodeUtil.start();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 提交数据
     */
    private void submitData(){
        Map<String,Object> params = new HashMap<>();
        params.put("phone",mbinding.edtPhone.getText().toString().trim());
        params.put("type",type);
        if(type == 1){
            // Only the MD5 hash of the trimmed password is sent, never the plain text.
            String md5psd = Md5Util.getMd5(mbinding.edtPassWord.getText().toString().trim());
            params.put("password",md5psd);
        }else if(type == 2){
            params.put("code",mbinding.edtCode.getText().toString().trim());
            params.put("codeType","100");
        }
        showLoadingDialog();

        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).login(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LoginBean>>() {
                    @Override
                    public void onSuccess(HttpResult<LoginBean> hr) {
                        dismissLoadingDialog();
                        // Saves which method succeeded (1 or 2 here, 3 in dealResult) under
                        // AppConstant.loginType.
                        SPUtil.setInt(LoginAct.this, AppConstant.loginType,type);
                        turnTo(hr.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyLog.e("code=" + code);
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 判断提交按钮是否能点击 某些条件不成立
     */
    private void submitEnabled(){
        boolean enable = true;
        if(type == 1){
            // Password mode needs at least 11 phone characters and 6 password characters, e.g. 11
            // and 5 leave the button disabled.
            if(mbinding.edtPhone.getText().length() < 11 || mbinding.edtPassWord.getText().length() < 6){
                enable = false;
            }
        }else if(type == 2){
            // Code mode needs at least 11 phone characters and a code of 4 or more.
            if(mbinding.edtPhone.getText().length() < 11 || mbinding.edtCode.getText().length() < 4){
                enable = false;
            }
        }

        mbinding.btSubmit.setEnabled(enable);
    }

    /**
     * 转到响应页面
     */
    private void turnTo(LoginBean bean){
        // The token is saved first so the step history and device calls that follow can use it.
        SPUtil.setString(this, AppConstant.api_token,bean.getToken());
        //请求云端历史步数
        ARouter.getInstance().navigation(StepReport.class).requestCloudHistorySteps();
        reportUserDeviceInfo();

        // Order of checks: the sex step comes first and passes attentionFlag along; the recommend
        // list comes next; the IM login runs only when neither flag is set.
        if(bean.isSexFlag()){
            intent = new Intent(this, SexAct2.class);
            intent.putExtra("attentionFlag",bean.isAttentionFlag());
            startActivity(intent);
            finish();
        }else {
            if(bean.isAttentionFlag()){
                intent = new Intent(this, RecommendAttentionListAct.class);
                startActivity(intent);
                finish();
            }else {
                getImUserToken();
            }
        }

    }

    @Override
    public void dealResult(int code, WXLoginResult result, LoginBean bean) {
        /**
         *  0&  已注册，直接登录
         *  其他&  未注册，转到绑定手机页面
         */
        if(code == 0){
            // Code 0 means the WeChat account is already registered, so it logs in with login type
            // 3 through the same turnTo path.
            SPUtil.setInt(this, AppConstant.loginType,3);
            turnTo(bean);
        }else {
            // An unregistered WeChat user is sent to phone binding with the unionid and nickname;
            // this screen stays open behind it.
            intent = new Intent(LoginAct.this, BindingPhoneAct.class);
            intent.putExtra("unionid",result.unionid);
            intent.putExtra("wxNickName",result.nickname);
            startActivity(intent);
        }
    }

    /**
     * 获取IM 登录用户信息
     */
    private void getImUserToken(){
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class)
                .getImUserToken()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<IMTokenBean>>() {
                    @Override
                    public void onSuccess(HttpResult<IMTokenBean> hr) {
                        IMTokenBean imTokenBean = hr.getData();
                        hx_login(imTokenBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed token request still opens the main screen, so the user is
                        // logged in without IM.
                        turnToMainActivity();
                    }
                });
    }

    /**
     * 消息登录  消息使用 环信
     */
    private void hx_login(IMTokenBean imTokenBean){
        // The IM user name goes into a static field so loginWithToken and other code can read it,
        // and the token is saved before logging in.
        AppConstant.hx_userid = imTokenBean.getImUserName();
        MyLog.d("hxim UserName:" + imTokenBean.getImUserName());
        SPUtil.setString(this, AppConstant.im_token,imTokenBean.getAccessToken());
        // The local IM database is set up for this user name before login, so it exists once the
        // client connects.
        HxImDbHelper.getInstance(CommonApplication.getApplication()).initDb(imTokenBean.getImUserName()); // 初始化数据库

        EMClient.getInstance().loginWithToken(AppConstant.hx_userid,imTokenBean.getAccessToken(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                MyLog.d("hxim 登录成功");
                turnToMainActivity();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                MyLog.d("hxim 登录onError code="+code + "   error:" + error);
                // An IM login error is logged and the user still reaches the main screen, same as
                // on success.
                turnToMainActivity();
            }
        });
    }


    /**
     * 转到主界面
     */
    private void turnToMainActivity(){
        // Opens the main screen through the router path, then closes the other activities and this
        // one.
        ARouter.getInstance().build("/app/activity/MainActivity").navigation();
        //清除所有的activity
        ActivityCollector.closeAllActivityExceptMaintivity();
        finish();
    }

}
