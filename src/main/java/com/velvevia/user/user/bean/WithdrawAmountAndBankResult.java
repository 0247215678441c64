/*
 * Withdrawal setup: amount type, bound bank name and number, limits, red packet balance, prompt,
 * open flag and a list of selectable amounts.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class WithdrawAmountAndBankResult {

    /**
     * amountType : 1
     * bankName : 中国银行
     * bankNumber : 2342
     * maxCount : 6
     * minAmount : 100
     * redAmount : 125.40
     */

    public int amountType;
    public String bankName;
    public String bankNumber;
    /**
     * maxCount and minAmount are strings, 6 and 100 in the sample, so parse them before comparing.
     */
    public String maxCount;
    public String minAmount;
    public String redAmount;
    //提示
    public String prompt;

    public String openFlag;

    public List<WithdrawBean> amountConfigList;

}
