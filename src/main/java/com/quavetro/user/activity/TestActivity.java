/*
 * Fires three requests when opened: the user wallet, a group test endpoint, and a friend search
 * with an empty map. Each one closes the loading dialog and toasts the message on failure. It then
 * routes to the main activity and posts a string through the "nice" bus channel that it also
 * observes.
 */
package com.quavetro.user.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FindFriendBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.user.R;
import com.quavetro.user.databinding.ActTestBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.ScholarshipResult;

import java.util.HashMap;

public class TestActivity extends BaseActivity {
    ActTestBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_test);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //让软件无法压缩布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        //retrofit

        showLoadingDialog();
       // Every callback below dismisses the loading dialog on both success and failure; the
       // response bodies are not used.
       RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getUserWallet()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ScholarshipResult>>() {

                    @Override
                    public void onSuccess(HttpResult<ScholarshipResult> bean) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .test()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {


                    @Override
                    public void onSuccess(HttpResult<Object> bean) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });


        // A raw, empty map is sent as the friend-search parameters.
        HashMap map = new HashMap<>();
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .findFriend(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FindFriendBean>>() {

                    @Override
                    public void onSuccess(HttpListResult<FindFriendBean> bean) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });


        //直接跳转Activity
        ARouter.getInstance().build("/app/activity/MainActivity").navigation();

        //只传递普通数据类型
        LiveDataBus.get()
                .with("nice", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String o) {
                        // o is already typed String, so this check only filters out null, and the
                        // branch does nothing.
                        if(o instanceof String) {
                        }
                    }
                });

        // Posted after this activity starts observing with itself as owner, so LiveData delivers
        // the value on the main thread once the activity is at least started.
        LiveDataBus.get().with("nice", String.class).postValue("年会计师");


    }



}
