/*
 * Formats MPAndroidChart x-axis values, read as timestamps, into Chinese labels with month and day
 * or with month only.
 */
package com.quavetro.health.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velvevia.common.utils.TimeUtil;

public class SportXAxisValueFormatter implements IAxisValueFormatter {

    private int dateType;

    public SportXAxisValueFormatter(int type) {
        this.dateType = type;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        try {
            // Types 1 and 2 and any unlisted type all use the month-day pattern; only type 3 shows
            // the month alone, such as 3月.
            if (dateType == 1){
                return TimeUtil.timestamp2DateString((long)value,"M月d日");
            }else if (dateType == 2){
                return TimeUtil.timestamp2DateString((long)value,"M月d日");
            }else if (dateType == 3){
                return TimeUtil.timestamp2DateString((long)value,"M月");
            }
            return TimeUtil.timestamp2DateString((long)value,"M月d日");
        }catch (Exception e){
        }
        // Any exception thrown while formatting gives an empty label.
        return "";
    }
}
