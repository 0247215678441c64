/*
 * Runs one golden-egg smashing session screen. It loads the session info, prize list and live
 * ranking from the reward API, lets the user tap the egg, and asks for the winner once the session
 * ends. Taps only raise a local counter and play the smash animation; a handler loop sends that
 * count to the server each second and reads back the damage value that drives the progress bar and
 * crack stage. The session info result is shared state read by the handler loops, tap damage and
 * countdown, so those loops start only after it arrives. The isEnd flag stops taps and the
 * repeating loops, while looping music plays with a spinning icon.
 */
package com.quavetro.reward.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.reward.R;
import com.quavetro.reward.adapter.GoldenPrizeAdapter;
import com.quavetro.reward.api.RewardApi;
import com.quavetro.reward.bean.EggPrize;
import com.quavetro.reward.bean.EggRealTimeRanking;
import com.quavetro.reward.bean.EggSmashInfoResult;
import com.quavetro.reward.bean.EggSmashResult;
import com.quavetro.reward.bean.SelectWinnerResult;
import com.quavetro.reward.databinding.ActGoldenEggBinding;
import com.quavetro.reward.dialog.CongratulateDialog;
import com.quavetro.reward.dialog.TimerDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
                    (◕ ﹏ ◕) .. 砸蛋
 */

