/*
 * Holds one refund record as plain public mutable fields: prices as double, times as long counts,
 * and the item's chosen properties as a list of name/value pairs.
 */
package com.quavetro.pingroup.bean.aftersale;

import java.util.List;

public class RefundResult {

    public int orderId;
    public String orderNo;
    public String spuName;
    public int status;
    public double refundPrice;
    public int count;
    public String payChannelName;
    public String no;
    public int way;
    public String statusDesc;
    public String applyReason;
    public String applyDescription;
    public String logisticsNo;
    public String logisticsName;
    public long createTime;
    public long updateTime;
    public String picUrl;
    public List<AttrBean> properties;

    /**
     * An inner, non-static class, so every AttrBean instance belongs to an enclosing RefundResult
     * instance.
     */
    public class AttrBean {
        public String propertyName;
        public String valueName;
    }
}
