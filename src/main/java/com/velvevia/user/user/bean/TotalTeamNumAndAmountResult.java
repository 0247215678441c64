/*
 * The team count as an integer and the team rebate amount as a string.
 */
package com.velvevia.user.user.bean;

public class TotalTeamNumAndAmountResult {
    public int totalTeamNum;
    public String teamRebateAmount;
}
