/*
 * One selectable withdrawal amount with its availability flag.
 */
package com.velvevia.user.user.bean;

public class WithdrawBean {
    //	1可用 0不可用
    public int useFlag;
    public String amount;

    /**
     * Takes the amount first and useFlag second, the reverse of the field order.
     */
    public WithdrawBean(String amount, int useFlag) {
        this.amount = amount;
        this.useFlag = useFlag;
    }
}
