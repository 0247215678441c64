/*
 * Reads pixel sizes from the display metrics and converts between dp, sp and pixels, adding 0.5
 * before each int cast to round to the nearest value. Status and navigation bar heights come from
 * the platform's own dimension resources. The navigation-bar check compares the full display
 * height with the app window height plus the status bar.
 */
package com.velvevia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversions.
 */
public class ScreenUtils {

    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * scale + 0.5);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so unlike dp, sp values grow with
        // it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the whole display, bars included.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole display, unlike the resource metrics used by
        // getScreenHeight, which can leave out the system bar areas.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimenOf(context.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimenOf(context.getResources(), "navigation_bar_height");
    }

    /**
     * Whether the display is taller than the app's window by a navigation bar.
     */
    public static boolean hasNavigationBar(Context context) {
        // Example: a real height of 2400, a window height of 2232 and a status bar of 84 leave 84,
        // so a bar is reported. Any leftover above zero counts.
        return getRealScreenHeight(context) - getScreenHeight(context) - getStatusBarHeight(context) > 0;
    }

    /**
     * Dark status bar icons (light = false) or light ones.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                // The light-status-bar flag asks for dark icons. Below API 23 this method does
                // nothing.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    private static int dimenOf(Resources res, String name) {
        // Looks up the system's own dimen by name. An id of 0 means the device has no such
        // resource, and 0 is returned.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
