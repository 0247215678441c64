/*
 * Decides where the app goes at start-up. A first launch, or a missing privacy-agreement flag,
 * shows a chain of dialogs: agreement, then refusal, then exit confirmation, and the chain loops
 * back until the user accepts or exits. Otherwise `openActivity` runs after 250 ms. It routes to
 * the guide, to a login screen, or fetches an IM token, logs into the Hyphenate `EMClient` and
 * then opens `MainActivity` whether or not that login worked. Config, banner and product requests
 * start in `initView` in every branch, and `SoftHandler` can also trigger `openActivity` through a
 * delayed `JUMP` message.
 */
package com.quavetro.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.common.db.HxImDbHelper;

import com.gyf.barlibrary.ImmersionBar;
import com.quavetro.user.HadApplication;
import com.quavetro.user.R;
import com.quavetro.user.databinding.ActivitySplashBinding;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.AppAgreementDialog;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.NetWorkUtil;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.login.activity.WechatCacheLoginAct;
import com.velvevia.user.login.activity.WechatLoginAct;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.IMTokenBean;

import java.lang.ref.WeakReference;
import java.util.Random;

public class LaunchAct extends BaseActivity {
    private static final String TAG = "LaunchAct";

    private boolean topOnLoadShow = false;
    /**
     * Message code `SoftHandler` reacts to; messages with any other `what` are ignored.
     */
    private static final int JUMP = 10001;


    private ActivitySplashBinding mBinding;
    protected ImmersionBar mImmersionBar;

    protected boolean needImmersionBar = true;


    //标志是否第一次启动
    boolean isFirstApp;
    /**
     * Shared by every navigation method; each one overwrites it with the intent it is about to
     * start.
     */
    Intent intent;



    private SoftHandler softHandler;
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The leading 0xFF alpha byte makes the navigation bar colour fully opaque.
        getWindow().setNavigationBarColor(0xFFF43D42);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        softHandler = new SoftHandler(this);//无缝开屏

        // Defaults to true, so a fresh install with no stored key counts as a first launch.
        isFirstApp = SPUtil.getBoolean(this, AppConstant.isFirstOpen, true);

        //是否已经同意隐私政策
        boolean isAgree = SPUtil.getBoolean(this, AppConstant.agreement);
        // In this branch `openActivity` is reached only through the dialog's OK callback.
        if (isFirstApp || !isAgree) {
            showAgreeDialog();
        } else {
            // `new Handler()` binds to the looper of the calling thread, which is the UI thread
            // here, so routing runs on the main thread after 250 ms.
            new Handler().postDelayed(()->openActivity(),250);
        }


        // These requests start in both branches, before the user has necessarily agreed.
        NetWorkUtil.getAppConfig(this);
        NetWorkUtil.bannerList(this,1);
        NetWorkUtil.bannerList(this,3);

