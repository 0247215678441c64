/*
 * A list of rebate groups. Each group names a product with its price, counts and totals, and
 * carries its own list of rebate records, each with the provider's name, photo, payment, rebate
 * and status.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class RebateListResult {

    public List<RebateBean> list;

    public class RebateBean {
        public int groupOpenId;
        public int groupProductNum;
        public List<RebateRecordBean> rebateResource;
        public String groupRecordNum;
        public String productName;
        public String productPic;
        //退款金额
        public double                    totalPrice;
        public double groupPrice;
        //待退
        public double                    totalsettledAmount;
    }

    /**
     * groupOpenId is a String here but an int in RebateBean, so matching a record to its group
     * needs a conversion.
     */
    public class RebateRecordBean {
        public String groupOpenId;
        public double actualPayment;
        public String provideHeadimg;
        public String provideName;
        public double rebateAmount;
        public int status;
        public String statusDesc;
    }
}
