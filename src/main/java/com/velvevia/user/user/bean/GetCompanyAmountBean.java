/*
 * Three profit totals kept as decimal strings, such as 47.20, so callers must parse them before
 * doing arithmetic.
 */
package com.velvevia.user.user.bean;

public class GetCompanyAmountBean {

    /**
     * profitAmount : 0.00
     * redProfitAmount : 69.80
     * shopProfitAmount : 47.20
     */

    //代理收益
    public String profitAmount;
    //红包社交收益
    public String redProfitAmount;
    public String shopProfitAmount;

}
