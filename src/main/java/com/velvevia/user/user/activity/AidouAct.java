/*
 * Shows the user's Aidou balance, a grid of exchange thresholds with a progress bar, and a list of
 * daily tasks, and lets the user claim a daily reward once every task is done. Loading chains two
 * requests: the exchange config is fetched first, stores receiveStatus, and only then fetches the
 * task list, so judge() already has both when it sets the claim button. A task is completed
 * through a reward video, and closing that video reports the tapped task to the server. A
 * successful claim writes the new balance into the app-wide user info and redraws the progress.
 */
package com.velvevia.user.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActAidouBinding;
import com.velvevia.user.user.adapter.AidouConfigAdapter;
import com.velvevia.user.user.adapter.AidouTaskAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.AidouConfigResult;
import com.velvevia.user.user.bean.AidouTaskBean;
import com.velvevia.user.user.bean.GetAidouRewardBean;
import com.velvevia.user.user.dialog.GetAidouRewardDialog;
import com.mango.bidding.adverts.MGInterstitialAd;
import com.mango.bidding.adverts.MGRewardAd;
import com.mango.bidding.listener.OnInterstitialAdListener;
import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AidouAct extends BaseActivity implements View.OnClickListener{

    ActAidouBinding mbinding;
    private AidouConfigAdapter aidouConfigAdapter;
    /**
     * Rows behind the threshold grid. Index 0 is a header row built locally. Indices 1 to 4 hold
     * the server thresholds that setAidouConfig parses as numbers.
     */
    private final List<AidouConfigResult.ConfigBean> configBeanList=new ArrayList<>();

    private AidouTaskAdapter taskAdapter;
    /**
     * Backs the task adapter. getTask replaces its contents on each load, and finishTask updates
     * single entries in place.
     */
    private final List<AidouTaskBean> taskList=new ArrayList<>();

    private ATRewardVideoAd mRewardVideoAd;
    private MGRewardAd mgRewardAd;

    /**
     * Set from the config response and forced to 1 locally after a successful claim. judge() reads
     * it to enable the button and choose its text.
     */
    private int receiveStatus;//是否领取每日奖励 0 未领取  1已领取
    private MGInterstitialAd mgInterstitialAd;

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_aidou);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        mbinding.titleView.settvRightTextBtn(v->{
            Intent intent=new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.aiduo_rule);
            startActivity(intent);
        },"说明",R.color.white);
        aidouConfigAdapter=new AidouConfigAdapter(configBeanList);
        mbinding.rvConfig.setAdapter(aidouConfigAdapter);
        // Five columns, so a header cell plus four thresholds fill exactly one row.
        mbinding.rvConfig.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));


        taskAdapter=new AidouTaskAdapter(taskList);
        mbinding.rvTask.setAdapter(taskAdapter);
        mbinding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        mbinding.rvTask.addItemDecoration(new PaceItemDecoration(this,0,10,10));

        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the go-finish child starts a video. The tapped index is saved so that
                // finishTask reports this task once the ad closes.
                if(view.getId() == R.id.rtv_go_finish){
                    position=i;
                    //前往完成任务 播放视频
                    doManGoVideo();
                }
            }
        });



        mRewardVideoAd = new ATRewardVideoAd(this, ADUtil.AD_ID);
        mRewardVideoAd.load();
        mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                MyLog.d("onRewardedVideoAdFailed:"+adError.toString());
                MyLog.d("onRewardedVideoAdFailed:"+adError.getFullErrorInfo() );
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                MyLog.d("onRewardedVideoAdPlayFailed:"+adError.toString());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                MyLog.d("onRewardedVideoAdClosed");
                finishTask();
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }
        });
    }

    @Override
    protected void initData() {
        // Reads the cached balance from the application's user info. It stays as cached until a
        // claim response overwrites it.
        UserInfoBean userInfoBean= CommonApplication.getApplication().getUserInfoBean();
        mbinding.tvAidou.setText(userInfoBean.aidouNumber+"");
        getAidouExchangeConfig();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rtv_aidou_record) {//爱豆明细
            Intent intent=new Intent(this, AidouRecordAct.class);
            startActivity(intent);
        } else if (id == R.id.btnSubmit) {//日常任务领取
            // The button is only enabled by judge() when all tasks are finished and today's reward
            // is unclaimed.
            aidouExchangeAmount();
        }
    }

    //获取爱豆兑换配置
    private void getAidouExchangeConfig() {
        // The dialog is dismissed in this request's callbacks, so the task request that follows
        // runs without it showing.
        showLoadingDialog();
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.getAidouExchangeConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AidouConfigResult>>() {
                    @Override
                    public void onSuccess(HttpResult<AidouConfigResult> t) {
                        dismissLoadingDialog();
                        configBeanList.clear();
                        // The header row carries column labels instead of numbers. It must stay at
                        // index 0, where setAidouConfig never parses it.
                        AidouConfigResult.ConfigBean bean0=new AidouConfigResult.ConfigBean();
                        bean0.limitNum="艾豆数";
                        bean0.exchangeAmount="奖励";
                        configBeanList.add(bean0);

                        configBeanList.addAll(t.getData().configList);

                        // Progress and the is_reach flags are computed before the adapter is
                        // notified, so the rebound rows show the flags.
                        setAidouConfig();
                        aidouConfigAdapter.notifyDataSetChanged();

                        // receiveStatus is stored before getTask runs, so judge() after task
                        // loading sees the current claim state.
                        receiveStatus=t.getData().receiveStatus;
                        getTask();

                    }

                    @Override
                    public void onFail(int reason, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void setAidouConfig() {
        // Needs the header plus four thresholds. With fewer, the progress bar and the flags are
        // left untouched. Entries past index 4 are ignored.
        if(configBeanList.size()<5){
            return;
        }
        int total=100;//总数
        int currentAidou= CommonApplication.getApplication().getUserInfoBean().aidouNumber;
        int progress=0;
        // Thresholds come as strings and are parsed here. The bands below assume they ascend,
        // since each branch only checks the next upper bound.
        int goal1=Integer.valueOf(configBeanList.get(1).limitNum);
        int goal2=Integer.valueOf(configBeanList.get(2).limitNum);
        int goal3=Integer.valueOf(configBeanList.get(3).limitNum);
        int goal4=Integer.valueOf(configBeanList.get(4).limitNum);
        // Each band between consecutive thresholds fills a quarter of the bar. Example with
        // thresholds 100, 200, 300, 400 and a balance of 150: the second band gives 100/4 +
        // (100*50)/4/100 = 25 + 12 = 37, with integer division dropping the fraction, and rows 0
        // and 1 are marked reached.
        if(currentAidou<goal1){
            //第一区间
            MyLog.d("a");
            // First band, from zero to goal1. For example, a balance of 50 against goal1 of 100
            // gives 100*50/4/100 = 12.
            progress=total*(currentAidou)/4/goal1;

            configBeanList.get(0).is_reach=true;
        }else if(currentAidou<goal2){
            //第二区间
            MyLog.d("b");
            progress=total/4+(total*(currentAidou-goal1))/4/(goal2-goal1);
            configBeanList.get(0).is_reach=true;
            configBeanList.get(1).is_reach=true;

        }else if(currentAidou<goal3){
            //第三
            MyLog.d("c");
            progress=total/2+(total*(currentAidou-goal2))/4/(goal3-goal2);
            configBeanList.get(0).is_reach=true;
            configBeanList.get(1).is_reach=true;
            configBeanList.get(2).is_reach=true;
        }else if(currentAidou<goal4){
            //第四
            MyLog.d("d");
            progress=total*3/4+(total*(currentAidou-goal3))/4/(goal4-goal3);
            configBeanList.get(0).is_reach=true;
            configBeanList.get(1).is_reach=true;
            configBeanList.get(2).is_reach=true;
            configBeanList.get(3).is_reach=true;
        }else{
            //完成
            progress=100;
            // At or above the last threshold, the bar is full and all five rows are marked
            // reached.
            configBeanList.get(0).is_reach=true;
            configBeanList.get(1).is_reach=true;
            configBeanList.get(2).is_reach=true;
            configBeanList.get(3).is_reach=true;
            configBeanList.get(4).is_reach=true;
        }
        MyLog.d("progress="+progress);
        // Clamps to the 0 to 100 range, for example when the balance is negative.
        if(progress<0){
            progress=0;
        }else if(progress>100){
            progress=100;
        }
        mbinding.progressbar.setProgress(progress);

    }

    //获取任务
    private void getTask() {
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.getAidouExchangeTask()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AidouTaskBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AidouTaskBean> t) {
                        dismissLoadingDialog();
                        taskList.clear();
                        // The list is replaced, not appended, and the claim button is rechecked
                        // against the new statuses.
                        taskList.addAll(t.getData());
                        taskAdapter.notifyDataSetChanged();
                        judge();
                    }

                    @Override
                    public void onFail(int reason, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }



    /**
     * Creates the reward ad and its listener once and reuses them afterwards. If the ad is not
     * ready, loadAd is called and the listener's onLoad shows it, so one tap either shows the ad
     * at once or loads it and then shows it.
     */
    private void doManGoVideo() {
        if(mgRewardAd==null){
            mgRewardAd = new MGRewardAd(this, ADUtil.AD_REWAR_ID);
            mgRewardAd.setOnRewardVideoListener(new OnRewardVideoListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onLoad() {
                    mgRewardAd.showAd();
                }

                @Override
                public void onClick() {

                }

                @Override
                public void onClose() {
                    MyLog.d("onRewardedVideoAdClosed");
                    // Closing the ad is what reports the task at the saved position. onReward has
                    // no body, so completion is tied to the close event alone.
                    finishTask();
                }

                @Override
                public void onError(ErrorMessage error) {
                    // If the reward ad errors, an interstitial is tried instead.
                    initInterstitial();
                }


                @Override
                public void onReward() {
                    //激励视频
                }


                @Override
                public void onPlayFinished() {

                }
            });

        }



        if(mgRewardAd.isReady()){
            mgRewardAd.showAd();
        }else{
            mgRewardAd.loadAd();
        }
    }

    /**
     * Uses the same lazy create, load, then show-on-load pattern as the reward ad. Closing the
     * interstitial does not report a task.
     */
    private void initInterstitial() {
        if(mgInterstitialAd==null){
            mgInterstitialAd = new MGInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID");
            mgInterstitialAd.setOnInterstitialAdListener(new OnInterstitialAdListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onLoad() {
                    mgInterstitialAd.showAd();
                }

                @Override
                public void onError(ErrorMessage error) {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onClose() {

                }

                @Override
                public void onPlayFinished() {

                }

                @Override
                public void onLeftApplication() {

                }
            });
        }

        if(mgInterstitialAd.isReady()){
            mgInterstitialAd.showAd();
        }else{
            mgInterstitialAd.loadAd();
        }


    }

    @Override
    protected void onDestroy() {
        // Both ads are created lazily, so each exists only after a task tap or a reward error.
        // That is why each is null-checked before being released.
        super.onDestroy();
        if (mgRewardAd != null) {
            mgRewardAd.destroy();
        }
        if (mgInterstitialAd != null) {
            mgInterstitialAd.destroy();
        }
    }

    /**
     * Index into taskList from the last go-finish tap. It is read later, when the ad closes, not
     * at tap time.
     */
    private int position;
    private void finishTask() {
        AidouTaskBean item=taskList.get(position);
        HashMap map=new HashMap<>();
        map.put("taskId",item.id);
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.updateAidouExchangeTaskStatus(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> t) {
                        // Marks the task done locally instead of refetching the list. Only that
                        // row is redrawn, then the button is rechecked.
                        item.taskStatus=1;
                        taskAdapter.notifyItemChanged(position);
                        judge();

                    }

                    @Override
                    public void onFail(int reason, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    //判断任务是否完成
    private void judge() {
        // Any task with taskStatus 0 counts as unfinished. An empty list counts as all finished.
        boolean isNotfinish=false;
        for (AidouTaskBean item:taskList) {
            if(item.taskStatus==0){
                isNotfinish=true;
                break;
            }
        }
        // Enabled only when every task is finished and today's reward is unclaimed. The label
        // depends on receiveStatus alone.
        mbinding.btnSubmit.setEnabled(!isNotfinish&&receiveStatus==0);
        mbinding.btnSubmit.setText(receiveStatus==1?"今日已领取":"领取奖励");

    }




    //艾豆兑换金额
    private void aidouExchangeAmount() {
        showLoadingDialog();
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.aidouExchangeAmount()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetAidouRewardBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GetAidouRewardBean> t) {
                        dismissLoadingDialog();
                        showDialogTip(t.getData().exchangeAmount);
                        // Set to 1 locally, so judge() disables the button without refetching the
                        // config.
                        receiveStatus=1;
                        judge();
                        UserInfoBean userInfoBean= CommonApplication.getApplication().getUserInfoBean();
                        // The new balance goes into the shared user info before setAidouConfig
                        // runs, because that method reads the balance from there.
                        userInfoBean.aidouNumber=t.getData().currentAidouNum;
                        mbinding.tvAidou.setText(userInfoBean.aidouNumber+"");
                        setAidouConfig();
                        aidouConfigAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int reason, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void showDialogTip(String exchangeAmount) {
        // The dialog receives the server's exchangeAmount string unchanged.
        GetAidouRewardDialog dialog=new GetAidouRewardDialog(this,exchangeAmount);
        dialog.show();
    }


}
