/*
 * Read-only account summary with no setters or constructor. Amounts and counts stay as the Strings
 * they arrive as, and teamLeaderFlag decides whether team-leader content shows.
 */
package com.quavetro.redpacket.bean;

public class AllRedAmountAccountInfo {
    private String redAmount; //红包金额
    private String acceptNum; //接收个数
    private String acceptAmount; //接收金额
    private String sendNum; //发送个数
    private String sendAmount; //发送金额
    private String drawRefundNum; //	提现退款个数
    private String drawAmount; //提现金额
    private String refundAmount; //退款金额
    /**
     * Only the value 1 enables display. Any other value, including the default 0 when the field is
     * absent, hides it.
     */
    private int teamLeaderFlag; //1-显示团队长，其他不显示

    public String getRedAmount() {
        return redAmount;
    }

    public String getAcceptNum() {
        return acceptNum;
    }

    public String getAcceptAmount() {
        return acceptAmount;
    }

    public String getSendNum() {
        return sendNum;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public String getDrawRefundNum() {
        return drawRefundNum;
    }

    public String getDrawAmount() {
        return drawAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns the raw flag, so callers must compare it with 1 themselves.
     */
    public int getTeamLeaderFlag() {
        return teamLeaderFlag;
    }
}
