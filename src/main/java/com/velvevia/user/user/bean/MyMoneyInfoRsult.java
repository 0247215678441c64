/*
 * Wallet summary of the balance, income, withdrawn and pending amounts as decimal strings, also
 * readable through getters.
 */
package com.velvevia.user.user.bean;

public class MyMoneyInfoRsult {

    /**
     * walletAmount : 33.30
     * walletIncome : 44.40
     * walletOut : 0.00
     * walletWithdrawal : 44.30
     */

    //我的余额
    public String walletAmount;
    //钱包总收益
    public String walletIncome;
    //已提现
    public String walletWithdrawal;
    //审核中金额
    public String walletOut;

    /**
     * This field is private with a getter and no setter, so outside code can only read it. It
     * stays 0 unless filled by reflection.
     */
    private int teamLeaderFlag;

    public String getWalletAmount() {
        return walletAmount;
    }

    public String getWalletIncome() {
        return walletIncome;
    }

    public String getWalletWithdrawal() {
        return walletWithdrawal;
    }

    public String getWalletOut() {
        return walletOut;
    }

    public int getTeamLeaderFlag() {
        return teamLeaderFlag;
    }


}
