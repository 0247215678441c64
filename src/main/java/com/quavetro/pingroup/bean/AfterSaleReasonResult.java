/*
 * Carries the after-sale settings from the trade config endpoint: separate lists of return reasons
 * and refund reasons as display strings, plus one return address string.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class AfterSaleReasonResult {
    /**
     * afterSaleReturnReasons : ["申请退款"，"七天无理由退货"，"协商一致或平台调退","其他问题"]
     * afterSaleRefundReasons : ["商品与描述不一致","商品质量问题","订单信息错误","不能按时发货","其他问题"]
     * returnAddress : 快递发到：XXXX
     */
    public List<String> afterSaleReturnReasons;
    public List<String> afterSaleRefundReasons;
    public String returnAddress;


}
