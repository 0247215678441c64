/*
 * Runs the daily sign-in screen. It loads the user's sign-in record and task list through UserApi,
 * signs the user in, and drives the tasks: reward videos, sharing an article to WeChat Moments,
 * opening a WeChat mini program, and opening or downloading another app by deep link. Each
 * finished task is reported with updateSignTask, and a successful report calls getTaskList so the
 * list shows the server's state. The fields mVideoTask, hasSigned, appLoadUrl and mApkFile carry
 * state between click handlers, ad callbacks and the download path. Downloads and installs run as
 * messages through mHandler on a background HandlerThread.
 */
package com.velvevia.user.user.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.core.api.ATSDK;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.DownloadUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSignInBinding;
import com.velvevia.user.user.adapter.SignInTaskAdapter;
import com.velvevia.user.user.adapter.SignInTaskAdapter2;
import com.velvevia.user.user.adapter.SignInfoAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.AppDeepLinkBean;
import com.velvevia.user.user.bean.SignInInfoResult;
import com.velvevia.user.user.bean.SignInTaskResult;
import com.velvevia.user.user.dialog.DownloadDialog;
import com.velvevia.user.user.dialog.SignInSuccessfulDialog;
import com.velvevia.user.user.util.SignTaskUtil;
import com.mango.bidding.adverts.MGInterstitialAd;
import com.mango.bidding.adverts.MGRewardAd;
import com.mango.bidding.listener.OnInterstitialAdListener;
import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

public class SignInAct extends BaseActivity {

    /**
     * Set in getMbinding. initView and refresh reach every view through it, so they rely on
     * getMbinding having run first.
     */
    ActSignInBinding mbinding;

    private SignInfoAdapter adapter;
    /**
     * Backs SignInfoAdapter. refresh replaces its whole contents and then notifies the adapter.
     */
    private final List<SignInInfoResult.Signedlist> mlist = new ArrayList<>();

    private SignInTaskAdapter taskAdapter;
    private SignInTaskAdapter2 taskAdapter2;
    /**
     * Backs taskAdapter. getTaskList clears and refills it on every successful load.
     */
    private final List<SignInTaskResult> mlistTask = new ArrayList<>();
    /**
     * Backs taskAdapter2. appDeepLink fills it, and the child-click handler reads it by adapter
     * position.
     */
    private final List<AppDeepLinkBean> mlistTask2 = new ArrayList<>();
    /**
     * Task that a closed reward video reports as done. Every task click overwrites it, of any
     * type. getTaskList overwrites it with the entry whose taskId is 1, if one exists.
     */
    private SignInTaskResult mVideoTask;
    /**
     * Computed by refresh from today's entry in the signed list. The sign-in button checks it
     * before making any request.
     */
    private boolean hasSigned = false;
    private MGRewardAd mgRewardAd;
    private MGInterstitialAd mgInterstitialAd;

    private Intent intent;

    /**
     * INIT_ENV is compared as a request code in onActivityResult. The other four are the what
     * values that mHandler's dispatchMessage switches on.
     */
    private static final int INIT_ENV = 1000;
    private static final int START_DOWNLOAD = 1001;
    private static final int UPDATE_PROCESS = 1002;
    private static final int SHOW_INSTALL = 1003;
    private static final int INSTALL = 1004;

    /**
     * Set from the clicked deep-link item just before startDownload. downloadApk does nothing
     * while it is null.
     */
    private String appLoadUrl;

    /**
     * 新加激励视频
     */
    private ATRewardVideoAd mRewardVideoAd;

    @Override
    protected void getMbinding() {
        // Inflates the layout through data binding and sets it as the content view in one call.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_sign_in);
    }

    /**
     * Background looper for the download and install messages. initHandlerThread recreates it, and
     * onDestroy quits it.
     */
    private HandlerThread mHandlerThread;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passing false selects the status-bar style without the light-background icon flag.
        ScreenUtils.setAndroidNativeLightStatusBar(this, false);

