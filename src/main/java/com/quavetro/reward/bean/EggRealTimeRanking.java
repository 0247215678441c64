/*
 * Holds one live ranking row, with rank, userName, smashHp and the int flag isMyRank.
 */
package com.quavetro.reward.bean;

public class EggRealTimeRanking {

    public long rank;
    public int isMyRank;
    public String userName;
    public int smashHp;
}
