/*
 * One wallet entry: amount, title, remaining amount, time and income type.
 */
package com.velvevia.user.user.bean;

public class MyMoneyDetailBean {

    public String amount;
    public String title;
    public String residueAmount;
    public long createTime;
    public int incomType;

}
