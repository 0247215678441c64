package com.quavetro.pingroup.util;

/**
 * Texts of a group-buy record's status: 0 in progress, 1 succeeded, 2 failed (refunded).
 */
public class PinGroupStatusUtil {

    public static String status1(int status) {
        switch (status) {
            case 0:
                return "拼团中";
            case 1:
                return "拼团成功";
            case 2:
                return "拼团失败";
            default:
                return "";
        }
    }
}
