/*
 * Pairs a card number with a bank name, both as strings.
 */
package com.velvevia.user.user.bean;

public class CheckBankBean {

    /**
     * bankName : 中国银行
     */

    public String bankName;
    public String cardNumber;
}
