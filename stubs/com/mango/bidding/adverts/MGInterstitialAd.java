/*
 * Stand-in for com.mango.bidding.adverts.MGInterstitialAd of the Mango (ManGoMobi) ad SDK, which
 * the registry does not serve. A plain stand-in that lets the code run: no ad network is reached.
 * loadAd() makes the ad ready and reports onLoad; showAd() shows it at once and reports onShow,
 * then onClose (showAd with no ad ready reports onError). Every callback is posted on the main
 * looper; destroy() drops those not yet run.
 */
package com.mango.bidding.adverts;

import android.app.Activity;

import com.mango.bidding.listener.OnInterstitialAdListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

public class MGInterstitialAd extends LocalAd<OnInterstitialAdListener> {

    public MGInterstitialAd(Activity activity, String adId) {
    }

    public void setOnInterstitialAdListener(OnInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    void loaded(OnInterstitialAdListener listener) {
        listener.onLoad();
    }

    @Override
    void failed(OnInterstitialAdListener listener, ErrorMessage error) {
        listener.onError(error);
    }

    @Override
    void played(OnInterstitialAdListener listener) {
        listener.onShow();
        listener.onClose();
    }
}
