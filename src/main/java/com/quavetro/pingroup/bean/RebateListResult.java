/*
 * Holds one page of rebates. Each RebateBean is one group-buy record with its product, prices and
 * settled amount, plus the RebateRecordBean entries that make up its rebates.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class RebateListResult {

    public List<RebateBean> list;

    public class RebateBean {
        public double totalPrice;
        public double groupPrice;
        public int groupProductNum;
        public String groupRecordNum;
        public String productName;
        public String productPic;
        public int groupOpenId;
        /**
         * The field name is spelled with a lowercase s in "settled".
         */
        public double totalsettledAmount;
        /**
         * rebateResource holds the individual rebate records for this group.
         */
        public List<RebateRecordBean> rebateResource;

    }

    public class RebateRecordBean {
        /**
         * 0未结算，1已结算
         */
        public int status;
        public String statusDesc;
        public String provideName;
        public String provideHeadimg;
        public double rebateAmount;
        public double actualPayment;
        /**
         * groupOpenId is a String here, while RebateBean declares it as an int.
         */
        public String groupOpenId;
    }
}
