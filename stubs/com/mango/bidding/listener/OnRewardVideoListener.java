/*
 * Stand-in for com.mango.bidding.listener.OnRewardVideoListener of the Mango (ManGoMobi) ad SDK,
 * which the registry does not serve. A plain stand-in that lets the code run: the callbacks of a
 * rewarded video ad (see MGRewardAd for their order).
 */
package com.mango.bidding.listener;

import com.mango.wakeupsdk.open.error.ErrorMessage;

public interface OnRewardVideoListener {
    void onLoad();

    void onShow();

    void onClick();

    void onPlayFinished();

    void onReward();

    void onClose();

    void onError(ErrorMessage errorMessage);
}
