/*
 * Maps integer codes from several domains to fixed Chinese display labels through if-else chains.
 */
package com.velvevia.user.user.util;

public class TextStatusUtil {

    //身份验证状态
    public static String IdStatus(int status) {
        // Codes outside 0 to 3 return this empty string.
        String s = "";
        if (status == 0) {
            s = "未认证";
        } else if (status == 1) {
            s = "待审核";
        } else if (status == 2) {
            // Codes 2 and 3 give the same verified label, so the text cannot tell them apart.
            s = "已认证";
        } else if (status == 3) {
            s = "已认证";
        }
        return s;
    }

    //vip等级
    public static String VipGrade(int status) {
        String s = "";
        if (status == 0) {
            s = "普通会员";
        } else if (status == 1) {
            s = "精英会员";
        } else if (status == 2) {
            s = "vip会员";
        } else if (status == 3) {
            s = "v3推广商";
        }
        return s;
    }

    //订单中心状态
    public static String idStatus7(int status) {
        // For example, idStatus7(4) matches no branch and returns empty, while idStatus8(4)
        // returns its awaiting-service label.
        String s = "";
        if (status == 0) {
            s = "进行中";
        } else if (status == 1) {
            s = "已完成";
        } else if (status == 2) {
            s = "已失效";
        } else if (status == 3) {
            s = "已过期";
        }
        return s;
    }
    //订单中心状态
    public static String idStatus8(int status) {
        String s = "";
        if (status == 0) {
            s = "待核销";
        } else if (status == 1) {
            s = "已完成";
        } else if (status == 2) {
            s = "爽约";
        } else if (status == 3) {
            s = "已取消";
        } else if (status == 4) {
            s = "待服务";
        }
        return s;
    }

    //商家状态
    public static String idStatus9(int status) {
        String s = "";
        if (status == 0) {
            s = "尚未营业";
        } else if (status == 1) {
            s = "正在营业";
        } else if (status == 2) {
            s = "闭店休整";
        } else {
            s = "尚未营业";
        }
        return s;
    }

    //有效期
    public static String period_str(int period) {
        // Only 1, 2 and 3 have labels, for one year, six months and three months; any other value
        // returns empty.
        String s = "";
        if (period == 1) {
            s = "即日起一年内有效";
        } else if (period == 2) {
            s = "即日起半年内有效";
        } else if (period == 3) {
            s = "即日起3个月内有效";
        }
        return s;
    }


}
