/*
 * Holds one page of prize orders. Each OrderBean carries its status, pay price, creation time and
 * item rows, and each item row carries its own properties as AttrBean pairs.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class PrizeOrderListResult {


    /**
     * id : 201
     * no : 1041890798257311744
     * status : 0
     * statusDesc : 待支付
     * payPrice : 1.0
     * createTime : 1640688651000
     * receiverAreaId : 1296
     */

    public List<OrderBean> list;

    /**
     * SkuBean is a non-static inner class, so items belong to an outer PrizeOrderListResult.
     */
    public class SkuBean {
        /**
         * id : 190
         * orderId : 201
         * spuId : 222
         * skuId : 79
         * count : 1
         * spuName : 1
         * price : 1.0
         * properties : [{"propertyName":"颜色","valueName":"黑色"},{"propertyName":"尺寸","valueName":"小"}]
         * afterSaleStatus : 0
         */

        public int id;
        public int afterSaleStatus;
        /**
         * orderId is a String here, although the order's own id is an int.
         */
        public String orderId;
        public int spuId;
        public int skuId;
        public int count;
        public String picUrl;
        public String spuName;
        public double price;
        /**
         * PrizeOrderDetailResult reuses this AttrBean type for its item properties.
         */
        public List<AttrBean> properties;
    }

    public class OrderBean {
        public int id;
        public int status;
        public String statusDesc;
        public double payPrice;
        public long createTime;
        /**
         * receiverAreaId is a boxed Long, so it can be null.
         */
        public Long receiverAreaId;
        public List<SkuBean> items;
    }

    public class AttrBean {
        /**
         * propertyName : 颜色
         * valueName : 黑色
         */

        public String propertyName;
        public String valueName;

    }
}
