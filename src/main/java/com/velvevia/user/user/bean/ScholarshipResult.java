/*
 * Holds one double balance, readable directly or through getBalance.
 */
package com.velvevia.user.user.bean;

// 奖学金(ScholarshipResult)
public class ScholarshipResult {
    // 账户余额(balance)
    public double balance;

    public double getBalance() {
        return balance;
    }
}
