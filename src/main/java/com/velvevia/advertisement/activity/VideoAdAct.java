package com.velvevia.advertisement.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.livedatabus.LiveDataBus;

/**
 * Plays one reward video (extra type: 1 TopOn, else ManGo) and, when it is closed, posts true on
 * the "look_video" bus for the screen that sent the user here.
 */
public class VideoAdAct extends BaseActivity {

    @Override
    protected void getMbinding() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ADUtil.OnAdLisenter onClose = () -> {
            LiveDataBus.get().with("look_video", Boolean.class).postValue(true);
            finish();
        };
        if (getIntent().getIntExtra("type", 0) == 1) {
            ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(this, ADUtil.AD_ID);
            ADUtil.initATRewardVideoAd(rewardVideoAd, onClose);
            rewardVideoAd.load();
            // shown once the load has run on the main looper
            new Handler(Looper.getMainLooper()).post(() -> rewardVideoAd.show(this));
        } else {
            ADUtil.doManGoVideo(this, onClose);
        }
    }

    @Override
    protected void initData() {
    }
}
