/*
 * Stand-in for com.mango.bidding.adverts.MGRewardAd of the Mango (ManGoMobi) ad SDK, which the
 * registry does not serve. A plain stand-in that lets the code run: no ad network is reached.
 * loadAd() makes the ad ready and reports onLoad; showAd() "plays" the video at once and reports
 * onShow, onPlayFinished, onReward and onClose, in that order (showAd with no ad ready reports
 * onError). Every callback is posted on the main looper; destroy() drops those not yet run.
 */
package com.mango.bidding.adverts;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

public class MGRewardAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRewardVideoListener listener;
    private boolean ready;
    private boolean destroyed;

    public MGRewardAd(Activity activity, String adId) {
    }

    public void setOnRewardVideoListener(OnRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoad();
            }
        });
    }

    public void showAd() {
        if (destroyed) {
            return;
        }
        if (!ready) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onError(new ErrorMessage(-1, "no ad is loaded"));
                }
            });
            return;
        }
        ready = false;
        handler.post(() -> {
            OnRewardVideoListener l = listener;
            if (l == null) {
                return;
            }
            l.onShow();
            l.onPlayFinished();
            l.onReward();
            l.onClose();
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
