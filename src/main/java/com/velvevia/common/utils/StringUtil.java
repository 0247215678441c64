/*
 * Static helpers that turn strings into numbers, pad small values, copy text to the system
 * clipboard with a toast, mask phone numbers and test strings against digit, web-address and link
 * patterns. The numeric parsers never throw on bad text: each catches NumberFormatException,
 * prints the trace and falls back to 0. The class keeps no state, and the clipboard helper reaches
 * the system service through the CommonApplication instance.
 */
package com.velvevia.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.view.StyleToastUtil;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 把String转成int,并且+1
     *
     * @param string
     * @return
     */
    public static int StringTurnToInt(String string) {
        // Null or empty input returns 0 without the increment, and so does "-1" after it. A parsed
        // value gets +1, so "41" gives 42. Unparseable text returns 0 from the catch.
        int number = 0;
        if (TextUtils.isEmpty(string)) {
            return number;
        }
        try {
            number = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        number = number + 1;
        return number;
    }

    /**
     * 把String转成int
     *
     * @param string
     * @return
     */
    public static int StringTurnToInt2(String string) {
        // Same as StringTurnToInt but without the increment: "41" gives 41, and empty, null or
        // unparseable text gives 0.
        int number = 0;
        if (TextUtils.isEmpty(string)) {
            return number;
        }
        try {
            number = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }

    public static int StringTurnToInt3(String data) {
        // Scales a decimal string by 100 through BigDecimal and truncates toward zero with the int
        // cast. For example, "12.345" becomes 1234.5 and then 1234, and "-0.019" becomes -1.9 and
        // then -1. Empty input, or text BigDecimal rejects, gives 0.
        int number = 0;
        if (TextUtils.isEmpty(data)) {
            return 0;
        } else {
            try {
                BigDecimal b1 = new BigDecimal(data);
                BigDecimal b2 = new BigDecimal(Double.toString(100));
                double v = b1.multiply(b2).doubleValue();
                MyLog.d("乘以100后：" + v);
                number = (int) v;
                MyLog.d("转成int后:" + number);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    /**
     * String转成double
     *
     * @param string
     * @return
     */
    public static double StringTurnToDouble(String string) {
        double number = 0;
        if (TextUtils.isEmpty(string)) {
            return number;
        }
        try {
            // Empty, null or unparseable text gives 0.0.
            number = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * 判断是否是小于10,如果是,就在前面加上一个0
     *
     * @param time
     * @return
     */
    public static String judgeIsSingleNew(int time) {
        String str = time + "";
        // Only the comparison with 10 decides, so 7 gives "07" while 10 and above come back as
        // plain digits.
        if (time < 10) {
            str = "0" + time;
        }
        return str;
    }

    /**
     * Long counterpart of judgeIsSingleNew, used by TimeUtil.change2.
     */
    public static String judgeIsSingleNew2(long time) {
        String str = time + "";
        if (time < 10) {
            str = "0" + time;
        }
        return str;
    }


    /**
     * 复制内容到剪切板
     *
     * @param content
     */
    public static void copyContent(String content) {
        // Null or empty content shows the failure toast and stops. A failure after this point is
        // only logged, so the user then sees no toast.
        if (content == null || "".equals(content)) {
            StyleToastUtil.showToastShort("复制失败");
            return;
        }
        try {
            ClipboardManager cmb = (ClipboardManager) CommonApplication.getApplication()
                    .getSystemService(Activity.CLIPBOARD_SERVICE);
            MyLog.d("复制到剪切板：" + content);
            cmb.setPrimaryClip(ClipData.newPlainText("data", content));
            StyleToastUtil.showToastShort("复制成功");
        } catch (Exception ex) {
            MyLog.d("复制失败，出现异常" + ex);
            ex.printStackTrace();
        }

    }

    /**
     * 判断string是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        // Only a string made entirely of one or more ASCII digits matches, so "", "-5" and "1.5"
        // are false. A digit string too long for an int still passes.
        String reg = "[0-9]+";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        return (matcher.matches());
    }

    /**
     * 生成 i 到 n 之间的随机数
     *
     * @return
     */
    public static int getRandom(int i, int n) {
        Random rand = new Random();
        // nextInt(n) needs n above 0 and gives 0..n-1. The remainder by n-i+1, plus i, then shifts
        // that value. With i=1, n=6 this yields 1..6, but with i=5, n=6 it takes 0..5 mod 2 and
        // yields only 5 or 6.
        return rand.nextInt(n) % (n - i + 1) + i;
    }

    /**
     * 隐藏手机号
     *
     * @param phone
     * @return
     */
    public static String hidePhone(String phone) {
        // Only an 11-character string is masked, keeping its first three and last four characters,
        // so "12345678901" becomes "123****8901". Any other length, null or empty is returned
        // unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String newPhoneNumber = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            return newPhoneNumber;
        } else {
            MyLog.d("手机格式不正确");
            return phone;
        }
    }

    /**
     * 距离
     *
     * @param distance
     * @return
     */
    public static String distance(double distance) {
        String result = null;
        // Strictly above 1000, the value is divided into kilometres at full double precision:
        // 1500.0 gives "1.5km" and 1234.0 gives "1.234km". 1000 itself stays "1000.0m".
        if (distance > 1000) {
            result = distance / 1000 + "km";
        } else {
            result = distance + "m";
        }
        return result;
    }

    /**
     * 补零到两位
     *
     * @param count
     * @return
     */
    public static String judgeIsSingle(int count) {
        // Pads to at least two digits, so 7 gives "07" while 123 passes through.
        return String.format("%02d", count);
    }


    public static boolean isHttpUrl(String url) {
        {
            // The whole trimmed string must match: an optional http or https scheme, a host part,
            // then a dot-separated suffix. Optional path segments may not contain commas,
            // semicolons or common CJK ideographs.
            String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                    + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?"
                    + "([.][a-z0-9]{0,}+|/?)";// 设置正则表达式
            Pattern patt = Pattern.compile(regex);
            Matcher matcher = patt.matcher(url.trim());
            boolean isMatch = matcher.matches();
            return isMatch;
        }
    }

    /**
     * Whether the link belongs to the HuYa live app: its own scheme (huya...) or a huya.com page.
     */
    public static boolean isOpenHuYAApp(String url) {
        if (url == null) {
            return false;
        }
        // Trimming and lower-casing make the test case-insensitive. Any text starting with the
        // scheme prefix, or containing the domain anywhere (even in a query), counts.
        String lower = url.trim().toLowerCase();
        return lower.startsWith("huya") || lower.contains("huya.com");
    }
}
