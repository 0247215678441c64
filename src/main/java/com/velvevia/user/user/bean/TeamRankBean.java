/*
 * One ranking row: team id, name and photo, profit as a string, and the position held in top.
 */
package com.velvevia.user.user.bean;

public class TeamRankBean {

    /**
     * profitAmount : 250.29
     * teamId : 13
     * teamName : 跑酷1组
     * top : 1
     */

    public String profitAmount;
    public int teamId;
    public String teamName;
    public String teamPhoto;
    public int top;

}
