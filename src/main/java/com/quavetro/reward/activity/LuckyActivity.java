/*
 * Runs a lottery panel screen: it fetches the prize pool and remaining draw count, spins the panel
 * to the prize id the server returns, then shows a congratulation dialog and reloads the pool
 * after a three-second countdown. When no free draws remain, a selection dialog offers a draw paid
 * with health value or one earned by watching a rewarded video; a separate button lets the user
 * watch a video to refresh the prize set. The flag mIsRefreshAD, set before each video, decides
 * what the close callback does: reload the pool as a refresh, or grant a draw through
 * rewardLottery followed by random.
 */
package com.quavetro.reward.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.quavetro.reward.R;
import com.quavetro.reward.api.RewardApi;
import com.quavetro.reward.bean.LuckyPrizeResult;
import com.quavetro.reward.bean.LuckyResult;
import com.quavetro.reward.bean.LuckyValueResult;
import com.quavetro.reward.databinding.ActLuckyBinding;
import com.quavetro.reward.dialog.CongratulateDialog;
import com.quavetro.reward.dialog.LuckyAdDialog;
import com.quavetro.reward.dialog.LuckySelectDialog;
import com.quavetro.reward.util.StatusBarUtil;
import com.quavetro.reward.view.luckymonkeypanel.LuckyMonkeyPanelView;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

public class LuckyActivity extends BaseActivity {