        mbinding.tvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the score opens the integral screen through its ARouter path.
                ARouter.getInstance().build("/health/activity/IntegralAct").navigation();
            }
        });

        adapter = new SignInfoAdapter(mlist);
        // Horizontal list, one cell per entry in the signed list.
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mbinding.recyclerView.setAdapter(adapter);


        taskAdapter = new SignInTaskAdapter(mlistTask);
        mbinding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        mbinding.rvTask.setAdapter(taskAdapter);
        // Button click on a task row. The task is stored in mVideoTask before dispatch on
        // taskType, so a later ad close reports against this task.
        taskAdapter.setOnItemClickButton(new SignInTaskAdapter.onItemClickButton() {
            @Override
            public void goFinish(SignInTaskResult signInTaskResult) {
                if (signInTaskResult != null) {
                    mVideoTask = signInTaskResult;
                    if (signInTaskResult.taskType == SignTaskUtil.TASK_VIDEO) {
                        // Video tasks first request permissions. An ad is shown only when all of
                        // them are granted.
                        checkPermissions();
                    } else if (signInTaskResult.taskType == SignTaskUtil.TASK_WEI_CHAT_ARTICLE) {
                        //微信分享
                        MobSDK.submitPolicyGrantResult(true);
                        // Reports a granted privacy-policy result to MobSDK, then builds the
                        // WeChat API with the app's id. If WeChat is missing, it shows a toast and
                        // neither shares nor reports.
                        IWXAPI api = WXAPIFactory.createWXAPI(SignInAct.this, AppConstant.APP_ID);
                        if (!api.isWXAppInstalled()) {
                            StyleToastUtil.showToastShort("未安装微信");
                            return;
                        }
                        if (signInTaskResult.taskForwardUrlList != null) {
                            //调用分享
                            shareArticleToWeiChat(signInTaskResult.taskId, signInTaskResult.taskForwardUrlList);
                            // The share and this loop both take the first entry with forwardFlag
                            // 0. That entry is marked 1 locally and its id is reported, and break
                            // keeps it to one report per click. With flags [1,0,0], entry 1 is
                            // shared and reported. With no 0 flags, nothing happens.
                            for (SignInTaskResult.TaskForwardUrlList forwardUrlList : signInTaskResult.taskForwardUrlList) {
                                if (forwardUrlList.forwardFlag != 0) continue;
                                // the entry just shared: the first one not shared yet
                                forwardUrlList.forwardFlag = 1;
                                Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
                                UserApi userApi = retrofit.create(UserApi.class);
                                userApi.updateSignTask(signInTaskResult.taskId,
                                        forwardUrlList.id,
                                        3).compose(RxUtils::toObservable)
                                        .subscribe(new DefaultObserver<HttpListResult<SignInTaskResult>>() {
                                            @Override
                                            public void onSuccess(HttpListResult<SignInTaskResult> result) {
                                                // On success the task list is reloaded from the
                                                // server, which replaces the locally marked flags.
                                                getTaskList();

                                            }

                                            @Override
                                            public void onFail(int code, String msg) {
                                                StyleToastUtil.showToastShort(msg);

                                            }

                                        });
                                break;
                            }
                        }
                    } else if (signInTaskResult.taskType == SignTaskUtil.TASK_WEI_APPLET) {
                        //微信小程序
                        MobSDK.submitPolicyGrantResult(true);
                        MyLog.d("点击进入微信小程序");
                        IWXAPI api = WXAPIFactory.createWXAPI(SignInAct.this, AppConstant.APP_ID);
                        if (!api.isWXAppInstalled()) {
                            StyleToastUtil.showToastShort("未安装微信");
                            return;
                        }
                        // Acts only while the target count is not reached, for example 2 finished
                        // of 3. It launches the first mini program whose forwardFlag is 0, and
                        // only that one.
                        if (signInTaskResult.finishCounts < signInTaskResult.taskTargetCounts) {

                            for (SignInTaskResult.TaskAppIdList taskAppIdList : signInTaskResult.taskAppIdList) {
                                if (taskAppIdList.forwardFlag == 0) {
                                    MyLog.d("点击进入微信小程序2");
                                    toWechatApplet(taskAppIdList.wechatId, signInTaskResult.taskId);
                                    break;
                                }
                            }

                        }
                    }


                }

            }
        });

        taskAdapter2 = new SignInTaskAdapter2(mlistTask2);
        mbinding.rvTask2.setLayoutManager(new LinearLayoutManager(this));
        mbinding.rvTask2.setAdapter(taskAdapter2);
        // Child-view clicks on the deep-link rows. The item is taken from mlistTask2 at the
        // clicked position.
        taskAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int pos) {
                MyLog.d("点击");

                AppDeepLinkBean appDeepLinkBean = mlistTask2.get(pos);

                if (view.getId() == R.id.rtvGoFinish) {
                    // The action follows the button's current text, which SignInTaskAdapter2 sets.
                    // "去下载" (go download) starts the APK download, and "去完成" (go finish) opens the
                    // deep link. Any other text does nothing.
                    String text = ((TextView) view).getText().toString();

                    if ("去下载".equals(text)) {
                        appLoadUrl = appDeepLinkBean.getAppDownloadUr();
                        startDownload();
                    } else if ("去完成".equals(text)) {
                        if (appDeepLinkBean == null) return;

                        // Opens the deep link as a browsable VIEW intent. Failures such as no app
                        // handling the URI are caught and only logged.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            String deepLink = appDeepLinkBean.getDeepLink();
                            Uri uri = Uri.parse(deepLink);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            MyLog.e(e.toString());
                        }
                    }
                }
            }
        });


        // Created with ADUtil.AD_ID and loaded at once, so isAdReady can be true by the time a
        // video task is clicked.
        mRewardVideoAd = new ATRewardVideoAd(this, ADUtil.AD_ID);
        mRewardVideoAd.load();
        // When the ad closes, the current video task is reported as done and the task list
        // reloads. The ad is then loaded again for the next view.
        ADUtil.initATRewardVideoAd(mRewardVideoAd, new ADUtil.OnAdLisenter() {
            @Override
            public void onClose() {
                // With no video task recorded, nothing is reported and the ad is not reloaded.
                if (mVideoTask == null) return;
                Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
                UserApi userApi = retrofit.create(UserApi.class);
                userApi.updateSignTask(mVideoTask.taskId, 3).compose(RxUtils::toObservable)
                        .subscribe(new DefaultObserver<HttpListResult<SignInTaskResult>>() {
                            @Override
                            public void onSuccess(HttpListResult<SignInTaskResult> result) {
                                getTaskList();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                StyleToastUtil.showToastShort(msg);
                            }
                        });

                mRewardVideoAd.load();
            }
        });


        mbinding.btSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hasSigned skips the request when today's entry is already signed. The server can
                // still answer code 100 if the local value is stale.
                if (hasSigned) {
                    StyleToastUtil.showToastShort("您今天已签到，记得明天再来哦");
                } else {
                    signIn();
                }
            }
        });

    }

    /**
     * Signs in for CommonApplication.areaCode. The loading dialog shown first is dismissed in both
     * callbacks.
     */
    private void signIn() {
        showLoadingDialog("正在签到");
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        userApi.signIn(CommonApplication.areaCode, 3).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SignInInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SignInInfoResult> result) {
                        dismissLoadingDialog();

                        SignInInfoResult signInInfoResult = result.getData();
                        // The dialog gets the consecutive-day count, today's prize value, and the
                        // value at index 6 (the seventh day). So the returned signed list must
                        // hold at least seven entries.
                        dialogSuccessful(result.getData().continueDays + "",
                                getTodayValue(signInInfoResult),
                                signInInfoResult.getSignedList().get(6).getSignprizevalue() + "");

                        // refresh recomputes hasSigned from the returned record, so the next tap
                        // shows the toast instead of sending another request.
                        refresh(signInInfoResult);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // Code 1 opens the unfinished-tasks dialog and code 100 shows the
                        // already-signed toast. Any other code shows the server's message.
                        if (code == 1) {
                            //未完成全部任务
                            dialogUnDoneTask();
                        } else if (code == 100) {
                            //当日已签到
                            StyleToastUtil.showToastShort("您今天已签到，记得明天再来哦");
                        } else {
                            StyleToastUtil.showToastShort(msg);
                        }
                    }
                });
    }


    /**
     * Creates the interstitial once and keeps it in a field. Its onLoad shows the ad, so either
     * branch below ends with the ad on screen: shown now if ready, or shown when loading finishes.
     */
    private void initInterstitial() {
        if (mgInterstitialAd == null) {
            mgInterstitialAd = new MGInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID");

            mgInterstitialAd.setOnInterstitialAdListener(new OnInterstitialAdListener() {
                @Override
                public void onLoad() {
                    mgInterstitialAd.showAd();
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onClose() {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onPlayFinished() {

                }

                @Override
                public void onError(ErrorMessage error) {
                }

            });
        }

        if (mgInterstitialAd.isReady()) {
            mgInterstitialAd.showAd();
        } else {
            mgInterstitialAd.loadAd();
        }
    }

    @Override
    protected void initData() {

        // The handler thread is set up first, so mHandler exists before any download can be
        // started from the deep-link list loaded last.
        initHandlerThread();
        initInterstitial();
        getSignedList();
        getTaskList();
        appDeepLink();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity, for example from WeChat or an app opened by deep link,
        // reloads both task lists. The signed list is not reloaded.
        getTaskList();

        appDeepLink();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for INIT_ENV reloads the task list. Other request codes are ignored.
        if (requestCode == INIT_ENV) {
            getTaskList();
        }
    }

    /**
     * 获取签到信息
     */
    private void getSignedList() {
        // Loads the sign-in record without signing in, and hands it to refresh to fill the day
        // list, score and status texts.
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        userApi.getSignedList().compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SignInInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SignInInfoResult> result) {
                        dismissLoadingDialog();

                        refresh(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    /**
     * 获取签到任务列表
     */
    private void getTaskList() {
        // Loads the task list and picks out the task with taskId 1 as mVideoTask. If none matches,
        // mVideoTask keeps its previous value. The adapter's list is then fully replaced.
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        userApi.getTaskList().compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<SignInTaskResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<SignInTaskResult> result) {
                        dismissLoadingDialog();
                        List<SignInTaskResult> signInTaskResults = result.getData();
                        for (SignInTaskResult signInTaskResult : signInTaskResults) {
                            if (signInTaskResult.taskId == 1) {
                                mVideoTask = signInTaskResult;
                                break;
                            }
                        }

                        mlistTask.clear();
                        mlistTask.addAll(result.getData());
                        taskAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Asks for six permissions before a video task. onGranted acts only when all is true, so a
     * partial grant shows nothing. onDenied opens the settings page.
     */
    private void checkPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {

                            ATSDK.integrationChecking(SignInAct.this);

                            // videoIsCount is read from the task adapter. Above 2 (3 or more) the
                            // MG reward ad is used. At 2 or below, the AT ad is shown if ready,
                            // otherwise the MG ad.
                            if (taskAdapter.videoIsCount > 2) {
                                //超过2次切换芒果广告
                                doManGoVideo();
                            } else {
                                //未超过2次播放激励视频
                                if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
                                    mRewardVideoAd.show(SignInAct.this);
                                } else {
                                    //芒果广告
                                    doManGoVideo();
                                }

                            }


                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        XXPermissions.startPermissionActivity(SignInAct.this, permissions);
                    }
                });
    }

    /**
     * Creates the MG reward ad once and keeps it in a field. Ready shows it now, otherwise loadAd
     * runs and onLoad shows it. On close it reports mVideoTask as done, like the AT ad's close
     * handler. On error it falls back to the AT ad if that one is ready.
     */
    private void doManGoVideo() {
        if (mgRewardAd == null) {
            mgRewardAd = new MGRewardAd(this, ADUtil.AD_REWAR_ID);
            mgRewardAd.setOnRewardVideoListener(new OnRewardVideoListener() {
                @Override
                public void onLoad() {
                    // 加载成功 调用显示广告
                    mgRewardAd.showAd();
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onClose() {
                    MyLog.d("onRewardedVideoAdClosed");
                    Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
                    UserApi userApi = retrofit.create(UserApi.class);
                    userApi.updateSignTask(mVideoTask.taskId, 3).compose(RxUtils::toObservable)
                            .subscribe(new DefaultObserver<HttpListResult<SignInTaskResult>>() {
                                @Override
                                public void onSuccess(HttpListResult<SignInTaskResult> result) {
                                    getTaskList();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    StyleToastUtil.showToastShort(msg);
                                }
                            });
                }

                @Override
                public void onClick() {

                }

                @Override
                public void onReward() {

                }

                @Override
                public void onPlayFinished() {

                }

                @Override
                public void onError(ErrorMessage error) {
                    // Fallback: the AT ad is shown only if it is already loaded. Otherwise the
                    // error ends the attempt silently.
                    if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
                        mRewardVideoAd.show(SignInAct.this);
                    }
                }

            });
        }

        if (mgRewardAd.isReady()) {
            mgRewardAd.showAd();
        } else {
            mgRewardAd.loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both MG ads. Pending handler messages are removed before the thread is quit, so
        // no queued download or install step runs after destruction.
        if (mgRewardAd != null) {
            mgRewardAd.destroy();
        }
        if (mgInterstitialAd != null) {
            mgInterstitialAd.destroy();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }


    /**
     * 签到成功dialog
     *
     * @param day   几天
     * @param score 分数
     * @param max   第七天奖励
     */
    private void dialogSuccessful(String day, String score, String max) {
        // Shows the sign-in result dialog with the three values already formatted as strings.
        SignInSuccessfulDialog successfulDialog = new SignInSuccessfulDialog(SignInAct.this);
        successfulDialog.setMessage(day, score, max);
        successfulDialog.show();
    }

    /**
     * A new dialog is made on each showDownload. The handler thread reads it for progress updates
     * and to close it.
     */
    private DownloadDialog mDownloadDialog;
    /**
     * Set by the download's success callback, and read right after by the INSTALL message that
     * callback posts.
     */
    private File mApkFile;

    /**
     * 首先检查权限
     */
    private void startDownload() {
        // Asks only for write-storage permission. On grant, whether full or not, it opens the
        // dialog and queues the download. On denial it opens the permission settings page.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        MyLog.d("去下载:" + appLoadUrl);
                        showDownload();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        XXPermissions.startPermissionActivity(SignInAct.this, permissions);
                    }
                });
    }

    private void dialogUnDoneTask() {
        // Shown when the sign-in request fails with code 1.
        TipDialog1 tipDialog = new TipDialog1(SignInAct.this);
        tipDialog.setMessage("请完成全部任务再签到", "我知道了");
        tipDialog.show();
    }

    private void refresh(SignInInfoResult result) {
        // hasSigned is set first because the status text chosen below depends on it.
        hasSigned = getTodayHasSigned(result);

        // Wraps the health value in an orange font tag so Html.fromHtml renders it in colour after
        // the label.
        String em = "<font color='#F07D3C'>" + result.getHvalues() + "</font>";
        String score = "健康值" + "  " + em;
        mbinding.tvScore.setText(Html.fromHtml(score));

        mlist.clear();
        mlist.addAll(result.getSignedList());
        adapter.notifyDataSetChanged();
        // Fills the sign_in_day format string with the consecutive-day count.
        mbinding.tvSignInDays.setText(String.format(getResources().getString(R.string.sign_in_day),
                result.getContinueDays() + ""));

        // Two different format strings for signed and unsigned, both filled with today's prize
        // value.
        if (hasSigned) {
            mbinding.tvSignInScores.setText(String.format(getResources().getString(R.string.sign_in_score_2), getTodayValue(result)));
        } else {
            mbinding.tvSignInScores.setText(String.format(getResources().getString(R.string.sign_in_score), getTodayValue(result)));
        }

    }

    /**
     * Walks the signed list and compares each signprizedate, as epoch milliseconds, with now using
     * TimeUtil.isSameDay. Returns the first match's prize value as text, or "0" when no entry
     * falls on today.
     */
    private String getTodayValue(SignInInfoResult signInInfoResult) {
        Date todayDate = new Date();

        for (int i = 0; i < signInInfoResult.getSignedList().size(); i++) {
            SignInInfoResult.Signedlist signedlist = signInInfoResult.getSignedList().get(i);


            boolean today = TimeUtil.isSameDay(todayDate, new Date(signedlist.getSignprizedate()));


            if (today) {
                return signedlist.getSignprizevalue() + "";
            }

        }
        return "0";
    }

    /**
     * 判断今天是否已签到
     */
    private boolean getTodayHasSigned(SignInInfoResult result) {
        // Same scan as getTodayValue, returning the hadsigned flag of today's entry. False when
        // today has no entry, which lets the button send a sign-in request.
        Date todayDate = new Date();

        for (int i = 0; i < result.getSignedList().size(); i++) {
            SignInInfoResult.Signedlist signedlist = result.getSignedList().get(i);


            boolean today = TimeUtil.isSameDay(todayDate, new Date(signedlist.getSignprizedate()));


            if (today) {
                return signedlist.getHadsigned();
            }

        }
        return false;
    }

    /**
     * 分享微信朋友圈
     */
    private void shareArticleToWeiChat(int taskId, List<SignInTaskResult.TaskForwardUrlList> lists) {
        // Shares the first entry whose forwardFlag is 0 to WeChat Moments with its icon, title and
        // url. A null or empty list does nothing. Any exception from the share shows a toast.
        try {
            if (lists != null && lists.size() > 0) {
                for (int j = 0; j < lists.size(); j++) {
                    if (lists.get(j).forwardFlag == 0) {
                        SignInTaskResult.TaskForwardUrlList forwardUrlList = lists.get(j);
                        ShareUtil.shareWechatFriendCircle(this,
                                forwardUrlList.icon,
                                forwardUrlList.title,
                                forwardUrlList.url);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StyleToastUtil.showToastShort("分享异常");
        }
    }

    /**
     * @param username 前往小程序的username。原始ID。
     */
    private void toWechatApplet(String username, int taskId) {
        // Launches the release build of the mini program by its username, with an empty path. The
        // completion report is sent right after sendReq, without waiting for any callback, and a
        // successful report reloads the task list.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;// 小程序的username,注意：原始ID
        req.path = "";                  //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        userApi.updateSignTask(taskId, username, 3)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<SignInTaskResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<SignInTaskResult> result) {
                        getTaskList();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    /**
     * 获取深度链接任务列表
     */
    private void appDeepLink() {
        // Requests deep-link tasks for the current user's phone with a fixed app code and scene.
        // The user info bean is read directly, so it must already be set. On success the list
        // behind taskAdapter2 is replaced.
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();

        HashMap<String, Object> param = new HashMap<>();
        param.put("appCode", "had");
        param.put("deepScene", 1);
        param.put("userPhone", userInfoBean.phone);

        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        UserApi userApi = retrofit.create(UserApi.class);
        userApi.appDeepLink(param).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AppDeepLinkBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AppDeepLinkBean> result) {
                        mlistTask2.clear();
                        mlistTask2.addAll(result.getData());
                        taskAdapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    /**
     * Opens the system installer for the downloaded APK. On API 24 and above it passes a
     * FileProvider content URI (authority is the package name plus ".fileprovider") with a read
     * grant. Older versions use a file URI. Failures are only logged.
     */
    private void startInstall(File file) {
        try {
            MyLog.e("Start install APK,File PATH:" + file.getAbsolutePath());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(CommonApplication.getApplication(), getPackageName() + ".fileprovider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

            } else {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception e) {
            MyLog.e(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Forwards a progress value to the dialog when one exists. It is called from the handler's
     * background thread.
     */
    private void updateProcess(int process) {
        if (mDownloadDialog != null) {
            mDownloadDialog.updateDownloadProcess(process);
        }
    }

    /**
     * Opens a fresh progress dialog. Removing earlier START_DOWNLOAD messages first leaves at most
     * one pending download start. If mHandler is null, the dialog opens but no download starts.
     */
    private void showDownload() {
        mDownloadDialog = new DownloadDialog(SignInAct.this);
        mDownloadDialog.showDialog();
        if (mHandler != null) {
            mHandler.removeMessages(START_DOWNLOAD);
            mHandler.sendEmptyMessage(START_DOWNLOAD);
        }
    }

    private void closeDownloadDialog() {
        // Dismisses only when a dialog exists and is still showing, so repeated INSTALL messages
        // don't dismiss it twice.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    /**
     * Quits any live thread and clears any old handler so repeat calls don't leave two loopers. It
     * then starts a thread named "UpdateManager" and binds mHandler to its looper, so every case
     * below runs off the main thread.
     */
    private void initHandlerThread() {
        if (mHandlerThread != null && mHandlerThread.isAlive()) {
            mHandlerThread.quitSafely();
            mHandlerThread.interrupt();
            mHandlerThread = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mHandlerThread = new HandlerThread("UpdateManager");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                // START_DOWNLOAD runs the download, UPDATE_PROCESS forwards the progress held in
                // msg.obj, and INSTALL closes the dialog and opens the installer. SHOW_INSTALL and
                // unknown codes do nothing.
                switch (msg.what) {
                    case START_DOWNLOAD:
                        MyLog.d("开始下载");
                        downloadApk();
                        break;
                    case UPDATE_PROCESS:
                        // msg.obj holds the boxed int set in onDownloading.
                        updateProcess((Integer) msg.obj);
                        break;
                    case SHOW_INSTALL:

                        break;
                    case INSTALL:
                        MyLog.d("开始安装apk");
                        closeDownloadDialog();
                        // mApkFile was set in onDownloadSuccess just before INSTALL was posted.
                        startInstall(mApkFile);
                        break;
                    default:
                        break;

                }
            }
        };
    }

    private Handler mHandler;

    /**
     * Downloads appLoadUrl into the app's internal files directory as "ghyb.apk". Success stores
     * the file and posts INSTALL, and progress posts UPDATE_PROCESS. Failure is only logged.
     */
    private void downloadApk() {
        MyLog.d("ownloadApk()");
        if (appLoadUrl == null) return;
        DownloadUtil downloadUtil = new DownloadUtil();
        downloadUtil.download(appLoadUrl,
                CommonApplication.getApplication().getFilesDir().getAbsolutePath(),
                "ghyb.apk", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File loadFile) {
                        MyLog.d("onDownloadSuccess()");
                        mApkFile = loadFile;
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(INSTALL);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                        if (mHandler != null) {
                            // A new Message is built for each progress update, with the percentage
                            // boxed into obj for dispatchMessage to unbox.
                            Message message = new Message();
                            message.what = UPDATE_PROCESS;
                            message.obj = progress;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        MyLog.e("Download Failed:" + e.getLocalizedMessage());
                    }
                });
    }
}
