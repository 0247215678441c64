/*
 * Stand-in for com.mango.bidding.listener.OnInterstitialAdListener of the Mango (ManGoMobi) ad SDK,
 * which the registry does not serve. A plain stand-in that lets the code run: the callbacks of an
 * interstitial ad (see MGInterstitialAd for their order).
 */
package com.mango.bidding.listener;

import com.mango.wakeupsdk.open.error.ErrorMessage;

public interface OnInterstitialAdListener {
    void onLoad();

    void onShow();

    void onClick();

    void onLeftApplication();

    void onPlayFinished();

    void onClose();

    void onError(ErrorMessage errorMessage);
}
