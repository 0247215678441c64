/*
 * One commission line: the amount as text, a long creation time and a detail string.
 */
package com.velvevia.user.user.bean;

public class CommissionDetailBean {

    /**
     * amount : 0.10
     * createTime : 1574069507000
     * detail : 22
     */

    public String amount;
    public long createTime;
    public String detail;

}
