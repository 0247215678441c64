/*
 * Reply of applyCheckInPay, giving flags for real payment and success plus the pay data and order
 * strings.
 */
package com.quavetro.clockin.bean;

public class ApplyResult {
    /*
     * 是否是真实支付
     * */
    public boolean isRealPay;
    /*
     * 是否报名成功
     * */
    public boolean isPaySuccess;
    /*
     * 支付数据
     * */
    public String payData;
    /*
     * 支付订单
     * */
    public String payOrder;
}
