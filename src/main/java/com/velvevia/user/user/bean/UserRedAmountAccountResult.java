/*
 * Red packet account totals as strings, with the RedBean records listed in recordList.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class UserRedAmountAccountResult {

    /**
     * liegeAmount : 6.10
     * receiveAmount : 18.20
     * totalAmount : 35.50
     */

    //当前余额
    public String liegeAmount;
    //总收益金额
    public String receiveAmount;
    //总提现金额
    public String withdrawalAmount;
    //总发放金额
    public String totalAmount;

    /**
     * This field is private with a getter only, so it keeps its default of 0 unless filled by
     * reflection.
     */
    private int teamLeaderFlag;
    public List<RedBean> recordList;

    public int getTeamLeaderFlag() {
        return teamLeaderFlag;
    }

}
