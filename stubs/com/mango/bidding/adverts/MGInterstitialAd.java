/*
 * Stand-in for com.mango.bidding.adverts.MGInterstitialAd of the Mango (ManGoMobi) ad SDK, which
 * the registry does not serve. A plain stand-in that lets the code run: no ad network is reached.
 * loadAd() makes the ad ready and reports onLoad; showAd() shows it at once and reports onShow,
 * then onClose (showAd with no ad ready reports onError). Every callback is posted on the main
 * looper; destroy() drops those not yet run.
 */
package com.mango.bidding.adverts;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mango.bidding.listener.OnInterstitialAdListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

public class MGInterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnInterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public MGInterstitialAd(Activity activity, String adId) {
    }

    public void setOnInterstitialAdListener(OnInterstitialAdListener listener) {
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
            OnInterstitialAdListener l = listener;
            if (l == null) {
                return;
            }
            l.onShow();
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
