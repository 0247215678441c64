/*
 * Holds the full detail of one prize order: order number, status, money amounts, receiver address,
 * payment and logistics data, timestamps and the ordered items. Nested SkuBean rows describe each
 * item, and their properties use the attribute type from PrizeOrderListResult.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class PrizeOrderDetailResult {

    /**
     * id : 182
     * no : 1041854594879205376
     * status : 10
     * createTime : 1640680021000
     * payPrice : 20.0
     * deliveryPrice : 50.0
     * totalPrice : 70.0
     * receiverDetailAddress : 11
     * payChannelName : null
     * payTime : null
     * payExpireTime : 1640681821000
     * logisticsNo : 888888888888
     * logisticsName : 中通快递
     * items : [{"id":189,"spuId":222,"skuId":78,"count":1,"spuName":"1","price":50,"properties":[{"propertyName":"尺寸","valueName":"中"},{"propertyName":"颜色","valueName":"绿色"}],"type":1,"afterSaleStatus":1}]
     * deliveryTime : null
     * finishTime : null
     */
    public int id;
    /**
     * no is a String because order numbers like 1041854594879205376 are too large for an int.
     */
    public String no;
    public int status;
    public long createTime;
    public double payPrice;
    public double deliveryPrice;
    /**
     * In the sample, payPrice 20.0 plus deliveryPrice 50.0 gives totalPrice 70.0.
     */
    public double totalPrice;
    public String receiverName;
    public String receiverMobile;
    public String receiverAreaName;
    public String receiverDetailAddress;
    public String payChannelName;
    /**
     * payTime and payExpireTime are primitive longs, while deliveryTime and finishTime below are
     * boxed Long and can hold null.
     */
    public long payTime;
    public long payExpireTime;
    public String logisticsNo;
    public String logisticsName;
    public Long deliveryTime;
    public Long finishTime;
    public String groupRecordNum;
    public List<SkuBean> items;

    /**
     * SkuBean is a non-static inner class, so each item belongs to an enclosing
     * PrizeOrderDetailResult.
     */
    public class SkuBean {
        /**
         * id : 189
         * spuId : 222
         * skuId : 78
         * count : 1
         * spuName : 1
         * price : 50.0
         * properties : [{"propertyName":"尺寸","valueName":"中"},{"propertyName":"颜色","valueName":"绿色"}]
         * type : 1
         * afterSaleStatus : 1
         */
        public int id;
        /**
         * afterSaleId is the id of this item's after-sale record.
         */
        public int afterSaleId;//售后单请求id
        public int count;
        public int afterSaleStatus;
        public double price;
        public int type;
        public String picUrl;
        public String spuName;
        /**
         * properties is typed with PrizeOrderListResult.AttrBean, not the AttrBean declared in
         * this class, though both have the same two fields.
         */
        public List<PrizeOrderListResult.AttrBean> properties;
    }

    public class AttrBean {
        /**
         * propertyName : 尺寸
         * valueName : 中
         */

        public String propertyName;
        public String valueName;
    }
}
