package com.velvevia.user.user.bean;

import java.util.List;

/**
 * count and list are separate fields, and nothing here ties count to list.size().
 */
public class RebateOrderListResult {

    /**
     * count : 4
     */

    public int count;
    public List<OrderBean> list;

    /**
     * Field names are snake_case, matching the sample keys. order_time is a date string, not epoch
     * milliseconds. status_desc is the display text that goes with the numeric status.
     */
    public static class OrderBean {
        /**
         * buyer_id : 4048
         * goods_name : 震天椒
         * order_code : B2018022316488001
         * order_id : 390876
         * order_time : 2018-02-23
         * out_goods : 1
         * pay_amount : 0.3
         * reward_num : 0.03
         * status : 0
         * status_desc : 已退款
         */

        //购买人userid
        public int buyer_id;
        //商品名称
        public String goods_name;
        //商品图片
        public String goods_pic;
        //订单编号
        public String order_code;
        //订单id
        public int order_id;
        //订单时间
        public String order_time;
        //商品数量
        public int out_goods;
        //实付金额
        public double pay_amount;
        //购买人头像
        public String photo;
        //返利金额
        public double reward_num;
        //结算状态	0 已关闭 1 待结算 2 已结算，3交易中
        public int status;
        //结算状态	0 已关闭 1 待结算 2 已结算，3交易中
        public String status_desc;
        //购买人名称
        public String user_name;
    }
}