        String api_token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.api_token,"");
        // The classroom config is fetched only when a token from an earlier login is stored.
        if (!TextUtils.isEmpty(api_token)){
            com.quavetro.user.net.NetWorkUtil.getLearnClassroomConfig(this);
        }

        com.quavetro.pingroup.net.NetWorkUtil.productList(this);
    }

    /**
     * Each call builds a new dialog; `refuseDialog` and `outAppDialog` call back into this method
     * to offer the agreement again.
     */
    private void showAgreeDialog() {
        AppAgreementDialog dialog = new AppAgreementDialog(this);
        dialog.setOkLisenter(new AppAgreementDialog.onOkLisenter() {
            @Override
            public void UserRule() {
                // Opens the terms page in `H5Act` through the "web_url" extra; the agreement
                // dialog stays open behind it.
                intent = new Intent(LaunchAct.this, H5Act.class);
                intent.putExtra("web_url", H5UrlConstant.register);
                startActivity(intent);

            }

            @Override
            public void PrivatePolicy() {
                intent = new Intent(LaunchAct.this, H5Act.class);
                intent.putExtra("web_url", H5UrlConstant.app_privacy_policy);
                startActivity(intent);

            }

            @Override
            public void OK() {
                //初始化第三方SDK
                HadApplication.getApplication().initThirdSdk();
                //设置已经同意隐私政策
                SPUtil.setBoolean(LaunchAct.this, AppConstant.agreement, true);
                dialog.dismiss();

                new Handler().postDelayed(()->openActivity(),250);
            }

            @Override
            public void Cancle() {
                // Declining does not exit directly; it first shows a second prompt explaining that
                // the service cannot be used.
                dialog.dismiss();
                refuseDialog();
            }
        });
        dialog.show();
    }

    private void refuseDialog() {
        TitleTipDialog dialog = new TitleTipDialog(this);
        dialog.setMessage("您需要同意本隐私政策才能继续使用好艾多", "若您不同意本隐私政策，很遗憾我们将无法为您提供服务", "仍不同意", "查看协议");
        // OK re-shows the agreement, and Cancle moves on to the final exit confirmation.
        dialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                showAgreeDialog();
            }

            @Override
            public void Cancle() {

                outAppDialog();

            }
        });
        dialog.show();
    }

    private void outAppDialog() {
        TitleTipDialog dialog = new TitleTipDialog(this);
        dialog.setMessage("亲，要不要再想想？","退出应用","再次查看");
        dialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                showAgreeDialog();
            }

            @Override
            public void Cancle() {
                // Finishes every tracked activity, then kills the process so nothing keeps
                // running.
                ActivityCollector.finishAll();
                android.os.Process.killProcess(android.os.Process.myPid());


            }
        });
        dialog.show();
    }


    /*无缝开屏*/
    private void loadSplashAd() {
        // `nextInt(2)` yields 0 or 1 and is only logged. The `JUMP` message sent 10000 ms later
        // makes `SoftHandler` call `openActivity`.
        Random random = new Random();
        int temp = random.nextInt(2);
        MyLog.d("===loadSplashAd==== temp:" + temp);
        softHandler.sendEmptyMessageDelayed(JUMP, 10000);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (topOnLoadShow) {
            topOnLoadShow = false;

        }
    }

    private void openActivity() {

        MyLog.d("--->isFirstApp:" + isFirstApp);
        // `isFirstOpen` is cleared only on this path, so the guide shows once, on the first launch
        // that reaches routing.
        if (isFirstApp) {//如果是第一次启动，则先进入功能引导页
            intent = new Intent(LaunchAct.this, GuideAct.class);
            startActivity(intent);
            finish();
            SPUtil.setBoolean(this, AppConstant.isFirstOpen, false);

        } else {//如果不是第一次启动app，则正常显示启动屏
            String api_token = SPUtil.getString(LaunchAct.this, AppConstant.api_token, "");

            MyLog.e("api_token empty=" + TextUtils.isEmpty(api_token));
            if (TextUtils.isEmpty(api_token)) {
                int loginType = SPUtil.getInt(LaunchAct.this, AppConstant.loginType, 0);
                MyLog.d("loginType=" + loginType);
                // A `loginType` of 3 selects the cached WeChat login; any other value, including
                // the default 0, selects the normal WeChat login.
                if (loginType == 3) {
                    intent = new Intent(LaunchAct.this, WechatCacheLoginAct.class);
                } else {
                    intent = new Intent(LaunchAct.this, WechatLoginAct.class);
                }
                startActivity(intent);
                finish();
            } else {
                //--> 获取IM token，成功后登录环信
                getImUserToken();
            }
        }
    }


    /**
     * 获取IM用户token
     */
    private void getImUserToken() {
        // The loading dialog is dismissed on both the failure path and, later, in each `hx_login`
        // callback. A failure shows the error toast and still opens the main page.
        showLoadingDialog();
        LoginApi loginApi = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);

        loginApi.getImUserToken().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<IMTokenBean>>() {
            @Override
            public void onSuccess(HttpResult<IMTokenBean> httpResult) {
                hx_login(httpResult.getData());
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(errorMessage);
                turnToMainActivity();
            }
        });
    }

    /**
     * 登录环信
     *
     * @param bean
     */
    private void hx_login(IMTokenBean bean) {
        // Stored in the static `AppConstant.hx_userid` so other code can read the current IM user.
        AppConstant.hx_userid = bean.getImUserName();
        MyLog.d("hxim UserName:" + bean.getImUserName());
        MyLog.d("hxim accessToken received:" + !TextUtils.isEmpty(bean.getAccessToken()));

        // 保存im_token 用于后续继续请求使用
        SPUtil.setString(HadApplication.getApplication().getApplicationContext(), AppConstant.im_token, bean.getAccessToken());

        // The local IM database is opened for this user name before login, so it matches the
        // account being signed in.
        HxImDbHelper.getInstance(HadApplication.getApplication().getApplicationContext()).initDb(bean.getImUserName());

        MyLog.d("去登录环信");

        // Success and error both end in `turnToMainActivity`, so an IM failure never blocks entry
        // to the app; `onProgress` is ignored.
        EMClient.getInstance().loginWithToken(bean.getImUserName(), bean.getAccessToken(), new EMCallBack() {
            //回调
            @Override
            public void onSuccess() {
                MyLog.d("hxim 登录成功");
                dismissLoadingDialog();

                turnToMainActivity();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
                MyLog.d("hxim 登录onError code=" + code + "   error:" + error);
                dismissLoadingDialog();

                turnToMainActivity();

            }
        });

    }


    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        if (softHandler != null) {
            // Drops any pending `JUMP`, so `openActivity` cannot run after the activity is
            // destroyed.
            softHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 直接进入主页
     */
    private void turnToMainActivity() {
        Log.e("RemoteHelper", "turnToMainActivity:=============================");
        intent = new Intent(LaunchAct.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Holds the activity only weakly, so a pending delayed message does not keep a destroyed
     * activity in memory.
     */
    static class SoftHandler extends Handler {
        private final WeakReference<LaunchAct> mRef;

        public SoftHandler(LaunchAct activity) {
            mRef = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message message) {
            Log.d(TAG, "MainHandler dispatchMessage");
            // Overriding `dispatchMessage` bypasses `handleMessage` and posted Runnables. Only a
            // `JUMP` message with a live activity gets through.
            if (mRef != null && mRef.get() != null && message.what == JUMP) {
                Log.d(TAG, "HardHandler dispatchMessage SHOW_STEAL_HEALTH_ANIM");
                mRef.get().openActivity();//无缝开屏
            }
        }
    }
}
