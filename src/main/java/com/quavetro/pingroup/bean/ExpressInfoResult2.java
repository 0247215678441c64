package com.quavetro.pingroup.bean;

/**
 * Carrier name, carrier id and tracking number for one order, returned by get_express_info.
 */
public class ExpressInfoResult2 {
    /**
     * logisticsName : 圆通快递
     * logisticsId : 1
     * logisticsNo : YD2021103000000001
     */

    public String logisticsName;
    public int logisticsId;
    public String logisticsNo;
}
