/*
 * Outcome of an attempt to open a red packet. The status code, listed above its field, says which
 * case applies, and it comes with the amount, a message, the remaining task count and the packet
 * and record ids. Setters let a result be built or changed in code, and toString dumps every field
 * for logging.
 */
package com.quavetro.redpacket.bean;

public class OpenRedpacketResult {
    // 0-打不开，1-打开成功，2-红包已开过，3-红包已抢完, 4-尚未达到可以花的时间,5-超过可花费的时间，6-该红包尚未上架, 100-用户未登录，101-用户没有经验星级,104-红包金额已超过最大限额
    private int status;
    /**
     * Held as a String, as supplied, rather than a number.
     */
    private String redPacketAmount; //领取红包金额
    private String msg;
    private int redPacketNum;  //任务剩余数量
    private int redPacketId;
    private int recordId;

    /**
     * Callers branch on the documented codes. Note that 0, "could not open", is also the value
     * when status is never set.
     */
    public int getStatus() {
        return status;
    }

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    /**
     * Holds the number of tasks still remaining, per the field note, not an amount.
     */
    public int getRedPacketNum() {
        return redPacketNum;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRedPacketAmount(String redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    @Override
    public String toString() {
        return "OpenRedpacketResult{" +
                "status=" + status +
                ", redPacketAmount='" + redPacketAmount + '\'' +
                ", msg='" + msg + '\'' +
                ", redPacketNum=" + redPacketNum +
                ", redPacketId=" + redPacketId +
                ", recordId=" + recordId +
                '}';
    }
}
