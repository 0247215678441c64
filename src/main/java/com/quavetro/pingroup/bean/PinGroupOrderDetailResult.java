package com.quavetro.pingroup.bean;

import java.util.List;

/**
 * Returned by orderDetails. All time fields are longs, and refund_time is the only snake_case key.
 */
public class PinGroupOrderDetailResult {

    public String groupRecordNum;
    public String orderNo;
    public String groupDesc;
    public String payType;
    public long payTime;
    public long refund_time;
    public long residueTime;
    public int groupNum;
    public String productName;
    public double groupPrice;

    public double productCrossedPrice;
    public int groupProductNum;
    public int status;
    public String statusDesc;
    public String productPic;
    public long resultTime;
    /**
     *  * partStatus==1 "买家拼团支付成功" ，未支付的情况下，是1
     *  * partStatus==2 "拼团中奖" 退款状态是2,申请中
     *  * orderStatus==1 "该拼团已退款" orderstatus=1,已退款的状况下,是1
     *  * orderStatus==2 "拼团中奖，商品检测中" ,并且 有延迟收货，那么orderStatus=2
     *  * orderStatus==3 "商品已签收，履约中" ,并且 有延迟收货，那么orderStatus=3
     *  *
     *  * 中奖通知列表没有
     *  * 0拼中了，刚中奖：partStatus=1
     *  * 2未中奖：partStatus=0,refundStatus=0
     *  * 5 品质检测：refundStatus=2
     *  * 3待开奖，partStatus=0,refundStatus=0,也要显示去履约
     *
     *  * 所以中奖通知列表和这个显示状态不一样
     */
    public int orderStatus;
    public int refundStatus;
    /**
     * address is a list, not a single AddressBean, so check the size before reading an element.
     */
    public List<AddressBean> address;
    public List<JoinUserBean> partUserList;


}
