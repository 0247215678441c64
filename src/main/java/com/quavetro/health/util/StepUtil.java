/*
 * Formats step counts for display, shortening them with the 万 (ten thousand) or 亿 (hundred
 * million) unit. The String overload parses its input first and returns "0" for null or empty
 * text.
 */
package com.quavetro.health.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class StepUtil {

    private static final int TEN_THOUSAND = 10000;
    private static final int HUNDRED_MILLION = 10000*10000;

    public static String formatSteps(int step){
        try {
            String result;
            if (step >= TEN_THOUSAND && step < HUNDRED_MILLION){
                // For example, 12345 divided by 10000 is 1.2345, which pattern #.00 prints as
                // 1.23, giving "1.23万"; 10000 gives "1.00万".
                result = new DecimalFormat("#.00").format(step / (double) TEN_THOUSAND) + "万";
            } else if(step >= HUNDRED_MILLION){
                // For example, 150000000 gives 1.5, printed with #.000 as "1.500亿"; the int
                // maximum of 2147483647 gives "21.475亿".
                result = new DecimalFormat("#.000").format(step / (double) HUNDRED_MILLION) + "亿";
            }else {
                // Counts below 10000, including negative ones, are printed unchanged.
                result = step + "";
            }
            return result;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0"+step;
    }
    public static String formatSteps(String s_step){
        try {
            if(TextUtils.isEmpty(s_step)){
                return "0";
            }
            // Text that is not a number, or is outside the int range, throws
            // NumberFormatException, which the catch below handles.
            int step = Integer.parseInt(s_step);
            String result;
            if (step >= TEN_THOUSAND && step < HUNDRED_MILLION){
                result = new DecimalFormat("#.00").format(step / (double) TEN_THOUSAND) + "万";
            } else if(step >= HUNDRED_MILLION){
                result = new DecimalFormat("#.000").format(step / (double) HUNDRED_MILLION) + "亿";
            }else {
                result = step + "";
            }
            return result;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0"+s_step;
    }

}
