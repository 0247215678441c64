/*
 * Offers a one-tap WeChat login for a user whose WeChat avatar and name are cached in SPUtil, with
 * a link to the other login screen. The login itself runs in WechatLoginBaseAct, which reports
 * back through dealResult. A zero errcode stores the api token and starts step and device reports.
 * It then routes to the sex screen, the recommended-follow list, or the IM login. The IM login
 * fetches an IM token, initialises the per-user IM database and logs into EMClient. Whether the IM
 * step succeeds or fails, it ends on the main screen.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.common.db.HxImDbHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.iterface.StepReport;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActWechatCacheLoginBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.IMTokenBean;
import com.velvevia.user.login.bean.LoginBean;
import com.velvevia.user.login.bean.WXLoginResult;

public class WechatCacheLoginAct extends WechatLoginBaseAct {
    private Intent intent;
    ActWechatCacheLoginBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_wechat_cache_login);
    }

    @Override
    protected void initData() {
        // These values were cached by an earlier login; the placeholder and error image cover
        // loading time and a failed load.
        String wx_avatar = SPUtil.getString(this, "wx_avatar", "");
        String wx_name = SPUtil.getString(this, "wx_name", "");
        Glide.with(this).load(wx_avatar)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivAvatar);
        mbinding.tvUserName.setText(wx_name);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Called with a View but never from this class; it hands the whole login flow to wechat_login
     * in the base class.
     */
    public void WechatLogin(View view) {
        wechat_login();
    }

    @Override
    public void dealResult(int errcode, WXLoginResult wxResult, LoginBean loginBean) {
        // Any nonzero errcode is treated as an unbound WeChat account, and the unionid and
        // nickname are forwarded so BindingPhoneAct can finish the registration.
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
        // The token is saved before SexAct2 can open, since SexAct2 deletes this same key if the
        // user leaves it without submitting.
        SPUtil.setString(this, AppConstant.api_token, loginBean.getToken());
        ARouter.getInstance().navigation(StepReport.class).requestCloudHistorySteps();
        reportUserDeviceInfo();
        // sexFlag is checked first; when both flags are set, the sex screen opens and receives
        // attentionFlag so it can open the follow list afterwards.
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
            // Only when neither extra step is needed does the flow continue to the IM login
            // without leaving this screen.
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
                        // A failed IM token request still enters the main screen as logged in;
                        // only the IM session is skipped.
                        ARouter.getInstance().build("/app/activity/MainActivity")
                                .withBoolean("loginType", true)
                                .navigation();
                        WechatCacheLoginAct.this.finish();
                    }
                });
    }

    private void hx_login(IMTokenBean data) {

        // Written to a static field before the EMClient login, which reads the user id from it.
        AppConstant.hx_userid = data.getImUserName();
        MyLog.d("hxim UserName:" + data.getImUserName());
        // The local IM database is opened for this IM user before the session starts.
        HxImDbHelper.getInstance(this).initDb(data.getImUserName());
        SPUtil.setString(this, AppConstant.im_token, data.getAccessToken());
        // Both success and error navigate to the main screen and finish, so an IM failure never
        // blocks the app login.
        EMClient.getInstance().loginWithToken(AppConstant.hx_userid, data.getAccessToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                MyLog.d("hxim 登录成功");
                ARouter.getInstance().build("/app/activity/MainActivity")
                        .withBoolean("loginType", true)
                        .navigation();
                WechatCacheLoginAct.this.finish();
            }

            @Override
            public void onError(int i, String s) {
                MyLog.d("hxim 登录onError code=" + i + "   error:" + s);
                ARouter.getInstance().build("/app/activity/MainActivity")
                        .withBoolean("loginType", true)
                        .navigation();
                WechatCacheLoginAct.this.finish();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public void OtherLogin(View view) {
        // This screen is not finished, so backing out of LoginAct returns here.
        Intent intent = new Intent(this, LoginAct.class);
        startActivity(intent);

    }
}
