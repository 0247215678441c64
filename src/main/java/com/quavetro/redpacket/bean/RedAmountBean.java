/*
 * One balance-history entry with public fields, which MyRedRecordAdapter reads directly. Amounts
 * are signed strings, createTime is a timestamp, and sourceType selects how the row is shown.
 */
package com.quavetro.redpacket.bean;

public class RedAmountBean {

    public int id;
    /**
     * MyRedRecordAdapter hides its row icon for codes 4 to 8.
     */
    public int sourceType; //2-点击邀请红包到账，3-邀请新人首次提现，4-余额退款，5-转入其他余额，6-取现退款，7-点击分佣至转入余额，8-分佣红包
    public String sourceMsg;
    public String amount;
    public int redPacketId;
    public int recordId;  // 提现退款接红包id
    public long createTime;  // 时间戳
    /**
     * The exact string "+0.000" is the value that hides the refund line in MyRedRecordAdapter.
     */
    public String refundAmount; //+0.000 已退款金额

    @Override
    public String toString() {
        return "RedAmountBean{" +
                "id=" + id +
                ", sourceType=" + sourceType +
                ", sourceMsg='" + sourceMsg + '\'' +
                ", amount='" + amount + '\'' +
                ", redPacketId='" + redPacketId + '\'' +
                ", recordId=" + recordId +
                ", createTime=" + createTime +
                ", refundAmount='" + refundAmount + '\'' +
                '}';
    }
}
