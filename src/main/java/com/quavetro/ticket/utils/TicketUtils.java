/*
 * Formats ticket display text: it joins day or time lists with the 、 separator, shows a kilometre
 * distance as km or metres rounded up to two decimals, and shows a dialog that routes to a
 * password-setup screen. changeDistance depends on coinTransUp, which uses stripTrailingZeros and
 * checkBalance to skip rounding values that already have few enough decimals.
 */
package com.quavetro.ticket.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.iclans.dialogs.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.ticket.entity.BusinessTimeInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TicketUtils {
    /**
     * 星期+时间段
     */
    public static String changeTradeTime(List<String> list) {
        StringBuilder sBuilder = new StringBuilder();
        for (String s : list) {
            sBuilder.append(s);
            sBuilder.append("、");
        }
        // Each element is followed by the separator, so cutting the last character drops the
        // trailing one; ["a","b"] gives a、b, and an empty list gives an empty string.
        if (sBuilder.length() > 0) {
            sBuilder.setLength(sBuilder.length() - 1);
        }
        return sBuilder.toString();
    }

    public static String changeDistance(String distance) {
        if (!TextUtils.isEmpty(distance)) {
            // Values of at least 0.01 stay in km and smaller ones turn into metres; "1.234" rounds
            // up to 1.24km and "0.005" becomes 5m. Text that is not a number throws
            // NumberFormatException.
            if (new BigDecimal(distance).subtract(new BigDecimal("0.01")).doubleValue() >= 0) {
                if (distance.contains(".")) {
                    return coinTransUp(distance, 2) + "km";
                }
                return distance + "km";
            } else {
                String mString = new BigDecimal(distance).multiply(BigDecimal.valueOf(1000L)).stripTrailingZeros().toPlainString();
                if (mString.contains(".")) {
                    return coinTransUp(mString, 2) + "m";
                }
                return mString + "m";
            }
        } else {
            return "0km";
        }
    }

    /**
     * 向上进位保留小数
     *
     * @param scale 保留几位小数
     */
    public static String coinTransUp(String value, int scale) {
        // 去掉末尾多余的0
        String noZeroValue = TicketUtils.stripTrailingZeros(value);
        // Values that already have at most scale decimals come back unrounded, only with their
        // trailing zeros removed.
        if (checkBalance(noZeroValue, scale)) {
            return stripTrailingZeros(noZeroValue);
        }

        BigDecimal bigDecimal = new BigDecimal(noZeroValue);
        // 按scale位小数向上进位，去掉后面多余无用的0
        String returnValue = bigDecimal.setScale(scale, RoundingMode.UP).stripTrailingZeros().toPlainString();
        return returnValue;
    }

    public static String stripTrailingZeros(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        } else {
            // Every form of zero, such as "0.00", returns plain "0".
            if (new BigDecimal(str).compareTo(BigDecimal.ZERO) == 0) {
                return "0";
            } else {
                return new BigDecimal(str).stripTrailingZeros().toPlainString();
            }
        }
    }

    /**
     * Counts the digits after the point. With no point, indexOf gives -1 and the count is the
     * whole length, so "123" at scale 2 gives 3 and goes on to setScale, which leaves it as 123.
     */
    private static boolean checkBalance(String attr, int scale) {
        // 减1是因为小数点占一位
        return attr.length() - attr.indexOf(".") - 1 <= scale;
    }

    /**
     * 经营时间
     */
    public static String changeBusinessTime(List<BusinessTimeInfo> businessTimeList) {
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0; i < businessTimeList.size(); i++) {
            BusinessTimeInfo businessTimeInfo = businessTimeList.get(i);
            List<String> dayList = businessTimeInfo.getDayList();
            List<String> timeList = businessTimeInfo.getTimeList();
            String weekDays = TicketUtils.changeTradeTime(dayList);
            String weekTimes = TicketUtils.changeTradeTime(timeList);
            // Each entry adds its days, a space, its times and another space, so a non-empty
            // result ends with a space and an empty list gives "".
            sBuilder.append(weekDays).append(" ").append(weekTimes).append(" ");
        }
        return sBuilder.toString();
    }

    public static void showNoPasswordDialog(Context mContext){
        // A null context returns without showing a dialog.
        if (mContext == null) {
            return;
        }
        AlertDialog ad = new AlertDialog(mContext);
        ad.setMessage("暂无交易密码");
        // Tapping the positive button navigates through ARouter to the given route path.
        ad.setButton(DialogInterface.BUTTON_POSITIVE, "去设置", (dialog1, which) -> {
            ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
        });
        ad.show();
    }

}
