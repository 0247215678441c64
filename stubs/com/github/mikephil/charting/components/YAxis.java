/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: components.YAxis, a vertical
 * axis, at the left or the right of the data.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean mDrawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
