/*
 * Runs the account settings screen: it shows the signed-in user's verification status, team,
 * superior, withdraw-password label, app version and cache size, and it sends each row click to
 * another screen or action. The user record kept on the application object is shared state;
 * dealData and onClick read it, and getUserInfo replaces it after a network fetch. The binding is
 * set in getMbinding and used by every other method, so that method must run before any of them.
 * Logging out goes through showTip, exits and turnTo in that order: confirm, wait, clear local
 * data, sign out of IM, then open the login screen.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import cn.telnofen.im.HxImHelper;

import com.hyphenate.EMCallBack;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.activity.MultipleH5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.manager.DataCleanManager;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSetBinding;
import com.velvevia.user.login.activity.ChangePsdAct;
import com.velvevia.user.login.activity.GetWithdrawCodeAct;
import com.velvevia.user.login.activity.WechatLoginAct;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.util.CleanDataUtil;
import com.velvevia.user.user.util.TextStatusUtil;

/**
 * Acts as the click listener for the whole layout through the binding, so onClick receives clicks
 * from every row.
 */
public class SetAct extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getMbinding and used by every view update on this screen.
     */
    ActSetBinding mbinding;
    /**
     * Reused by the address and privacy rows; each click replaces it with a new Intent before
     * starting it.
     */
    Intent intent;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_set);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        dealData();
        mbinding.IVversion.setTvRight(AppUtil.getVersionName(this)+"."+AppUtil.getVersionCode(this));

        // The observer is tied to this activity's lifecycle, so it stops with the screen; any
        // posted value, true or false, starts a fresh fetch.
        LiveDataBus.get().with("update_user_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This is false only when null is posted, so a null event does not start a fetch.
                if (aBoolean instanceof Boolean) {
                    getUserInfo();
                }

            }
        });

    }

    @Override
    protected void initData() {
        getCacheSize();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Reads the shared user record again each time the activity comes back after being
        // stopped.
        dealData();
    }

    @Override
    public void onClick(View view) {
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        int id1 = view.getId();
        if (id1 == R.id.rlId) {
            // Statuses 1, 2 and 3 leave this row inert; dealData hides its arrow for the same
            // statuses.
            if (userInfoBean.idStatus != 1&&userInfoBean.idStatus != 2&&userInfoBean.idStatus != 3) {
                startActivity(new Intent(this, PersonIdentificationAct.class));
            }

        } else if (id1 == R.id.IVBankCard) {
            // Status 0 and status 1 each show a toast; every other status, including 2 and 3,
            // opens the card list.
            if (userInfoBean.idStatus == 0){
                StyleToastUtil.showToastShort("请先去认证");
            }else if (userInfoBean.idStatus == 1){
                StyleToastUtil.showToastShort("认证审核中...");
            }
            else startActivity(new Intent(this, BankListAct.class));

        } else if (id1 == R.id.IVPayBankCard) {
            if (userInfoBean.idStatus == 0){
                StyleToastUtil.showToastShort("请先去认证");
            }else if (userInfoBean.idStatus == 1){
                StyleToastUtil.showToastShort("认证审核中...");
            }
            else startActivity(new Intent(this, PayBankCardListAct.class));

        }
        else if (id1 == R.id.IVAddress) {
            // When no token is stored, the empty default still produces a URL of the form
            // mall_address + "?token=&source=HAD_APP".
            String token = SPUtil.getString(this, AppConstant.accessToken, "");
            String web_url = H5UrlConstant.mall_address +"?token="+token+"&source=HAD_APP";
            intent = new Intent(this, MultipleH5Act.class);
            intent.putExtra("web_url", web_url);
            startActivity(intent);
        }   else if (id1 == R.id.IVchangePassWork) {
            startActivity(new Intent(this, ChangePsdAct.class));

        } else if (id1 == R.id.IVwithdraw) {
            startActivity(new Intent(this, GetWithdrawCodeAct.class));

        } else if (id1 == R.id.IVteam) {
            // 团队项点击无操作

        } else if (id1 == R.id.IVsuperior) {
            startActivity(new Intent(this, EditSuperiorAct.class));
        } else if (id1 == R.id.ITClearCache) {
            // The size is read again after clearing so the row shows the new total.
            DataCleanManager.clearAllCache(this);
            getCacheSize();

        }   else if (id1 == R.id.IVPrivatePolicy) {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.app_privacy_policy);
            startActivity(intent);

        }else if (id1 == R.id.ITaccountSafe) {
            startActivity(new Intent(this, AccountSafeAct.class));

        } else if (id1 == R.id.rtvSubmit) {
            // When doubleClickExit returns true, the click is dropped and no dialog opens.
            if (doubleClickExit())
                return;
            showTip();
        }

    }



    private void getUserInfo() {
        // Both callbacks below dismiss the loading dialog, so it closes on success and on failure.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).getUserInfo()
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResult<UserInfoBean> data) {
                dismissLoadingDialog();
                UserInfoBean userInfoBean = data.getData();
                // Replaces the shared record, but only the superior label is refreshed here; the
                // other rows keep their values until dealData runs again.
                CommonApplication.getApplication().setUserInfoBean(userInfoBean);
                mbinding.IVsuperior.setTvRight(userInfoBean.pinfo);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


    private void dealData() {
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        // Leaves every view at its layout default when no user record is loaded yet.
        if (userInfoBean == null) return;
        mbinding.tvId.setText(TextStatusUtil.IdStatus(userInfoBean.idStatus));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mbinding.tvId.getLayoutParams();
        // For statuses 1 to 3 the row is locked: the arrow is hidden and a 16dp right margin fills
        // its space. Other statuses show the arrow with a 4dp margin.
        if (userInfoBean.idStatus == 1||userInfoBean.idStatus ==2||userInfoBean.idStatus ==3) {
            mbinding.rlId.setBackgroundResource(com.velvevia.common.R.drawable.bg_select_layout_white);
            mbinding.ivRight.setVisibility(View.GONE);

            layoutParams.rightMargin = ScreenUtils.dip2px(this,16);
            mbinding.tvId.setLayoutParams(layoutParams);
        }else {
            mbinding.rlId.setBackgroundResource(com.velvevia.common.R.drawable.press_white_top_r4_bg);
            layoutParams.rightMargin = ScreenUtils.dip2px(this,4);
            mbinding.ivRight.setVisibility(View.VISIBLE);
            mbinding.tvId.setLayoutParams(layoutParams);
        }
        /*********     用户类型为5时团队和上级设置不可编辑     **********/
        if (userInfoBean.userType == 5) {
            mbinding.IVteam.setOnClickListener(null);
            mbinding.IVteam.setHintRightImager();
            mbinding.IVsuperior.setOnClickListener(null);
            mbinding.IVsuperior.setHintRightImager();
        } else {
            // For other user types, the superior row stays clickable only while no superior
            // (pinfo) is set.
            if (TextUtils.isEmpty(userInfoBean.pinfo)) {
                mbinding.IVsuperior.setOnClickListener(this);
                mbinding.IVsuperior.setShowRightImager();
            } else {
                mbinding.IVsuperior.setOnClickListener(null);
                mbinding.IVsuperior.setHintRightImager();
            }

        }
        // These labels are set for every user type, after the click wiring above.
        mbinding.IVteam.setTvRight(userInfoBean.userTeamName);
        mbinding.IVsuperior.setTvRight(userInfoBean.pinfo);
        // Status 0 shows the "set" label; every other value shows the "change" label.
        mbinding.IVwithdraw.tvLeft.setText(userInfoBean.withdrawalPasswordStatus == 0 ? "设置提现密码" : "修改提现密码");
    }

    /**
     * 获取缓存
     */
    private void getCacheSize() {
        // Any failure while sizing the cache is only printed, and the row keeps its previous text.
        try {
            String size = DataCleanManager.getTotalCacheSize(this);
            mbinding.ITClearCache.tvRight.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showTip(){
        TitleTipDialog dialog = new TitleTipDialog(this);
        dialog.setMessage("是否退出登录？", "取消", "确定");
        // Only the confirm button starts the logout; cancel just closes the dialog.
        dialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                exits();
            }

            @Override
            public void Cancle() {

            }
        });
        dialog.show();

    }

    /*** 退出 */
    private void exits() {
        showLoadingDialog();
        // Loading dialog stays up 1.5 seconds before logout runs; the runnable is posted to the
        // calling thread's looper, which for a click is the main thread.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                // Local user data is cleared before the IM sign-out starts, so it is gone
                // whichever callback fires.
                CleanDataUtil.clean();
                HxImHelper hxImHelper = HxImHelper.getInstance();
                // The IM logout moves on to the login screen whether it succeeds or fails. On
                // error the code also writes a log line.
                hxImHelper.logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        MyLog.d("环信退出登录成功");
                        turnTo();
                    }

                    @Override
                    public void onError(int i, String s) {
                        MyLog.d("code=" + i + "   error:" + s);
                        turnTo();
                    }
                });

            }
        }, 1500);
    }
    private void turnTo(){
        // The login screen is started before the other activities are closed, so a screen is left
        // open; then this activity finishes itself.
        startActivity(new Intent(this, WechatLoginAct.class));
        ActivityCollector.closeAllActivityExceptLoginActivity();
        finish();
    }

}
