/*
 * Static helpers that convert between Dates, millisecond timestamps and date strings in fixed
 * patterns, compare and step calendar dates, render second counts as HH:MM:SS and label timestamps
 * as today, yesterday or tomorrow. Each call builds its own SimpleDateFormat or Calendar, so
 * nothing is shared between calls, and results follow the default time zone. Most formatters also
 * use the default locale, while formatToString pins Locale.CHINA. Parse failures are handled per
 * method: some return null, "" or 0, and the month helpers throw ParseException to the caller. The
 * seconds converters pad through StringUtil's judgeIsSingleNew helpers.
 */
package com.velvevia.common.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {


    /**
     * 获得当前日期字符串，格式 yyyy-MM-dd HH：MM：SS
     *
     * @return
     */
    public static String getCurrentDataStr() {
        // Uses a 24-hour clock in the default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * @return s 获得当前年月日
     */
    public static Date getCurrentData() {
        SimpleDateFormat formatYMDHMS = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return new Date(System.currentTimeMillis());
    }

    /**
     * @return 时间转字符串
     */
    public static String formatToString(Date time, String pattern) {
        try {
            // An invalid pattern throws while the formatter is built, and the catch turns that
            // into an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            return sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";


    }

    public static boolean compare_date(String DATE1, String DATE2) {

        // Uses the default-locale medium date style, so both strings must be written in that
        // locale's form, or parsing fails.
        DateFormat df = DateFormat.getDateInstance();
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Returns true only when DATE1 is strictly before DATE2. Equal, later or unparseable
            // input all give false.
            if (dt1.getTime() > dt2.getTime()) {
                return false;
            } else if (dt1.getTime() < dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }


    /**
     * @param time 日期字符串，格式 yyyy-MM-dd
     * @return 将字符串转为时间
     */
    public static Date StrToDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            MyLog.e("time:" + time);
            // Returns null when the text does not begin with a yyyy-MM-dd date, so callers must
            // check the result.
            d = format.parse(time);
        } catch (ParseException e) {
            MyLog.e("转化出错" + e);
            e.printStackTrace();
        }
        return d;
    }


    /**
     * @param seconds
     * @return 把秒转成时间
     */
    public static String change(int seconds) {
        int h = 0;
        int d = 0;
        int s = 0;
        // temp is the remainder below one hour. The nested checks only skip assigning zeros, so
        // the result equals plain division into hours, minutes and seconds. For example, 3725
        // gives h=1 and temp=125, then d=2, s=5 and "01:02:05".
        int temp = seconds % 3600;
        if (seconds >= 3600) {
            h = seconds / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            // Below one hour the hour field stays 0, so 125 gives "00:02:05". Hours are not
            // capped, so 360000 gives "100:00:00".
            d = seconds / 60;
            if (seconds % 60 != 0) {
                s = seconds % 60;
            }
        }
        return StringUtil.judgeIsSingleNew(h)
                + ":" + StringUtil.judgeIsSingleNew(d)
                + ":" + StringUtil.judgeIsSingleNew(s);
    }


    /**
     * A millisecond timestamp as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public static String timestamp2DateTimeNormal(long timestamp) {
        return timestamp2DateString(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timestamp2DateString(long timestamp, String format) {
        // Uses the default locale and time zone. An invalid pattern throws
        // IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String date = sdf.format(new java.util.Date(timestamp));
        return date;
    }

    public static String dateToStamp(String s) {

        if (TextUtils.isEmpty(s)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String res;
        Date date = null;
        try {
            // Empty or unparseable input gives "". Otherwise the result is the epoch milliseconds
            // of local midnight at the start of that day, as a string.
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }


    public static Integer Date1ToDate2(String Date1, String Date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int compareTo = 0;
        try {
            Date d1 = sdf.parse(Date1);
            Date d2 = sdf.parse(Date2);
            // compareTo gives -1, 0 or 1 as d1 is before, equal to or after d2. A parse failure
            // leaves 0, the same result as equal dates.
            compareTo = d1.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return compareTo;

    }

    public static String decrementMonth(String date) throws ParseException {
        // Input and output both use the year-年, month-月 pattern, so the caller must pass that
        // shape or receive the ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date parsedDate = sdf.parse(date);

        // 初始化Calendar实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsedDate);

        // 减少一个月
        calendar.add(Calendar.MONTH, -1);

        // 格式化为目标格式
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy年MM月");
        // Calendar.add carries into the year, so January steps back to December of the previous
        // year.
        return resultFormat.format(calendar.getTime());
    }

    public static String incrementMonth(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date parsedDate = sdf.parse(date);

        // 初始化Calendar实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsedDate);

        // 增加一个月
        calendar.add(Calendar.MONTH, 1);

        // 格式化为目标格式
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy年MM月");
        // Adding one month rolls December over to January of the next year.
        return resultFormat.format(calendar.getTime());
    }

    public static String convertDateFormat(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date parsedDate = sdf.parse(date);

        // 格式化为目标格式
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM");
        // Only the layout changes: the same year and two-digit month are rewritten as yyyy-MM.
        return resultFormat.format(parsedDate);
    }


    //获得当天是周几
    public static String get_week() {
        String week = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the modulo folds Saturday to
        // 0. The chain therefore maps 0 to Saturday, 1 to Sunday and 2 through 6 to Monday through
        // Friday, so every value gets a label.
        int dayOfweek = calendar.get(Calendar.DAY_OF_WEEK) % 7;
        if (dayOfweek == 0) {
            week = "周六";
        } else if (dayOfweek == 1) {
            week = "周日";
        } else if (dayOfweek == 2) {
            week = "周一";
        } else if (dayOfweek == 3) {
            week = "周二";
        } else if (dayOfweek == 4) {
            week = "周三";
        } else if (dayOfweek == 5) {
            week = "周四";
        } else if (dayOfweek == 6) {
            week = "周五";
        }
        return week;


    }


    /**
     * @param seconds
     * @return 把秒转成时间
     */
    public static String change2(long seconds) {
        long h = 0;
        long d = 0;
        long s = 0;
        // Same split as change, done in long arithmetic, so 3725 again gives "01:02:05" and counts
        // beyond the int range still work.
        long temp = seconds % 3600;
        if (seconds >= 3600) {
            h = seconds / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            d = seconds / 60;
            if (seconds % 60 != 0) {
                s = seconds % 60;
            }
        }
        return StringUtil.judgeIsSingleNew2(h)
                + ":" + StringUtil.judgeIsSingleNew2(d)
                + ":" + StringUtil.judgeIsSingleNew2(s);
    }


    public static boolean isSameDay(Date date1, Date date2) {
        boolean flag = false;
        // Compares year, month and day of month in the default time zone. If either date is null,
        // the result is false.
        if (date1 != null && date2 != null) {
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTime(date2);
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(date1);
            flag = calendarDate.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
                    && calendarDate.get(Calendar.MONTH) == calendarNow
                    .get(Calendar.MONTH)
                    && calendarDate.get(Calendar.DATE) == calendarNow
                    .get(Calendar.DATE);
        }
        return flag;
    }

    /**
     * 描述我的数据，今天，昨天，日期
     *
     * @param datetime
     * @return
     */
    public static String descriptiveMyData(long datetime) {
        Date myDataTime = new Date(datetime);
        //myDataTime转yyyy-mm-dd格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String myDataTimeDate = sdf.format(myDataTime);
        // 获取当前时间转成yyyy-mm-dd格式，myDataTime和当前时间对比，相等日期改为今天
        String currentDate = getCurrentDataStr("yyyy-MM-dd");
        // 推算得出昨天
        String yesterday = getYesterdayDate();
        MyLog.d("datetime:" + myDataTimeDate);
        // Matches on the local yyyy-MM-dd string: today and yesterday get their labels. Any other
        // day falls to the day-then-month pattern without a year, so day 5 of month 3 gives
        // "0503月".
        if (myDataTimeDate.equals(currentDate)) {
            myDataTimeDate = "今天";
        } else if (myDataTimeDate.equals(yesterday)) {
            myDataTimeDate = "昨天";
        } else {
            sdf = new SimpleDateFormat("ddMM月");
            myDataTimeDate = sdf.format(myDataTime);
        }
        return myDataTimeDate;
    }


    /**
     * 按给定格式获得当前时间
     *
     * @param pattern 格式
     * @return 格式化后的当前时间
     */
    public static String getCurrentDataStr(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * 获得昨日日期
     */
    public static String getYesterdayDate() {
        Calendar cal = Calendar.getInstance(); //得到日历
        // Subtracting a day carries across month and year ends.
        cal.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());

    }


    public static String descriptiveItemData(long timestamp) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTimeInMillis(timestamp);

        String result;
        final String timeFormatString = "H:mm";   //时分
        final String dateTimeFormatString = "M月dd日 H:mm";   //月日 时分

        final String Yesterday = "昨天";
        final String Today = "今天";
        final String Tomorrow = "明天";

        String dayString = null;
        String hourString = null;
        String resultString = null;
        String timeFormat = timeFormatString;

        // 获取日历对象中的年，获取日期对象中的年，然后比较
        boolean isSameYear = todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);
        // A timestamp in any other year, past or future, shows only H:mm with no day label.
        if (!isSameYear) {  // 不是同一年，只显示时分
            resultString = new SimpleDateFormat(timeFormatString, Locale.getDefault()).format(otherCalendar.getTime());
        } else {  // 是同一年

            // The DAY_OF_YEAR difference is today minus the other day, so -1 means tomorrow, 0
            // today and 1 yesterday. Tomorrow also adds seconds, giving "明天 9:05:30" against "今天
            // 9:05".
            int diffDay = todayCalendar.get(Calendar.DAY_OF_YEAR) - otherCalendar.get(Calendar.DAY_OF_YEAR);
            switch (diffDay) {

                case -1:
                    dayString = Tomorrow;
                    timeFormat = timeFormatString + ":ss";
                    break;

                case 0:  //同一天
                    dayString = Today;
                    break;

                case 1:

                    dayString = Yesterday;
                    break;

                default:
                    // Any other day in the same year returns month, day and time directly, for
                    // example "3月05日 9:05", and skips the label step below.
                    timeFormat = dateTimeFormatString;

                    result = new SimpleDateFormat(timeFormat, Locale.getDefault()).format(otherCalendar.getTime());
                    return result;
            }
            // The hour text follows the format the switch chose and is joined to the day label
            // with a space, so a yesterday timestamp at 9:05 gives "昨天 9:05".
            hourString = new SimpleDateFormat(timeFormat, Locale.getDefault()).format(otherCalendar.getTime());
            if (!TextUtils.isEmpty(dayString))
                resultString = dayString + " " + hourString;
            else
                resultString = hourString;


        }
        return resultString;

    }


}
