/*
 * Stand-in for com.mob.MobSDK of the MobTech SDK (under ShareSDK), which the registry does not
 * serve. A plain stand-in that lets the code run: keeps the privacy-policy answer and gives the
 * application context (the SDK learns it when the app starts).
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** The running application, as android.app.ActivityThread knows it; null outside an app. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
