/*
 * Part of the stand-in for the Mango (ManGoMobi) ad SDK, which the registry does not serve: what its
 * two ad kinds share. loadAd() makes the ad ready and reports the load; showAd() "plays" it at once
 * (showAd with no ad ready reports an error). Every callback is posted on the main looper;
 * destroy() drops those not yet run.
 */
package com.mango.bidding.adverts;

import android.os.Handler;
import android.os.Looper;

import com.mango.wakeupsdk.open.error.ErrorMessage;

abstract class LocalAd<L> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    L listener;
    private boolean ready;
    private boolean destroyed;

    abstract void loaded(L listener);

    abstract void failed(L listener, ErrorMessage error);

    abstract void played(L listener);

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
                loaded(listener);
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
                    failed(listener, new ErrorMessage(-1, "no ad is loaded"));
                }
            });
            return;
        }
        ready = false;
        handler.post(() -> {
            if (listener != null) {
                played(listener);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
