/*
 * Converts between density-independent units and pixels using the display density, rounding to the
 * nearest whole value.
 */
package cn.pelveno.verification_code.widget.utils;

import android.content.Context;

/**
 * 尺寸换算
 *
 */
public class DisplayUtil {
    public static int dip2px(Context context, Float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5);
    }

    public static int px2dip(Context context, Float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 28 px at density 2.75 is about 10.18, plus 0.5 is 10.68, which truncates to 10.
        return (int) (pxValue / scale + 0.5);
    }
}
