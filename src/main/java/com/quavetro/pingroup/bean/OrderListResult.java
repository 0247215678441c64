/*
 * Holds one page of group-buy orders as a list of inner OrderBean entries.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class OrderListResult {

    public List<OrderBean> list;

    /**
     * OrderBean is a non-static inner class, so each entry belongs to an outer OrderListResult.
     */
    public class OrderBean {
        /**
         * productName : 测试拼团0305
         * totalPrice : 46
         * participantsTime : 1646271061000
         * groupProductNum : 2
         * groupRecordNum : AFDX1646270928
         * skuName : 红色,默认款式
         * groupPrice : 23
         * groupParticipantsNum : 3
         * productPic : /op/jfit/images/goods/185de92f5d5a449bbf6997a8a5352001.jpg
         * id : 837
         * isSetAddress : 0
         */
        public String productName;
        /**
         * In the sample, totalPrice 46 equals groupPrice 23 times groupProductNum 2.
         */
        public double totalPrice;
        /**
         * participantsTime is a millisecond timestamp, as the sample 1646271061000 shows, hence
         * long.
         */
        public long participantsTime;
        public int groupProductNum;
        public String skuName;
        public double groupPrice;
        public int groupParticipantsNum;
        public String productPic;
        public int id;
        /**
         * isSetAddress is an int flag, not a boolean; the sample shows 0.
         */
        public int isSetAddress;
        public int groupNum;
        public String statusDesc;

    }

}
