/*
 * Holds one of the user's winning records: prize name, rank and time.
 */
package com.quavetro.reward.bean;

public class EggPrizeRecord {

    public String prizeName;
    public int rank;
    public long prizeTime;
}
