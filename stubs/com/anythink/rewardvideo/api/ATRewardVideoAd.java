/*
 * Stand-in for com.anythink.rewardvideo.api.ATRewardVideoAd of the AnyThink (TopOn) ad SDK, which
 * the registry does not serve. A plain stand-in that lets the code run: no ad network is reached.
 * load() makes the ad ready and reports onRewardedVideoAdLoaded; show() "plays" the video at once
 * and reports play start, play end, reward and closed, in that order. Every callback is posted on
 * the main looper, so a listener set just after load() hears it, and a job behind the ad goes on.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ATAdInfo info = new ATAdInfo(placementId);
        if (!ready) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad is loaded"), info);
                }
            });
            return;
        }
        ready = false;
        handler.post(() -> {
            ATRewardVideoExListener l = listener;
            if (l == null) {
                return;
            }
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
