/*
 * Models one product row that serves several lists, mixing order-item fields, refund details and
 * group-buy product fields. Any field the response lacks keeps its Java default of 0, false or
 * null.
 */
package com.quavetro.pingroup.bean;

public class GoodBean {

    public String name;
    public String image;
    public int groupNum;
    public int num;
    public double price;
    public double row_total;
    public double show_price;
    public String spec_detail;
    public int out_goods;
    public String sku_pic;
    public String goods_name;
    public int goods_id;
    public String goods_pic;
    /**
     * isSelect is a local selection flag that starts false.
     */
    public boolean isSelect;
    public double sku_price;
    public int winTotal;
    public int noWinTotal;
    public RefundInfo refund_info;
    /**
     * endTime is a long, so it can hold a millisecond timestamp.
     */
    public long endTime;

    //拼团的
    public String productName;
    public String productPic;
    public double productCrossedPrice;
    public double groupPrice;
    public int id;

    /**
     * RefundInfo is a non-static inner class, so each instance belongs to an enclosing GoodBean.
     */
    public class RefundInfo {
        /**
         * "refund_info": {
         * "refund_content": "申请退款",
         * "refund_type": 1,
         * "refund_status": 1,
         * "refund_status_str": "等待商家审核",
         * "refund_order_code": "OSAS2022030400000000"
         * },
         */
        public String refund_status_str;
        public String refund_order_code;
        public int refund_type;
        public int refund_status;
    }


}
