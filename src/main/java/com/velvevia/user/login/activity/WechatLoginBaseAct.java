/*
 * Signs a user in with WeChat and hands the outcome to subclasses. wechat_login checks that WeChat
 * is installed and clears any stored ShareSDK authorization. It then shows a loading dialog and
 * starts authorization. On completion it parses the exported platform data and saves the avatar,
 * name and a login type. authorizationResult then sends the unionid to the server, and dealResult
 * receives the outcome. reportUserDeviceInfo is a separate fire-and-forget upload of device, push
 * and app-version details.
 */
package com.velvevia.user.login.activity;

import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.LoginBean;
import com.velvevia.user.login.bean.WXLoginResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Des:微信登录获取unionid抽象类
 */
public abstract class WechatLoginBaseAct extends BaseActivity {


    /**
     * 微信登录
     */
    public void wechat_login() {
        // Checking for the WeChat app comes first, so a missing app only shows a toast and no
        // dialog or listener is set up.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID);
        if (!wxapi.isWXAppInstalled()) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat == null) {
            StyleToastUtil.error("微信登录失败");
            return;
        }
        // A still-valid stored authorization is removed so that showUser below runs a fresh
        // authorization instead of reusing cached data.
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        ShareSDK.setActivity(this);
        // The dialog shown here is dismissed on error, on cancel, on empty platform data, or when
        // the server rejects the unionid; after a server success it is left to dealResult.
        showLoadingDialog();
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The exported platform data is a JSON string that is parsed into WXLoginResult;
                // an empty string ends the flow silently after hiding the dialog.
                String s = platform.getDb().exportData();
                MyLog.d("微信登录回调onComplete:" + s);
                if (TextUtils.isEmpty(s)) {
                    dismissLoadingDialog();
                    return;
                }
                WXLoginResult wxLoginResult = GsonUtil.GsonToBean(s, WXLoginResult.class);
                // The login type and WeChat profile are stored as soon as authorization succeeds,
                // before the server has accepted the unionid.
                SPUtil.setInt(WechatLoginBaseAct.this, AppConstant.loginType, 3);//微信登录
                SPUtil.setString(WechatLoginBaseAct.this, "wx_avatar", wxLoginResult.icon);
                SPUtil.setString(WechatLoginBaseAct.this, "wx_name", wxLoginResult.nickname);
                MyLog.d("wx_name:" + wxLoginResult.nickname);
                authorizationResult(wxLoginResult);
            }

            @Override
            public void onError(Platform platform, int errorCode, Throwable throwable) {
                dismissLoadingDialog();
                throwable.printStackTrace();
                MyLog.d("onError:" + platform + (":" + errorCode + ":" + throwable));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismissLoadingDialog();
                MyLog.d("onCancel:");
            }
        });
        // Starts authorization; the result arrives only through the listener registered above.
        wechat.showUser(null);
    }

    /**
     * Exchanges the WeChat unionid for an account: success calls dealResult(0, null, bean),
     * failure calls dealResult(1, wxLoginResult, null) so the subclass keeps the WeChat data.
     */
    private void authorizationResult(WXLoginResult wxLoginResult) {
        MyLog.d("微信授权成功，unionid:" + wxLoginResult.unionid);
        HashMap<String, String> params = new HashMap<>();
        params.put("unionid", wxLoginResult.unionid);
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        LoginApi loginApi = retrofit.create(LoginApi.class);
        loginApi.wechat_login(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LoginBean>>() {

                    @Override
                    public void onSuccess(HttpResult<LoginBean> result) {
                        LoginBean loginBean = result.getData();
                        dealResult(0, null, loginBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        MyLog.d("code=====" + code);
                        dealResult(1, wxLoginResult, null);
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 上报设备信息
     */
    public void reportUserDeviceInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("brand", Build.BRAND);//品牌
        // Joins model and OS release with a dash, e.g. model "SM-G9910" and release "13" give
        // "SM-G9910-13".
        params.put("model", Build.MODEL + "-" + Build.VERSION.RELEASE);//版本及型号
        params.put("pushId", JPushInterface.getRegistrationID(this));//PUSHId
        params.put("source", 1);
        params.put("version", AppUtil.getVersionName(this));//版本号
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        final LoginApi loginApi = retrofit.create(LoginApi.class);
        // Both callbacks are empty, so the result of the upload, success or failure, is ignored.
        loginApi.reportUserDeviceInfo(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Does nothing here; subclasses override it. type 0 carries the server LoginBean, and type 1
     * carries the WeChat result after a server failure.
     */
    public void dealResult(int type, WXLoginResult wxLoginResult, LoginBean loginBean) {
    }
}
