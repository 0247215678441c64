package com.velvevia.common.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Keeps the app's layout at the device's stock density when the user changes display size.
 */
public class DisplayUtil {
    public static void disabledDisplayDpiChange(Resources res) {
        Configuration newConfig = res.getConfiguration();
        int stableDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        if (stableDpi > 0 && newConfig.densityDpi != stableDpi) {
            newConfig.densityDpi = stableDpi;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
    }
}
