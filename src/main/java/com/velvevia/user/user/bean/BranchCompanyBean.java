package com.velvevia.user.user.bean;

public class BranchCompanyBean {


    /**
     * createTime : 1588133228000
     * id : 50
     * name : xxxax
     * photo : xxx
     * profitAmount : 100.00
     * statusName : 已审核
     * uid : 1525
     */

    public long createTime;
    public int id;
    public String name;
    public String phone;
    public String photo;
    /**
     * profitAmount is a decimal string such as "100.00". statusName is display text, not a code.
     */
    public String profitAmount;
    public String statusName;
    public int uid;

}
