/*
 * Account security screen that shows the user's phone number and cancels the account. initData
 * fills the phone number from the cached user info, then fetches health info to record the
 * red-packet total. btSubmit opens a confirm dialog whose warning depends on the remaining money,
 * health value and red-packet total. Confirming calls the logout endpoint; on success the screen
 * clears local data, logs out of the Hyphenate IM client, and then turnTo opens the WeChat login
 * screen and closes the rest of the activity stack.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.HxImHelper;

import com.hyphenate.EMCallBack;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActAccountSafeBinding;
import com.velvevia.user.login.activity.WechatLoginAct;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.UserHealthInfoResult;
import com.velvevia.user.user.util.CleanDataUtil;

public class AccountSafeAct extends BaseActivity {


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_account_safe);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Assigned in getMbinding from the inflated layout; initData reads the account row's views
     * through it.
     */
    ActAccountSafeBinding mbinding;
    @Override
    protected void initData() {
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        // The phone number comes from the app-wide cached user info, not from a fresh request.
        mbinding.IVaccountSafe.tvRight.setText(userInfoBean.phone);
        getUserHealthInfo();
    }
    /**
     * Starts at 0 and is set only when getUserHealthInfo succeeds, so if that request fails or the
     * user taps submit before it returns, showTip1 treats the red-packet total as empty.
     */
    private double red_balance;//红包总额
    private void getUserHealthInfo() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getUserHealthyInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserHealthInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserHealthInfoResult> result) {

                       // The red-packet amount from the health info response is kept here for the
                       // later choice of warning text.
                       red_balance = result.getData().redAmount;
                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
    public void btSubmit(View view) {
        showTip1();
    }

    private void showTip1() {
        TitleTipDialog mydialog = new TitleTipDialog(this);
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        // Any positive value among money, health value and red_balance selects the longer warning
        // about remaining funds; for example money 0, userHealthyNumber 0 and red_balance 5.0
        // still picks it. Both texts warn that the phone number cannot register again for two
        // months.
        if (userInfoBean.money > 0 || userInfoBean.userHealthyNumber>0 || red_balance>0){
            mydialog.setMessage("你当前账号还存在余额，健康值，确认注销后，当前手机号两个月内不能注册【好艾多】，请谨慎操作",
                    "取消", "确定注销");
        }else {
            mydialog.setMessage("确认注销后，当前手机号两个月内不能注册【好艾多】，请谨慎操作",
                    "取消", "确定注销");
        }

        mydialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
               // The cancellation request runs only on OK; Cancle does nothing.
               logout();
            }

            @Override
            public void Cancle() {

            }
        });
        mydialog.show();
    }

    private void logout() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .logout()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                       dismissLoadingDialog();
                        // Local data is cleared as soon as the server confirms, before the IM
                        // logout result is known.
                        CleanDataUtil.clean();
                        // Both the success and the error callbacks call turnTo, so an IM logout
                        // error is only logged and does not keep the user on this screen.
                        HxImHelper.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                MyLog.d("环信退出登录成功");
                                turnTo();
                            }

                            @Override
                            public void onError(int code, String error) {
                                MyLog.d("code="+code+"   error:"+error);
                                turnTo();
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String message) {
                       // On failure the user stays on this screen with local data intact, and only
                       // the server message is shown.
                       dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
    /**
     * Starts the WeChat login screen first, then closes the other activities through
     * ActivityCollector, then finishes this one.
     */
    private void turnTo(){
        startActivity(new Intent(this, WechatLoginAct.class));
        ActivityCollector.closeAllActivityExceptLoginActivity();
        finish();
    }

}