public class GoldenEggActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Each key serves twice: as the intent extra name for this screen and the rank and record
     * screens, and as the request parameter name in every API call here.
     */
    public static final String ACTIVITY_ID = "activityId";
    public static final String SESSION_ID = "sessionId";
    ActGoldenEggBinding mbinding;
    private final List<EggPrize> mlist = new ArrayList<>();
    private GoldenPrizeAdapter adapter;
    private int activityId, sessionId;
    private CountDownTimer countDownTimer;
    /**
     * Taps made since the last report to the server; the RESPORT loop sends it and resets it to
     * zero.
     */
    private int smashCountTem = 0;
    /**
     * Session info from the server; stays null until getEggSmashInfoDto succeeds, and the
     * COUNT_DOWN and RESPORT handlers read its endTime without a null check.
     */
    private EggSmashInfoResult eggSmashInfoResult;
    /**
     * Once true, taps are ignored and the ranking and countdown loops stop rescheduling.
     */
    private boolean isEnd = false;
    /**
     * maxlife comes from the session's life value and currentlife from its damageValue, later
     * refreshed by each report; smashEgg and the end check use both.
     */
    private int maxlife = 0, currentlife = 0;
    private MediaPlayer mediaPlayer;
    private Animation animation;
    private CongratulateDialog congratulateDialog;

    @Override
    protected void getMbinding() {
        // Inflates the layout and sets it as the content view; every other method reaches views
        // through this binding.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_golden_egg);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);

        // A missing extra gives 0 for either id, and 0 is then sent as-is in every request.
        activityId = getIntent().getIntExtra(ACTIVITY_ID, 0);
        sessionId = getIntent().getIntExtra(SESSION_ID, 0);


        adapter = new GoldenPrizeAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(GoldenEggActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mbinding.recyclerView.setAdapter(adapter);


        // The egg view is readied before any server data arrives, so taps before the info loads
        // animate with zero damage.
        mbinding.goldenView.ready();

        mbinding.goldenView.setOnClickListener(v -> {
            if (isEnd) {
                return;
            }
            // The tap is only counted here; the server learns of it at the next RESPORT tick, up
            // to a second later.
            smashCountTem++;
            mbinding.goldenView.smash(getTapDamage());
            // The crack stage comes from the last values the server reported, not from this tap's
            // local damage.
            smashEgg(maxlife - currentlife);


        });

        // The title back button also runs onDestory so pending handler loops stop at once instead
        // of running until the activity is destroyed.
        mbinding.titleView.setLeftBackBtn(v -> {
            finish();
            onDestory();
        });
        //自己返回键

        initMediaPlay();

    }


    @Override
    protected void initData() {
        getEggSmashInfoDto();
        getEggPrizeList();

    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_audio) {
            // A stopped MediaPlayer cannot start again without being prepared, so the other branch
            // releases it and creates a fresh player.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mbinding.ivAudio.clearAnimation();
            } else {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(GoldenEggActivity.this, R.raw.egg);
                mediaPlayer.start();
                mbinding.ivAudio.startAnimation(animation);
            }
        } else if (id == R.id.iv_rule) {
            Intent intent = new Intent(GoldenEggActivity.this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.game_egg);
            startActivity(intent);

        } else if (id == R.id.iv_rank) {
            Intent intent1 = new Intent(GoldenEggActivity.this, GoldenRankListAct.class);
            intent1.putExtra(ACTIVITY_ID, activityId);
            intent1.putExtra(SESSION_ID, sessionId);
            startActivity(intent1);

        } else if (id == R.id.iv_list) {
            Intent intent2 = new Intent(GoldenEggActivity.this, MyGoldenPrizeRecordListAct.class);
            intent2.putExtra(ACTIVITY_ID, activityId);
            intent2.putExtra(SESSION_ID, sessionId);
            startActivity(intent2);
        }
    }

    /**
     * 活动开始前的倒计时弹窗，倒计时结束后开始砸蛋
     */
    private void timerDialog(long startTime) {

        final TimerDialog myDialog = new TimerDialog(GoldenEggActivity.this);

        myDialog.setTime(startTime);
        myDialog.setOkLisenter(new TimerDialog.onOkLisenter() {
            @Override
            public void TimeIsUp() {
                //倒计时结束了
                handle2.sendEmptyMessage(RESPORT);
                handle2.sendEmptyMessage(GET_RANKING_LIST);
                handle2.sendEmptyMessage(COUNT_DOWN);
                myDialog.dismiss();

            }

            @Override
            public void Cancel() {
                finish();

            }
        });
        myDialog.show();
    }

    private void congratulateDialog(String name, String desc, String imageUrl) {


        // Polling for the winner can succeed more than once; this guard keeps a second dialog from
        // stacking on one still showing.
        if (null != congratulateDialog && congratulateDialog.isShowing()) {
            return;
        }

        congratulateDialog = new CongratulateDialog(GoldenEggActivity.this);
        congratulateDialog.setMessage(name, desc, imageUrl);
        congratulateDialog.setOkLisenter(new CongratulateDialog.onOkLisenter() {
            @Override
            public void OK() {
                congratulateDialog.dismiss();
            }
        });
        congratulateDialog.show();
    }

    private void notPrizeDialog() {

        // Shown when selectWinnerResult fails with the not-prize error code.
        TipDialog1 tipDialog = new TipDialog1(GoldenEggActivity.this);
        tipDialog.setMessage("很遗憾，没有中奖，下次加油！", "我知道了");
        tipDialog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs onDestory right after leaving so no handler message fires in the gap before
        // onDestroy.
        onDestory();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Errors from the player are printed and ignored so pausing never crashes the screen.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mbinding.ivAudio.clearAnimation();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A player stopped in onPause or by the audio button cannot restart as is, so it is
            // released and a new one is started.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(GoldenEggActivity.this, R.raw.egg);
                mediaPlayer.start();
                mbinding.ivAudio.startAnimation(animation);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets isEnd and removes every pending handler message, so none of the repeating loops fires
     * again, then cancels the countdown timer if one exists. It can run more than once: back
     * press, title back and onDestroy all call it.
     */
    private void onDestory() {

        isEnd = true;


        for (int i = 1; i < 4; i++) {
            handle2.removeMessages(i);

        }
        handle2.removeCallbacksAndMessages(null);
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    protected void onDestroy() {
        onDestory();
        // The player is released here and the field set to null, so onPause and onResume after
        // this point only print the exception they catch.
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Maps life lost to a crack stage from 0 to 5 with integer math. For example maxlife 1000 and
     * currentlife 400 give lifeLost 600, value 60, stage 3. It returns early when maxlife is 0 or
     * less, which also avoids dividing by zero before the info arrives.
     */
    private void smashEgg(int lifeLost) {
        if (maxlife <= 0) {
            return;
        }
        int value = lifeLost * 100 / maxlife;
        mbinding.goldenView.setProcess(value / 20);
    }

    private void getEggRealTimeRankingList() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(ACTIVITY_ID, activityId);
        stringObjectMap.put(SESSION_ID, sessionId);
        RewardApi apiService = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);

        apiService.getEggRealTimeRankingList(stringObjectMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<EggRealTimeRanking>>() {
            @Override
            public void onSuccess(HttpListResult<EggRealTimeRanking> bean) {

                List<EggRealTimeRanking> rankingList = bean.getData();

                // Ranks 1 to 3 fill the three name slots; any rank above 3 puts its rank number
                // into the llMe row.
                for (EggRealTimeRanking m : rankingList) {
                    mbinding.llList.setVisibility(View.VISIBLE);
                    if (m.rank == 1) {
                        mbinding.ll1.setVisibility(View.VISIBLE);
                        mbinding.tvName1.setText(m.userName);

                    }
                    if (m.rank == 2) {
                        mbinding.ll2.setVisibility(View.VISIBLE);
                        mbinding.tvName2.setText(m.userName);

                    }
                    if (m.rank == 3) {
                        mbinding.ll3.setVisibility(View.VISIBLE);
                        mbinding.tvName3.setText(m.userName);

                    }
                    if (m.rank > 3) {
                        mbinding.llMe.setVisibility(View.VISIBLE);
                        mbinding.tvName4.setText(m.rank + "");

                    }
                }
                // This check runs after the loop and overrides it: a list of three or fewer
                // entries hides llMe even when one of them had a rank above 3, for example ranks
                // 1, 2 and 5. An empty list leaves the slots as they were and hides llMe.
                if (rankingList.size() <= 3) {
                    mbinding.llMe.setVisibility(View.GONE);

                } else {
                    mbinding.llMe.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                StyleToastUtil.showToastShort(errorMsg);
            }
        });
    }


    private void getEggSmashInfoDto() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(ACTIVITY_ID, activityId);
        stringObjectMap.put(SESSION_ID, sessionId);
        showLoadingDialog();
        RewardApi apiService = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        apiService.getEggSmashInfoDto(stringObjectMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<EggSmashInfoResult>>() {
            @Override
            public void onSuccess(HttpResult<EggSmashInfoResult> bean) {
                dismissLoadingDialog();

                eggSmashInfoResult = bean.getData();

                if (null == eggSmashInfoResult) {
                    return;
                }
                // Progress bar max is the life value and its progress the damage value, matching
                // the fields read later by smashEgg.
                maxlife = eggSmashInfoResult.life;
                currentlife = eggSmashInfoResult.damageValue;
                mbinding.progressBar.setMax(maxlife);
                mbinding.progressBar.setProgress(eggSmashInfoResult.damageValue);


                // A finished status or a damage value of 0 marks the session as over. The ranking
                // is then fetched once, since isEnd already stops it from repeating, and no report
                // or countdown loop is started.
                if (eggSmashInfoResult.status == 2 || eggSmashInfoResult.damageValue == 0) {
                    isEnd = true;
                    currentlife = eggSmashInfoResult.damageValue;
                    mbinding.goldenView.setFinish();
                    mbinding.status.setImageResource(R.mipmap.ic_activity_finish);
                    mbinding.tip.setVisibility(View.INVISIBLE);
                    mbinding.progressBar.setProgress(0);
                    handle2.sendEmptyMessage(GET_RANKING_LIST);


                    mbinding.time.setText("已结束");


                } else {
                    // Status 1 means running, so the report, countdown and ranking loops start
                    // right away.
                    if (eggSmashInfoResult.status == 1) {
                        handle2.sendEmptyMessage(COUNT_DOWN);
                        handle2.sendEmptyMessage(RESPORT);
                        handle2.sendEmptyMessage(GET_RANKING_LIST);

                        mbinding.status.setImageResource(R.mipmap.ic_activity_ing);


                    }


                    // Status 0 means not started; the loops wait for the timer dialog's TimeIsUp.
                    if (eggSmashInfoResult.status == 0) {
                        timerDialog(eggSmashInfoResult.startTime);
                        mbinding.tip.setVisibility(View.INVISIBLE);
                        mbinding.time.setText("未开始");
                        mbinding.status.setImageResource(R.mipmap.ic_activity_not_start);
                    } else {
                        // Only the first props entry is shown, which matches getTapDamage using
                        // only that entry for damage.
                        if (null != eggSmashInfoResult.getEggSmashPropsInfoVoList && eggSmashInfoResult.getEggSmashPropsInfoVoList.size() > 0) {

                            mbinding.tip.setVisibility(View.VISIBLE);

                            EggSmashInfoResult.Geteggsmashpropsinfovolist m = eggSmashInfoResult.getEggSmashPropsInfoVoList.get(0);
                            String tip = "基础攻击*" + m.propsName + "攻击" + m.attackBonus + "倍";

                            mbinding.tip.setText(tip);
                        } else {
                            mbinding.tip.setVisibility(View.INVISIBLE);

                        }
                    }

                }


            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(errorMsg);

            }
        });

    }

    private void resportSmashCount() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(ACTIVITY_ID, activityId);
        stringObjectMap.put(SESSION_ID, sessionId);
        // The count is read into the request before smashCountTem is reset, so taps made while
        // this request is in flight go into the next report.
        stringObjectMap.put("count", smashCountTem);
        long time = System.currentTimeMillis();
        stringObjectMap.put("timestamp", time);
        smashCountTem = 0;

        RewardApi apiService = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        apiService.reportEggSmashHp(stringObjectMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<EggSmashResult>>() {
            @Override
            public void onSuccess(HttpResult<EggSmashResult> bean) {
                EggSmashResult eggSmashResult = bean.getData();
                // The damage value the server returns replaces the local one and drives both the
                // progress bar and the end check in COUNT_DOWN.
                mbinding.progressBar.setProgress(eggSmashResult.damageValue);
                currentlife = eggSmashResult.damageValue;


            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                StyleToastUtil.showToastShort(errorMsg);
            }
        });
    }

    private void selectWinnerResult() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(ACTIVITY_ID, activityId);
        stringObjectMap.put(SESSION_ID, sessionId);

        RewardApi apiService = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        apiService.selectWinnerResult(stringObjectMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<SelectWinnerResult>>() {
            @Override
            public void onSuccess(HttpResult<SelectWinnerResult> bean) {
                // Also ends the loading dialog shown while the prize is still being drawn.
                dismissLoadingDialog();

                SelectWinnerResult bean1 = bean.getData();

                congratulateDialog(bean1.prizeName, bean1.prizeDesc, bean1.imageUrl);
                // Posts true on the isHomeHealth bus key so other observers can refresh after a
                // prize is won.
                LiveDataBus.get().with("isHomeHealth", Boolean.class).postValue(true);


            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                if (errorCode == AppConstant.ACTIVITY_EGG_NOT_PRIZE) {
                    notPrizeDialog();
                } else if (errorCode == AppConstant.ACTIVITY_EGG_PRIZE_DRAWING) {
                    showLoadingDialog("开奖中...");
                    handle2.sendEmptyMessageDelayed(CHECK_DRAWING_PRIZE, 2000);
                } else {
                    StyleToastUtil.showToastShort(errorMsg);
                }

            }
        });
    }

    private void getEggPrizeList() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(ACTIVITY_ID, activityId);
        stringObjectMap.put(SESSION_ID, sessionId);
        RewardApi apiService = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        // Asks for page 1 with up to 20 prizes and replaces the whole list each time.
        apiService.getEggPrizeList(1, 20, stringObjectMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<EggPrize>>() {
            @Override
            public void onSuccess(HttpListResult<EggPrize> bean) {

                mlist.clear();
                mlist.addAll(bean.getRows());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                StyleToastUtil.showToastShort(errorMsg);
            }
        });
    }

    private void initMediaPlay() {
        animation = AnimationUtils.loadAnimation(GoldenEggActivity.this, R.anim.rotate);
        // The rotation runs for 3 seconds per turn on the audio icon while music plays.
        animation.setDuration(3000);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.INFINITE);//循环模式
        mbinding.ivAudio.startAnimation(animation);


        mediaPlayer = MediaPlayer.create(GoldenEggActivity.this, R.raw.egg);
        // Looping keeps this first player playing; the players made later in onClick and onResume
        // are created without this setting or the listeners below.
        mediaPlayer.setLooping(true);//循环播放
        mediaPlayer.setOnPreparedListener(mp -> {
            if (mp.isPlaying()) {
                mbinding.ivAudio.startAnimation(animation);

            } else {
                mbinding.ivAudio.clearAnimation();
            }
        });

        mediaPlayer.setOnCompletionListener(mp -> {
            if (mp.isPlaying()) {
                mbinding.ivAudio.startAnimation(animation);
            } else {
                mbinding.ivAudio.clearAnimation();
            }
        });

        mediaPlayer.start();

        // The icon animation is started again one second later through the handler.
        handle2.sendEmptyMessageDelayed(GET_EGG_ANIM, 1000);

    }


    // handle2 消息类型
    private static final int GET_EGG_ANIM = 0;
    /**
     * Message codes for handle2. The ranking loop repeats every 2 seconds, the report and
     * countdown loops every second, and CHECK_DRAWING_PRIZE fires 2 seconds after a still-drawing
     * reply.
     */
    private static final int GET_RANKING_LIST = 1;
    private static final int RESPORT = 3;
    private static final int COUNT_DOWN = 4;

    private final int COUNT_TIME = 11;
    private final int CHECK_DRAWING_PRIZE = 10010;


    /**
     * Bound to the looper of the thread that builds the activity, so all handler work, including
     * view updates, runs on that thread.
     */
    private final Handler handle2 = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case GET_EGG_ANIM:
                    mbinding.ivAudio.startAnimation(animation);
                    break;

                case GET_RANKING_LIST:
                    getEggRealTimeRankingList();
                    // The loop keeps itself alive only while the session is running; after isEnd
                    // the current fetch is the last.
                    if (!isEnd) {
                        handle2.sendEmptyMessageDelayed(GET_RANKING_LIST, 2000);

                    }
                    break;

                case COUNT_DOWN:
                    // The session is over when its time is up or the egg is broken: ask for the winner.
                    if (!isEnd && (currentlife == 0 || eggSmashInfoResult.endTime <= System.currentTimeMillis())) {
                        isEnd = true;
                        selectWinnerResult();
                    }
                    if (!isEnd) {
                        // Remaining milliseconds are shown as minutes and seconds, for example
                        // 125000 ms as 02:05.
                        long currentTime = eggSmashInfoResult.endTime - System.currentTimeMillis();
                        mbinding.time.setText(TimeUtil.timestamp2DateString(currentTime, "mm:ss"));

                        handle2.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                    } else {
                        mbinding.time.setText("已结束");
                    }


                    break;

                case RESPORT:
                    // A report is sent only when there were taps since the last one, but the tick
                    // reschedules either way.
                    if (smashCountTem > 0) {
                        resportSmashCount();
                    }
                    // This loop ends by time alone: it keeps ticking until endTime passes, even
                    // after isEnd is set by a broken egg.
                    if (eggSmashInfoResult.endTime > System.currentTimeMillis()) {
                        handle2.sendEmptyMessageDelayed(RESPORT, 1000);


                    }
                    break;

                case CHECK_DRAWING_PRIZE:
                    selectWinnerResult();
                    break;

            }

        }
    };


    /**
     * Returns 0 until the session info arrives. Otherwise the base damage is multiplied by the
     * first prop's attack bonus, for example 10 times 2 gives 20, and only that first entry
     * counts.
     */
    private double getTapDamage() {
        if (null == eggSmashInfoResult || null == eggSmashInfoResult) {
            return 0;
        }
        double damage = eggSmashInfoResult.basicDamageValue;
        if (null != eggSmashInfoResult.getEggSmashPropsInfoVoList && eggSmashInfoResult.getEggSmashPropsInfoVoList.size() > 0) {
            EggSmashInfoResult.Geteggsmashpropsinfovolist p = eggSmashInfoResult.getEggSmashPropsInfoVoList.get(0);
            damage = damage * p.attackBonus;


        }

        return damage;


    }


}
