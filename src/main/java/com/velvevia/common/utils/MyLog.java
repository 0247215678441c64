package com.velvevia.common.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class MyLog {
    private static final String TAG = "velvevia";
    public static boolean isDebug = true;

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
