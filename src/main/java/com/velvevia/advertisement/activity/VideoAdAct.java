package com.velvevia.advertisement.activity;

import android.os.Bundle;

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
            ADUtil.initATRewardVideoAd(rewardVideoAd, new ADUtil.OnAdLisenter() {
                @Override
                public void onClose() {
                    onClose.onClose();
                }

                // shown once the ad reports it has loaded
                @Override
                public void onLoaded() {
                    rewardVideoAd.show(VideoAdAct.this);
                }
            });
            rewardVideoAd.load();
        } else {
            ADUtil.doManGoVideo(this, onClose);
        }
    }

    @Override
    protected void initData() {
    }
}
