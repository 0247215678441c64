/*
 * Wires a caller's OnAdLisenter into the listener types of two reward-video SDKs.
 * initATRewardVideoAd only attaches a listener to an ad the caller already created, whereas
 * doManGoVideo both requests and shows a video through the ManGoMobi singleton. AD_REWAR_ID is
 * read at each doManGoVideo call, so reassigning it affects later requests. Neither path forwards
 * reward, click or play events to the caller.
 */
package com.velvevia.advertisement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.mango.bidding.ManGoMobi;
import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;

/**
 * Static helpers that attach reward-video callbacks from two ad SDKs. Both report the ad closing
 * to the caller; the TopOn one also reports the ad loaded.
 */
public class ADUtil {
    public static String AD_APP_ID = "YOUR_AD_APP_ID";
    public static String AD_APP_KEY = "YOUR_AD_APP_KEY";
    public static String AD_ID = "YOUR_AD_ID";
    public static String AD_REWAR_ID = "YOUR_AD_REWARD_ID";

    public static String ManGoMobi_id = "YOUR_MANGOMOBI_ID";

    /**
     * Sets the listener on the given ad. Only a load and a close reach onAdLisenter; load and play
     * failures are just logged, so a caller waiting on onClose hears nothing when the ad fails.
     */
    public static void initATRewardVideoAd(ATRewardVideoAd rewardVideoAd, OnAdLisenter onAdLisenter) {
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                Log.d("Test1", "onRewardedVideoAdClosed");
                // The null check lets a caller that only needs the ad played pass no listener.
                if (onAdLisenter != null) {
                    onAdLisenter.onClose();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // adError is dereferenced without a check; both its summary and its full info are
                // logged under the "Test1" tag.
                Log.d("Test1", "onRewardedVideoAdFailed" + adError.toString());
                Log.d("Test1", "onRewardedVideoAdFailed" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // This is the only place onLoaded is invoked, so callers can wait for it before
                // showing the ad.
                if (onAdLisenter != null) {
                    onAdLisenter.onLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                Log.d("Test1", "onRewardedVideoAdPlayFailed" + adError.toString());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

            }
        });
    }


    public static void doManGoVideo(Activity activity, OnAdLisenter onClose) {
        // Each call creates a new listener that captures activity and onClose; onLoaded on onClose
        // is never invoked on this path.
        ManGoMobi.getInstance().rewardVideo(activity, AD_REWAR_ID, new OnRewardVideoListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                Log.d("Test1", "onRewardedVideoAdClosed");
                if (onClose != null) {
                    onClose.onClose();
                }
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // On error only a short toast asking the user to try again later is shown on the
                // activity; onClose is not called, so a caller waiting on it to continue never
                // resumes.
                Toast.makeText(activity, "视频准备中，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoad() {

            }

            @Override
            public void onPlayFinished() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Close callback shared by both ad paths. onLoaded is called by the TopOn ad once it has loaded
     * and does nothing unless overridden.
     */
    public interface OnAdLisenter {
        void onClose();

        /**
         * The empty default leaves onClose as the single abstract method, so ManGoMobi callers can
         * pass a lambda that handles only the close.
         */
        default void onLoaded() {
        }
    }
}
