/*
 * Stand-in for com.anythink.core.api.ATSDK of the AnyThink (TopOn) ad SDK, which the registry does
 * not serve. A plain stand-in that lets the code run: no ad network is reached; the ads in
 * com.anythink.rewardvideo.api play at once (see ATRewardVideoAd).
 */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {

    private static final String TAG = "anythink";

    private static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    /** This build stands in for the SDK's mainland-China edition. */
    public static boolean isCnSDK() {
        return true;
    }

    /** Logs how the integration stands, as the SDK's check does. */
    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration check: initialised=" + (appId != null) + ", ad networks: none (stand-in)");
    }
}
