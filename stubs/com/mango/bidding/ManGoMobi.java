/*
 * Stand-in for com.mango.bidding.ManGoMobi of the Mango (ManGoMobi) ad SDK, which the registry does
 * not serve. A plain stand-in that lets the code run: no ad network is reached. rewardVideo loads a
 * rewarded video and plays it at once, reporting onLoad, onShow, onPlayFinished, onReward and
 * onClose (see MGRewardAd), posted on the main looper.
 */
package com.mango.bidding;

import android.app.Activity;
import android.content.Context;

import com.mango.bidding.adverts.MGRewardAd;
import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

public class ManGoMobi {

    private static final ManGoMobi INSTANCE = new ManGoMobi();

    private String appId;

    public static ManGoMobi getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    /** Loads a rewarded video for adId and shows it as soon as it has loaded. */
    public void rewardVideo(Activity activity, String adId, OnRewardVideoListener listener) {
        final MGRewardAd ad = new MGRewardAd(activity, adId);
        ad.setOnRewardVideoListener(new OnRewardVideoListener() {
            @Override
            public void onLoad() {
                listener.onLoad();
                ad.showAd();
            }

            @Override
            public void onShow() {
                listener.onShow();
            }

            @Override
            public void onClick() {
                listener.onClick();
            }

            @Override
            public void onPlayFinished() {
                listener.onPlayFinished();
            }

            @Override
            public void onReward() {
                listener.onReward();
            }

            @Override
            public void onClose() {
                listener.onClose();
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                listener.onError(errorMessage);
            }
        });
        ad.loadAd();
    }
}
