/*
 * String formatting helpers: join lists, show distances in km or m, round decimal strings up to
 * two places, turn integer cents into decimal text, wrap HTML in a styled page, and show a
 * no-password dialog. The rounding paths share checkBalance and stripTrailingZeros.
 */
package com.quavetro.exhibition.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.iclans.dialogs.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TicketUtils {
    /**
     * Each item is followed by the ideographic comma, so an empty list yields an empty string and
     * a null list throws.
     */
    public static String changeTradeTime(List<String> arr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : arr) {
            stringBuilder.append(s);
            stringBuilder.append("、");
        }
        // drop the trailing separator
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public static String changeDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "0km";
        }
        BigDecimal bigDecimal = new BigDecimal(distance);
        BigDecimal nCoin = new BigDecimal("0.01");
        // Distances of at least 0.01 stay in km: "1.234" rounds up to "1.24km" and "3" stays
        // "3km". Smaller values become metres: "0.005" gives "5m".
        if (bigDecimal.subtract(nCoin).doubleValue() >= 0) {
            if (distance.contains(".")) {
                return coinTransUp(distance,2) + "km";
            }
            return distance + "km";
        } else {
            String m = new BigDecimal(distance).multiply(BigDecimal.valueOf(1000)).stripTrailingZeros().toPlainString();
            if (m.contains(".")) {
                return coinTransUp(m,2) + "m";
            }
            return m + "m";
        }
    }

    public static String coinTransUp(String src, int scale) {
        // Stripping first means "1.500" counts as one decimal and returns "1.5". Longer fractions
        // round away from zero: "2.0031" with scale 2 gives "2.01".
        src = stripTrailingZeros(src);
        if (checkBalance(src, scale)) {
            return stripTrailingZeros(src);
        }
        return new BigDecimal(src).setScale(scale, RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    public static String stripTrailingZeros(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        if(new BigDecimal(value).compareTo(BigDecimal.ZERO)==0){
            return "0";
        }
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    private static boolean checkBalance(String balance, int scale) {
        // Counts the characters after the dot. With no dot, indexOf is -1, so a long integer fails
        // the check and goes through setScale unchanged in value.
        return (balance.length() - balance.indexOf(".") - 1) <= scale;
    }

    public static String coinTransUpPrice(int price) {
        // Cents pass through a double: 1999 gives "19.99", and 100 gives "1.0", which becomes "1".
        String src = String.valueOf(((double) price / 100));
        int scale = 2;
        if (checkBalance(src, scale)) {
            return stripTrailingZeros(src);
        }
        return new BigDecimal(src).setScale(scale, RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    public static String getHtmlData(String bodyHTML) {
        // The viewport meta disables zoom, and the styles cap images at the container width.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "img{max-width: ; width:auto; height:auto!important;}" +
                "body{color:#333333;font-size:14px;word-wrap: break-word;}" +
                "</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * 无密码提示弹窗
     */
    public static void showNoPasswordDialog(Context context) {
        if (context == null) {
            return;
        }
        final AlertDialog noPasswordDialog = new AlertDialog(context);
        noPasswordDialog.setMessage("暂无交易密码");
        noPasswordDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去设置", (dialog, which) -> {
            ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
        });
        noPasswordDialog.show();
    }
}
