/*
 * Stand-in for com.mango.bidding.adverts.MGRewardAd of the Mango (ManGoMobi) ad SDK, which the
 * registry does not serve. A plain stand-in that lets the code run: no ad network is reached.
 * loadAd() makes the ad ready and reports onLoad; showAd() "plays" the video at once and reports
 * onShow, onPlayFinished, onReward and onClose, in that order (showAd with no ad ready reports
 * onError). Every callback is posted on the main looper; destroy() drops those not yet run.
 */
package com.mango.bidding.adverts;

import android.app.Activity;

import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

public class MGRewardAd extends LocalAd<OnRewardVideoListener> {

    public MGRewardAd(Activity activity, String adId) {
    }

    public void setOnRewardVideoListener(OnRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    void loaded(OnRewardVideoListener listener) {
        listener.onLoad();
    }

    @Override
    void failed(OnRewardVideoListener listener, ErrorMessage error) {
        listener.onError(error);
    }

    @Override
    void played(OnRewardVideoListener listener) {
        listener.onShow();
        listener.onPlayFinished();
        listener.onReward();
        listener.onClose();
    }
}
