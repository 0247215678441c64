/*
 * Shows today's step count and health value, the user's dressed-up figure and scene, floating
 * health-value bubbles to collect, and four step-threshold treasure boxes placed along a progress
 * bar. initData preloads a reward video and fires four independent requests; their callbacks fill
 * the views and the shared fields (toadySteps, currentSteps, sportStepsConfigResult) that a later
 * box tap reads. Tapping a box whose threshold is reached and whose boxStatus is 2 plays a reward
 * video, and closing that video calls openStepBox, which opens the box at the index stored in
 * mIndex. A Handler loop re-runs every three seconds and shakes each visible box whose threshold
 * the current steps reach, while a "dress" LiveDataBus event reloads the figure and scene.
 */
package com.quavetro.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.quavetro.health.R;
import com.quavetro.health.activity.DressUpAct;
import com.quavetro.health.activity.IntegralAct;
import com.quavetro.health.activity.SearchHealthValueAct;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.SportStepsConfigResult;
import com.quavetro.health.bean.StepBoxBean;
import com.quavetro.health.bean.SystemGiveHealthyResult;
import com.quavetro.health.bean.UserDressUpResult;
import com.quavetro.health.bean.UserHealthInfoResult;
import com.quavetro.health.databinding.FrTodayStepsBinding;
import com.quavetro.health.util.DressUpUtil;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TitleTipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.mango.bidding.adverts.MGRewardAd;
import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;
import com.umeng.analytics.MobclickAgent;
import com.wanou.waterview.bean.Water;
import com.wanou.waterview.widget.WaterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment base class hooks: getDefaultView builds the layout, initView binds views, and initData
 * loads ads and server data.
 */
public class TodayStepFr extends BaseFragment implements View.OnClickListener {


    /**
     * Assigned in getDefaultView; every callback in this class writes to the views through it.
     */
    FrTodayStepsBinding mbinding;
    /**
     * Holds the four box configs in threshold order. It stays null until a response with exactly
     * four entries arrives, which is why the handler and doManGoVideo check it first.
     */
    private List<SportStepsConfigResult> sportStepsConfigResult;
    /**
     * Scene, avatar and props codes from the last dress-up response, passed as extras when opening
     * DressUpAct.
     */
    private String userScenesBg;
    private String userAvatar;
    private String userProps;
    Intent intent;
    /**
     * Reused bubble list; it is cleared before each refill so bubbles from an earlier response are
     * not repeated.
     */
    private final List<Water> waterList = new ArrayList<>();
    /**
     * Step count used by the shake loop and as a second check in doManGoVideo; it is set to the
     * same value as toadySteps.
     */
    private int currentSteps = 0;