    ActLuckyBinding mbinding;
    /**
     * Draws left today, copied from remainCounts in dealData; at zero the action button opens the
     * selection dialog instead of drawing.
     */
    private int count = 0;
    /**
     * Latest pool from getLottery; null until the first success, so dialogSelect does nothing
     * before then.
     */
    private LuckyPrizeResult luckyPrizeResult;
    /**
     * isRefresh asks dealData to play the panel's refresh animation when the next pool arrives;
     * isFinished is set in onDestroy so draw results arriving afterwards return before starting
     * the panel.
     */
    private boolean isRefresh = false, isFinished = false;
    /**
     * Records whether the selection dialog was built with the health option, so that choosing the
     * video then shows an extra confirmation dialog first.
     */
    private boolean enableConsumeValue = false;
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * True when the next video close should refresh prizes, false when it should grant a draw; it
     * is set just before every video is played.
     */
    private boolean mIsRefreshAD;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_lucky);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.darkMode(this, false);
    }

    @Override
    protected void initData() {
        // The video is loaded up front; the onClose body given here matches the one in
        // doManGoVideo, so both paths react to the flag in the same way.
        mRewardVideoAd = new ATRewardVideoAd(this, ADUtil.AD_ID);
        mRewardVideoAd.load();
        ADUtil.initATRewardVideoAd(mRewardVideoAd, new ADUtil.OnAdLisenter() {
            @Override
            public void onClose() {
                if (mIsRefreshAD) {
                    isRefresh = true;
                    // isRefresh is set before the request so dealData plays the refresh animation;
                    // "1" is the refresh argument, against "0" on the plain loads.
                    getLottery("1");
                } else {
                    // A draw is granted only when the panel isn't already spinning.
                    if (!mbinding.luckyPanel.isGameRunning()) {
                        rewardLottery();
                    }
                }
            }
        });

        mbinding.btnAction.setOnClickListener(view -> {
            // With draws left a tap draws directly, ignored while the panel runs; with none the
            // user chooses how to pay.
            if (count > 0) {
                if (!mbinding.luckyPanel.isGameRunning()) {
                    random();
                }
            } else {
                dialogSelect();
            }
        });

        mbinding.tvValue.setOnClickListener(view -> ARouter.getInstance().build("/health/activity/IntegralAct").navigation());

        // Refreshing prizes always goes through a video: the dialog's OK sets the refresh flag and
        // then plays it.
        mbinding.btnRefresh.setOnClickListener(view -> new LuckyAdDialog(this, "可免费刷新1次奖品", new LuckyAdDialog.OnOKListener() {
            @Override
            public void OK() {
                mIsRefreshAD = true;
                doManGoVideo();
            }
        }).show());
        findViewById(R.id.btn_list).setOnClickListener(view -> startActivity(new Intent(this, LuckyLogListActivity.class)));
        findViewById(R.id.btn_rule).setOnClickListener(view -> {
            Intent intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.lottery);
            startActivity(intent);
        });

        // Initial pool load with "0" as the refresh argument.
        getLottery("0");

    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Both callers pass "" for money. On OK the action button is disabled and counts down before
     * reloading the pool; dealData re-enables it when the pool arrives.
     */
    private void dialogSuccessful(String item, String money, String url) {
        CongratulateDialog successfulDialog = new CongratulateDialog(this);

        successfulDialog.setMessage(item, money, url);
        successfulDialog.setOkLisenter(new CongratulateDialog.onOkLisenter() {
            @Override
            public void OK() {
                mbinding.btnAction.setClickable(false);
                mbinding.btnAction.setEnabled(false);
                // Three seconds at one-second ticks; the label uses integer division, so 2500 ms
                // left shows 2. The timer is kept in a field so onDestroy can cancel it and stop
                // onFinish from calling getLottery after the screen closes.
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mbinding.btnAction.setText(millisUntilFinished / 1000 + "秒后刷新");
                        mbinding.btnAction.setTextColor(Color.parseColor("#99ffffff"));
                    }

                    @Override
                    public void onFinish() {
                        mbinding.btnAction.setText("后刷新中");
                        // The reload also brings the new draw count and resets the button's text
                        // and colour.
                        getLottery("0");
                    }
                };

                countDownTimer.start();
            }
        });
        successfulDialog.show();
    }

    private void dialogSelect() {
        // Nothing is shown until the first pool has loaded.
        if (luckyPrizeResult == null)
            return;
        LuckySelectDialog luckySelectDialog;
        // The health option is offered only when hvalues strictly exceeds consumeValue; 100
        // against a cost of 100 gives no option and -1 is passed in place of the cost.
        if (luckyPrizeResult.hvalues > luckyPrizeResult.consumeValue) {
            enableConsumeValue = true;
            luckySelectDialog = new LuckySelectDialog(this, luckyPrizeResult.consumeValue, "");
        } else {
            enableConsumeValue = false;
            luckySelectDialog = new LuckySelectDialog(this, -1, "");
        }

        luckySelectDialog.setOnSelectLisenter(new LuckySelectDialog.onSelectLisenter() {
            @Override
            public void select(int which) {
                // which 0 is the health choice, checked again against the same pool; any other
                // value takes the video path.
                if (which == 0) {
                    if (luckyPrizeResult.hvalues > luckyPrizeResult.consumeValue) {
                        randomByHealthy();
                    } else {
                        StyleToastUtil.error("您的健康值太少了");
                    }
                } else {
                    // When the health option was on offer, choosing the video asks for
                    // confirmation first; otherwise the video plays at once.
                    if (enableConsumeValue) {
                        new LuckyAdDialog(LuckyActivity.this, "", new LuckyAdDialog.OnOKListener() {
                            @Override
                            public void OK() {
                                mIsRefreshAD = false;
                                doManGoVideo();
                            }
                        }).show();
                    } else {
                        mIsRefreshAD = false;
                        doManGoVideo();
                    }
                }
            }
        });
        luckySelectDialog.show();
    }

    private void doManGoVideo() {
        // The close handler reads mIsRefreshAD at close time, so the flag set by the caller
        // decides between refresh and draw.
        ADUtil.doManGoVideo(this, new ADUtil.OnAdLisenter() {
            @Override
            public void onClose() {
                if (mIsRefreshAD) {
                    isRefresh = true;
                    getLottery("1");
                } else {
                    if (!mbinding.luckyPanel.isGameRunning()) {
                        rewardLottery();
                    }
                }
            }
        });
    }


    private MediaPlayer mediaPlayer;

    private void startPlay() {
        mediaPlayer = MediaPlayer.create(this, R.raw.lucky);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    private CountDownTimer countDownTimer;


    @Override
    protected void onDestroy() {
        // Set before teardown so draw responses that arrive later skip the panel; cancelling the
        // countdown stops a pending pool reload.
        isFinished = true;
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void getLottery(String refresh) {
        showLoadingDialog();
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        rewardApi.getLottery(refresh)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LuckyPrizeResult>>() {
                    @Override
                    public void onSuccess(HttpResult<LuckyPrizeResult> result) {
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    /**
     * Replaces the stored pool and puts the action button back in its clickable start state with
     * white text, undoing the countdown styling from dialogSuccessful.
     */
    private void dealData(LuckyPrizeResult data) {
        luckyPrizeResult = data;
        mbinding.tvValue.setText("我的健康值：" + luckyPrizeResult.hvalues);
        count = luckyPrizeResult.remainCounts;
        mbinding.remainCount.setText("今天还有 " + count + " 次机会");
        mbinding.luckyPanel.setView(luckyPrizeResult.prizePools, luckyPrizeResult.lotteryConfigList);
        mbinding.btnAction.setClickable(true);
        mbinding.btnAction.setEnabled(true);
        mbinding.btnAction.setText("开始抽奖");
        mbinding.btnAction.setTextColor(ContextCompat.getColor(this, R.color.white));
        // isRefresh is cleared only when the animation actually starts; if the panel is still
        // spinning it stays set for the next pool.
        if (isRefresh && !mbinding.luckyPanel.isGameRunning()) {
            mbinding.luckyPanel.startRefresh();
            isRefresh = false;
        }
    }

    /**
     * Grants a draw on the server after a video and then draws straight away through random; on
     * failure no draw happens.
     */
    private void rewardLottery() {
        showLoadingDialog();
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        rewardApi.rewardLottery()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // count is not changed locally; it is re-read when the pool reloads after
                        // the congratulation dialog.
                        random();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    private void random() {
        showLoadingDialog();
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);

        rewardApi.random()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LuckyResult>>() {
                    @Override
                    public void onSuccess(HttpResult<LuckyResult> result) {
                        dismissLoadingDialog();
                        if (isFinished)
                            return;
                        LuckyResult luckyResult = result.getData();
                        // The panel spins to the returned prize id and calls onResult when it
                        // stops, which opens the congratulation dialog.
                        mbinding.luckyPanel.startGame(luckyResult.id, new LuckyMonkeyPanelView.onLuckyResult() {
                            @Override
                            public void onResult() {
                                dialogSuccessful(luckyResult.prizeName, "", luckyResult.prizeImg);
                            }
                        });
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    /**
     * Same flow as random but uses the health-value endpoint; the health value shown is updated
     * only when the pool next reloads.
     */
    private void randomByHealthy() {
        showLoadingDialog();
        RewardApi rewardApi = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);

        rewardApi.randomByHealthy()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LuckyValueResult>>() {
                    @Override
                    public void onSuccess(HttpResult<LuckyValueResult> result) {
                        dismissLoadingDialog();
                        if (isFinished)
                            return;
                        LuckyValueResult luckyValueResult = result.getData();
                        mbinding.luckyPanel.startGame(luckyValueResult.id, new LuckyMonkeyPanelView.onLuckyResult() {
                            @Override
                            public void onResult() {
                                dialogSuccessful(luckyValueResult.prizeName, "", luckyValueResult.prizeImg);
                            }
                        });
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }


}
