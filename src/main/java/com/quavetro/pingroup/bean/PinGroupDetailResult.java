/*
 * Holds one group-buy record as returned by buyOpenRecordDetail, whichever query the request used:
 * product and price data, timing, status codes, the participant list and share settings.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class PinGroupDetailResult {
    public int id;
    public String groupRecordNum;
    public int groupId;
    /**
     * endTime and residueTime are longs, wide enough for millisecond values.
     */
    public long endTime;
    public String productName;
    public String productPic;
    public double groupPrice;
    public int groupNum;
    public int groupProductNum;
    public double productCrossedPrice;
    public String groupDesc;
    public int skuId;
    /**
     * noWinTotal and winTotal are doubles here, while GoodBean declares fields of the same names
     * as int.
     */
    public double noWinTotal;
    public double winTotal;
    public long residueTime;
    public int groupBuyLimit;
    public String groupBuyLimitMsg;

    public int orderStatus;

    /**
     * partStatus==1 ，未支付的情况下，是1
     * refundStatus 退款申请情况
     * <p>
     * 实际意义==中奖通知列表的status
     * 3待开奖:partStatus=0,refundStatus=0
     * 0拼中了，刚中奖：partStatus=1
     * 2未中奖：partStatus=0,refundStatus=0
     * 5 品质检测：refundStatus=2
     */
    public int refundStatus;//退款状态,中奖了可能会申请退款
    public int partStatus;
    public int status;
    public List<JoinUserBean> partUserList;
    /**
     * shareConfig is private and only readable through the getter below.
     */
    private ShareConfig shareConfig;

    public ShareConfig getShareConfig() {
        return shareConfig;
    }
}
