/*
 * Converts dp to pixels by screen density, adding 0.5 so the int cast rounds to the nearest pixel.
 */
package com.velvevia.common.utils;

import android.content.Context;

/**
 * Unit conversions from resources.
 */
public class ResourcesUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
