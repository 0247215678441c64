/*
 * Shows the user's asset summary as rows for wallet, red packet, aidou, health value and
 * scholarship, each with its value on the right, and opens a detail screen when a row is tapped.
 * Wallet, red packet and aidou come from the user info cached in the application. Health value and
 * scholarship are fetched from the server on start and again on every onRestart. Only the two
 * fetched rows are refreshed when the user comes back; the three cached values stay as first
 * shown.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActMyAssetBinding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.ScholarshipResult;
import com.velvevia.user.user.bean.UserHealthInfoResult;
import com.umeng.analytics.MobclickAgent;

public class MyAssetAct extends BaseActivity implements View.OnClickListener{


    ActMyAssetBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_my_asset);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {
        // These rows read the in-memory user bean once at start. Nothing here reloads that bean,
        // so they show whatever the application last stored.
        UserInfoBean app = CommonApplication.getApplication().getUserInfoBean();
        mbinding.IVWallet.setTvRight(app.money+"元");
        mbinding.IVRedPacket.setTvRight(app.redAmount+"元");
        mbinding.IVAiDou.setTvRight(app.aidouNumber+"");
        getUserHealthInfo();
        getUserScholarship();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getUserHealthInfo();
        getUserScholarship();
    }

    private void getUserHealthInfo(){
        showLoadingDialog();
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(UserApi.class)
                .getUserHealthyInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserHealthInfoResult>>(){
                    @Override
                    public void onSuccess(HttpResult<UserHealthInfoResult> userHealthInfoResultHttpResult) {
                        dismissLoadingDialog();
                        // healthyNumber is shown as plain text with no unit suffix.
                        mbinding.IVHealthValue.setTvRight(userHealthInfoResultHttpResult.getData().healthyNumber+"");
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void getUserScholarship(){
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(UserApi.class)
                .getUserWallet()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ScholarshipResult>>(){
                    @Override
                    public void onSuccess(HttpResult<ScholarshipResult> withDrawalResultHttpResult) {
                        dismissLoadingDialog();
                        // balance is divided by 100.0, giving a double, so 1250 shows as 12.5 and
                        // 1200 as 12.0, followed by the unit suffix.
                        mbinding.IVScholarship.setTvRight(withDrawalResultHttpResult.getData().balance/100.0+"元");
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Rows are matched by view id. Wallet and aidou open local activities and also log an
        // analytics event, while red packet, scholarship and health value are opened through
        // ARouter paths.
        int id = view.getId();
        if(id ==  R.id.IVWallet){
            startActivity(new Intent(this, MyWalletAct.class));
            MobclickAgent.onEvent(this, "MyMoney");
        }else if(id ==  R.id.IVRedPacket){
            ARouter.getInstance().build("/redpacket/activity/RedPacketRecordAct").navigation();
        }else if(id ==  R.id.IVScholarship){
            // Scholarship opens the generic web page route and passes the page address from
            // H5UrlConstant under the key web_url.
            ARouter.getInstance()
                    .build("/subject/activity/SubjectH5Act")
                    .withString("web_url", H5UrlConstant.scholarship)
                    .navigation();
        }else if(id ==  R.id.IVHealthValue){
            ARouter.getInstance().build("/health/activity/IntegralAct").navigation();
        }else if(id ==  R.id.IVAiDou){
            startActivity(new Intent(this, AidouAct.class));
            MobclickAgent.onEvent(this, "AiDou");
        }
    }
}