    /**
     * Puts the two strings into the arguments bundle under "param1" and "param2".
     */
    public static TodayStepFr newInstance(String param1, String param2) {
        TodayStepFr fragment = new TodayStepFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the base fragment returns the root view to the fragment
        // manager, which attaches it.
        mbinding = FrTodayStepsBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout's data binding sends the clicks of the dress-up, rule, health-value and box
        // views to onClick.
        mbinding.setClickListener(this);
        // The observer is tied to this fragment's lifecycle, so it stops once the fragment is
        // destroyed.
        LiveDataBus.get()
                .with("dress", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String starus) {
                        // instanceof is true for any non-null value, so every non-null post on
                        // "dress" reloads the figure and scene.
                        if (starus instanceof String) {
                            getUserDressUp();
                        }
                    }
                });

        // Each of the four lists holds index i for box i, matching sportStepsConfigResult.get(i).
        // They are cleared first so that running initView again does not append a second set.
        ll_step_level.clear();
        ll_step_level.add(mbinding.llStepLevel1);
        ll_step_level.add(mbinding.llStepLevel2);
        ll_step_level.add(mbinding.llStepLevel3);
        ll_step_level.add(mbinding.llStepLevel4);

        step_nums.clear();
        step_nums.add(mbinding.tvStepNumber01);
        step_nums.add(mbinding.tvStepNumber02);
        step_nums.add(mbinding.tvStepNumber03);
        step_nums.add(mbinding.tvStepNumber04);

        iv_step_box.clear();
        iv_step_box.add(mbinding.ivStepBox1);
        iv_step_box.add(mbinding.ivStepBox2);
        iv_step_box.add(mbinding.ivStepBox3);
        iv_step_box.add(mbinding.ivStepBox4);

        tv_step_box.clear();
        tv_step_box.add(mbinding.tvStepBox1);
        tv_step_box.add(mbinding.tvStepBox2);
        tv_step_box.add(mbinding.tvStepBox3);
        tv_step_box.add(mbinding.tvStepBox4);
    }

    @Override
    protected void initData() {
        // The ad is loaded now so it can play right away later; ADUtil calls onClose when the
        // viewer closes it, and that opens the box chosen in mIndex.
        mRewardVideoAd = new ATRewardVideoAd(getContext(), ADUtil.AD_ID);
        mRewardVideoAd.load();
        ADUtil.initATRewardVideoAd(mRewardVideoAd, new ADUtil.OnAdLisenter() {
            @Override
            public void onClose() {
                openStepBox();
            }
        });

        // The four requests run in parallel and can finish in any order. The progress bar in
        // getSportStepsConfig uses whatever toadySteps holds when that response arrives.
        getUserHealthInfo();
        getUserDressUp();
        getSystemGiveHealthy();
        getSportStepsConfig();
    }

    /**
     * Today's steps from the server; it stays 0 until getUserHealthInfo succeeds.
     */
    private int toadySteps = 0;

    private void getUserHealthInfo() {
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .getUserHealthyInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserHealthInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserHealthInfoResult> result) {
                        // The "first_open_step" flag is set to false on every success, whether it
                        // was true or not.
                        boolean first_open = SPUtil.getBoolean(getActivity(), "first_open_step", true);
                        toadySteps = result.getData().todaySteps;
                        if (first_open) {
                            SPUtil.setBoolean(getActivity(), "first_open_step", false);
                        }
                        // Zero or negative counts from the server are shown as "0" and stored as
                        // 0.
                        if (toadySteps > 0) {
                            mbinding.tvTodayStep.setText("" + toadySteps);
                            currentSteps = toadySteps;
                        } else {
                            toadySteps = 0;
                            mbinding.tvTodayStep.setText("0");
                            SPUtil.setBoolean(getActivity(), "first_open_step", false);
                            currentSteps = toadySteps;
                        }
                        mbinding.tvHealthValue.setText(result.getData().healthyNumber);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each box view maps to index 0-3 in doManGoVideo, and each tap is also logged as an
        // analytics event named after that index.
        int i = v.getId();
        if (i == R.id.rlHealthValue) {
            startActivity(new Intent(getActivity(), IntegralAct.class));
            MobclickAgent.onEvent(getContext(), "HealthRecord");

        } else if (i == R.id.tvDressUp) {
            intent = new Intent(getActivity(), DressUpAct.class);
            intent.putExtra("ScenesBg", userScenesBg);
            intent.putExtra("UserProf", userAvatar);
            intent.putExtra("UserProp", userProps);
            startActivity(intent);
            MobclickAgent.onEvent(getContext(), "DressUp");

        } else if (i == R.id.rllSearchHealthValue) {
            startActivity(new Intent(getActivity(), SearchHealthValueAct.class));
            MobclickAgent.onEvent(getContext(), "FindHealth");

        } else if (i == R.id.tv_step_rule) {
            intent = new Intent(getActivity(), H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.game_health);
            startActivity(intent);
        } else if (i == R.id.iv_step_box_1) {
            doManGoVideo(0);
            MobclickAgent.onEvent(getContext(), "AdBox_0");

        } else if (i == R.id.iv_step_box_2) {
            doManGoVideo(1);
            MobclickAgent.onEvent(getContext(), "AdBox_1");

        } else if (i == R.id.iv_step_box_3) {
            doManGoVideo(2);
            MobclickAgent.onEvent(getContext(), "AdBox_2");

        } else if (i == R.id.iv_step_box_4) {
            doManGoVideo(3);
            MobclickAgent.onEvent(getContext(), "AdBox_3");

        }
    }

    private void getUserDressUp() {
        // The loading dialog is dismissed in both callbacks so it never stays on screen after a
        // reply or error.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .getAvatarPropertiesInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserDressUpResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserDressUpResult> result) {
                        dismissLoadingDialog();
                        dealDressData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * An empty scene code falls back to the "SCENES_001" background. Only the first props entry is
     * used; an empty props list shows the default walking image.
     */
    private void dealDressData(UserDressUpResult data) {
        //场景
        userScenesBg = data.sceneCode;
        if (!TextUtils.isEmpty(userScenesBg)) {
            mbinding.scenesBg.setBackgroundResource(DressUpUtil.getSrc(userScenesBg));
        } else {
            mbinding.scenesBg.setBackgroundResource(DressUpUtil.getSrc("SCENES_001"));
        }
        //形象
        userAvatar = data.avatarCode;
        //配饰
        if (data.avatarPropsPropertiesInfoVos.size() > 0) {
            userProps = data.avatarPropsPropertiesInfoVos.get(0).propsCode;
            dealDressFile(userProps);
        } else {
            mbinding.userProfile.setImageResource(R.drawable.m_walk_wht4);
        }
    }

    /**
     * Picks the walking image from the avatar and shoe codes. Any other combination matches no
     * case and leaves the current image unchanged.
     */
    private void dealDressFile(String userProps) {
        if ("AVATARS_001".equals(userAvatar)) {
            switch (userProps) {
                case "SHOES_001":
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_red4);
                    break;
                case "SHOES_002":
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_bul4);
                    break;
                case "SHOES_003":
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_yel4);
                    break;
            }
        } else if ("AVATARS_002".equals(userAvatar)) {
            switch (userProps) {
                case "SHOES_001":
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_red4);
                    break;
                case "SHOES_002":
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_bul4);
                    break;
                case "SHOES_003":
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_yel4);
                    break;
            }
        }
    }

    public void getSystemGiveHealthy() {
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .getSystemGiveHealthy()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SystemGiveHealthyResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SystemGiveHealthyResult> result) {
                        // A null body or an empty list changes nothing, so bubbles from an earlier
                        // response stay on screen.
                        if (result.getData() != null && result.getData().healthyList.size() > 0) {
                            dealSystemGiveHealthy(result.getData().healthyList);
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Builds one bubble per entry, labelled "+" plus its health number. On click, the index
     * WaterView passes back is used to find the entry in list, whose id is sent to the server.
     */
    private void dealSystemGiveHealthy(List<SystemGiveHealthyResult.GiveHealthyBean> list) {
        if (list.size() == 0) {
            return;
        }
        waterList.clear();
        for (int i = 0; i < list.size(); i++) {
            Water water = new Water("+" + list.get(i).healthyNumber, "测试");
            waterList.add(water);
        }
        mbinding.waterView.setDestroyPoint(204);
        mbinding.waterView.setWaters(waterList);
        mbinding.waterView.setClickListener(new WaterView.ClickListener() {
            @Override
            public void clickListener(View view, int index) {
                mbinding.waterView.setViewInterpolator(null);
                // The bubble is animated off the screen at once, before the server has confirmed
                // the collection.
                mbinding.waterView.animRemoveView(view);
                // On success, submitSystemGiveHealthy reloads the health info so the shown health
                // value and steps update.
                submitSystemGiveHealthy(list.get(index).healthyNumberId);
            }
        });
    }

    private void submitSystemGiveHealthy(String healthyNumberId) {
        // The server reads only the id of the tapped bubble from this map.
        HashMap map = new HashMap<>();
        map.put("healthyNumberId", healthyNumberId);
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .collectSystemGiveHealthy(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        getUserHealthInfo();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Four parallel view lists filled in initView; index i is the row, label, box image and box
     * number of config i.
     */
    List<LinearLayout> ll_step_level = new ArrayList<>();
    List<TextView> step_nums = new ArrayList<TextView>();
    List<TextView> tv_step_box = new ArrayList<TextView>();
    List<ImageView> iv_step_box = new ArrayList<ImageView>();


    private void getSportStepsConfig() {

        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .getSportStepsConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<SportStepsConfigResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<SportStepsConfigResult>> result) {
                        List<SportStepsConfigResult> data = result.getData();
                        // Any count other than four is ignored, and the earlier config, or null,
                        // is kept.
                        if (data.size() != 4) {
                            return;
                        }
                        sportStepsConfigResult = data;
                        if (data.size() == 0) {
                            return;
                        }
                        // When the fragment is not visible, the config is still stored for taps
                        // and the shake loop, but the bars, labels and progress are not updated.
                        if (!isVisible()) {
                            return;
                        }

                        // Usable track width is the screen width minus 15dp margins on each side
                        // and 54dp. For example, on a 1080px screen at density 3: 1080 - 90 - 162
                        // = 828px.
                        int maxWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 15) * 2
                                - ScreenUtils.dip2px(getActivity(), 54);
                        // The last entry's steps are the track's full length, so each row is
                        // placed as a share of that threshold.
                        int max_step = data.get(data.size() - 1).steps;
                        for (int i = 0; i < data.size(); i++) {
                            SportStepsConfigResult sportStepsConfigResult = data.get(i);
                            // boxStatus below 3 shows the closed box image; exactly 3 hides it and
                            // shows the box's health number instead.
                            iv_step_box.get(i).setVisibility(sportStepsConfigResult.boxStatus < 3 ? View.VISIBLE : View.GONE);
                            tv_step_box.get(i).setText("" + sportStepsConfigResult.healthyNumber);
                            tv_step_box.get(i).setVisibility(sportStepsConfigResult.boxStatus == 3 ? View.VISIBLE : View.GONE);
                            ConstraintLayout.LayoutParams params =
                                    (ConstraintLayout.LayoutParams) ll_step_level.get(i).getLayoutParams();
                            //设置间距的方式
                            double level_distance = sportStepsConfigResult.steps * 100 / max_step;
                            params.leftMargin = (int) (maxWidth * level_distance / 100) + ScreenUtils.dip2px(getActivity(), 8);
                            ll_step_level.get(i).setLayoutParams(params);
                            step_nums.get(i).setText("" + sportStepsConfigResult.steps);
                        }
                        // Progress is measured against the fourth threshold. For example, 4500 of
                        // 10000 steps gives 450000 / 10000 = 45 percent, animated over 2500ms; at
                        // or above the threshold the bar fills to 100 over 2000ms.
                        if (toadySteps >= sportStepsConfigResult.get(3).steps) {
                            mbinding.progress.setProgress(100, 2000);
                        } else {
                            double progress = toadySteps * 100 / sportStepsConfigResult.get(3).steps;
                            MyLog.d("跑步进度条=" + progress);
                            mbinding.progress.setProgress((float) progress, 2500);
                        }

                        // Removing pending messages first keeps a second response from starting a
                        // second shake loop running beside the first.
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Pending shake messages are dropped so none run after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * The Handler uses the looper of the thread that creates the fragment, so its messages run on
     * that thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Waits until the four configs are loaded; no new message is scheduled on this
                // path.
                if (sportStepsConfigResult == null || sportStepsConfigResult.size() < 4) {
                    return;
                }
                // Every box whose threshold currentSteps reaches is shaken; showvAnim skips any
                // box image that is not visible, such as one already opened.
                if (currentSteps >= sportStepsConfigResult.get(3).steps) {
                    showvAnim(iv_step_box.get(3));
                }
                if (currentSteps >= sportStepsConfigResult.get(2).steps) {
                    showvAnim(iv_step_box.get(2));
                }
                if (currentSteps >= sportStepsConfigResult.get(1).steps) {
                    showvAnim(iv_step_box.get(1));
                }
                if (currentSteps >= sportStepsConfigResult.get(0).steps) {
                    showvAnim(iv_step_box.get(0));
                }
                // Schedules the next pass three seconds later, which keeps the shaking going until
                // onDestroy.
                handler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    };

    /**
     * Called when either reward video is closed. On success the box image is hidden, its health
     * number is shown, and a dialog shows the amount.
     */
    private void openStepBox() {
        final int index = mIndex;
        HashMap map = new HashMap<>();
        // mIndex is the box tapped last. It is copied here so onSuccess updates the same box
        // even if mIndex changes before the response arrives.
        map.put("configId", sportStepsConfigResult.get(index).configId);
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .openStepsBox(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<StepBoxBean>>() {
                    @Override
                    public void onSuccess(HttpResult<StepBoxBean> result) {
                        // INVISIBLE keeps the image's space in the layout, so the number beside it
                        // does not shift.
                        iv_step_box.get(index).setVisibility(View.INVISIBLE);
                        tv_step_box.get(index).setVisibility(View.VISIBLE);
                        tv_step_box.get(index).setText("" + result.getData().boxHealthyNumber);
                        TitleTipDialog1 dialog = new TitleTipDialog1(getContext());
                        dialog.setMessage("宝箱开启成功", "恭喜您额外获得" + result.getData().boxHealthyNumber + "健康值", "我知道了");
                        dialog.show();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // No loading dialog is shown by this request; the dismiss call runs either
                        // way.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Index 0-3 of the box last tapped, set by doManGoVideo and read when a video closes.
     */
    private int mIndex = 0;

    /**
     * @param index 0  1 2 3
     */
    private void doManGoVideo(int index) {
        // Stored before the null check, so the tap is recorded even when the config has not loaded
        // yet.
        mIndex = index;
        if (sportStepsConfigResult == null) {
            return;
        }
        if (sportStepsConfigResult != null && sportStepsConfigResult.size() > index) {
            SportStepsConfigResult sportStepsConfig = sportStepsConfigResult.get(index);
            //已达标
            if (toadySteps >= sportStepsConfig.steps || currentSteps >= sportStepsConfig.steps) {
                // Only status 2 starts a video. Status 3 does nothing, and any other status falls
                // through with no message.
                if (sportStepsConfig.boxStatus == 2) {
                    //可领取
                    if (index > 1) {
                        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
                            mRewardVideoAd.show(getActivity());
                        } else {
                            // MGRewardAd is created once, so the listener set by whichever branch
                            // runs first stays in use for all later taps.
                            if (mgRewardAd == null) {
                                mgRewardAd = new MGRewardAd(getActivity(), ADUtil.AD_REWAR_ID);
                                mgRewardAd.setOnRewardVideoListener(new OnRewardVideoListener() {
                                    @Override
                                    public void onLoad() {
                                        // Shows the video as soon as loading finishes, so the
                                        // loadAd path below still ends in a shown video.
                                        mgRewardAd.showAd();
                                    }

                                    @Override
                                    public void onClose() {
                                        MyLog.d("onRewardedVideoAdClosed");
                                        openStepBox();
                                    }

                                    @Override
                                    public void onError(ErrorMessage errorMessage) {
                                        // On a load or show error, the code falls back to the
                                        // preloaded ATRewardVideoAd if it is ready; otherwise
                                        // nothing is shown and the box stays closed.
                                        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
                                            mRewardVideoAd.show(getActivity());
                                        }
                                    }

                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onPlayFinished() {

                                    }

                                    @Override
                                    public void onClick() {

                                    }

                                    @Override
                                    public void onReward() {

                                    }
                                });

                            }
                            // A ready ad plays at once; otherwise loadAd is called, and onLoad
                            // then shows it.
                            if (mgRewardAd.isReady()) {
                                mgRewardAd.showAd();
                            } else {
                                mgRewardAd.loadAd();
                            }
                        }
                    } else {
                        // Same create, listen, then show-or-load steps as the branch above, used
                        // without trying ATRewardVideoAd first.
                        if (mgRewardAd == null) {
                            mgRewardAd = new MGRewardAd(getActivity(), ADUtil.AD_REWAR_ID);
                            mgRewardAd.setOnRewardVideoListener(new OnRewardVideoListener() {
                                @Override
                                public void onLoad() {
                                    mgRewardAd.showAd();
                                }

                                @Override
                                public void onClose() {
                                    MyLog.d("onRewardedVideoAdClosed");
                                    openStepBox();
                                }

                                @Override
                                public void onError(ErrorMessage errorMessage) {
                                    if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
                                        mRewardVideoAd.show(getActivity());
                                    }
                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onPlayFinished() {

                                }

                                @Override
                                public void onClick() {

                                }

                                @Override
                                public void onReward() {

                                }
                            });

                        }
                        if (mgRewardAd.isReady()) {
                            mgRewardAd.showAd();
                        } else {
                            mgRewardAd.loadAd();
                        }
                    }
                } else if (sportStepsConfig.boxStatus == 3) {
                    //已领取

                }
            } else {
                // The toast tells the user the box cannot open because the step target is not met.
                StyleToastUtil.showToastShort("步数未达标，宝箱无法开启");
            }
        }
    }

    /**
     * Created lazily on the first box tap that needs it.
     */
    private MGRewardAd mgRewardAd;
    /**
     * Created and loaded in initData; its close callback also calls openStepBox.
     */
    private ATRewardVideoAd mRewardVideoAd;

    /**
     * Skips any box image that is not VISIBLE. It rocks the image from -10 to 10 degrees about its
     * bottom-center point, and CycleInterpolator(5) makes five swings within the 200ms duration.
     */
    private void showvAnim(ImageView shakeView) {
        if (shakeView.getVisibility() != View.VISIBLE) {
            return;
        }
        RotateAnimation rotateAnimation = new RotateAnimation(-10, 10, shakeView.getWidth() / 2, shakeView.getHeight());
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new CycleInterpolator(5));
        shakeView.startAnimation(rotateAnimation);
    }


}
