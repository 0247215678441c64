/*
 * Serves as the entry login screen. It offers one-tap WeChat login, password or code login in
 * LoginAct, and the service agreement and privacy policy pages. WeChat login starts only when the
 * agreement checkbox is ticked; otherwise the checkbox shakes. The base class runs the WeChat flow
 * and calls dealResult. On success, turnto saves the api token and login type 3 and starts step
 * and device reports. It then opens the sex screen or the follow list, or fetches an IM token and
 * logs into EMClient. The IM step ends on the main screen whatever its outcome.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.common.db.HxImDbHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.iterface.StepReport;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActWechatLoginBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.IMTokenBean;
import com.velvevia.user.login.bean.LoginBean;
import com.velvevia.user.login.bean.WXLoginResult;

public class WechatLoginAct extends WechatLoginBaseAct implements View.OnClickListener {
    ActWechatLoginBinding mbinding;

    /**
     * Reused for every launch from this screen; each branch builds a new Intent before starting
     * it.
     */
    private Intent intent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_wechat_login);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llOneLogin) {
            // The agreement must be accepted before the WeChat flow can start; the other links do
            // not check the box.
            if (mbinding.checkbox.isChecked()) {
                MyLog.d("点击");
                wechat_login();
            } else {
                StyleToastUtil.showToastShort("请先阅读并同意协议");
                // The checkbox moves from 0 to 10 pixels vertically. CycleInterpolator(10) repeats
                // that move back and forth ten times within 300 ms, roughly 30 ms per cycle, so it
                // reads as a shake.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 10);
                translateAnimation.setDuration(300);
                translateAnimation.setInterpolator(new CycleInterpolator(10));
                mbinding.checkbox.startAnimation(translateAnimation);
            }
        } else if (v.getId() == R.id.tvPsd) {
            intent = new Intent(this, LoginAct.class);
            // LoginAct receives type 2 from this link and type 1 from tvCode.
            intent.putExtra("type", 2);
            startActivity(intent);

        } else if (v.getId() == R.id.tvCode) {
            intent = new Intent(this, LoginAct.class);
            intent.putExtra("type", 1);
            startActivity(intent);

        } else if (v.getId() == R.id.tvServiceAgreement) {
            intent = new Intent(this, H5Act.class);
            // H5Act shows the page given by the "web_url" extra, here the registration agreement
            // and below the privacy policy.
            intent.putExtra("web_url", H5UrlConstant.register);
            startActivity(intent);
        } else if (v.getId() == R.id.tvPrivatePolicy) {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.app_privacy_policy);
            startActivity(intent);
        }
    }


    @Override
    public void dealResult(int errcode, WXLoginResult wxResult, LoginBean loginBean) {
        MyLog.d("88888888888888888");
        // A zero errcode means the WeChat account is already linked. Any other value opens
        // BindingPhoneAct with the WeChat unionid and nickname.
        if (errcode == 0) {
            turnto(loginBean);
        } else {
            intent = new Intent(this, BindingPhoneAct.class);
            intent.putExtra("unionid", wxResult.unionid);
            intent.putExtra("wxNickName", wxResult.nickname);
            startActivity(intent);
        }
    }

    private void turnto(LoginBean loginBean) {
        SPUtil.setString(this, AppConstant.api_token, loginBean.getToken());
        // Records 3 as the login type alongside the token; the token must be saved before SexAct2
        // opens, since SexAct2 removes it if left without submitting.
        SPUtil.setInt(this, AppConstant.loginType, 3);
        ARouter.getInstance().navigation(StepReport.class).requestCloudHistorySteps();
        reportUserDeviceInfo();
        // The sex screen has priority and is handed attentionFlag; the follow list opens only when
        // the sex step is not needed.
        if (loginBean.isSexFlag()) {
            intent = new Intent(this, SexAct2.class);
            intent.putExtra("attentionFlag", loginBean.isAttentionFlag());
            startActivity(intent);
            finish();
        } else if (loginBean.isAttentionFlag()) {
            intent = new Intent(this, RecommendAttentionListAct.class);
            startActivity(intent);
            finish();
        } else {
            // With no extra steps, this screen stays open until the IM login callbacks finish it.
            getImUserToken();
        }
    }

    private void getImUserToken() {

        LoginApi api = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);

        api.getImUserToken()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<IMTokenBean>>() {
                    @Override
                    public void onSuccess(HttpResult<IMTokenBean> result) {
                        hx_login(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Even when the IM token cannot be fetched, the user enters the main
                        // screen logged in, without an IM session.
                        ARouter.getInstance().build("/app/activity/MainActivity")
                                .withBoolean("loginType", true)
                                .navigation();
                        WechatLoginAct.this.finish();
                    }
                });
    }

    private void hx_login(IMTokenBean data) {

        AppConstant.hx_userid = data.getImUserName();
        MyLog.d("hxim UserName:" + data.getImUserName());
        // Uses the application context, not this activity, which is finished as soon as the login
        // callback fires.
        HxImDbHelper.getInstance(CommonApplication.getApplication().getApplicationContext()).initDb(data.getImUserName());
        SPUtil.setString(CommonApplication.getApplication().getApplicationContext(), AppConstant.im_token, data.getAccessToken());
        // The static hx_userid set above supplies the user id. Success and error both open the
        // main screen and finish.
        EMClient.getInstance().loginWithToken(AppConstant.hx_userid, data.getAccessToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                MyLog.d("hxim 登录成功");
                ARouter.getInstance().build("/app/activity/MainActivity")
                        .withBoolean("loginType", true)
                        .navigation();
                WechatLoginAct.this.finish();
            }

            @Override
            public void onError(int i, String s) {
                MyLog.d("hxim 登录onError code=" + i + "   error:" + s);
                ARouter.getInstance().build("/app/activity/MainActivity")
                        .withBoolean("loginType", true)
                        .navigation();
                WechatLoginAct.this.finish();
            }

            // Progress updates are ignored; only the final result matters here.
            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
