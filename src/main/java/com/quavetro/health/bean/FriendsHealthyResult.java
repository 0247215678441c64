/*
 * List row from getFriendHealthy: one amount of healthy value that can be taken, with its owner's
 * uid.
 */
package com.quavetro.health.bean;

public class FriendsHealthyResult {

    /**
     * uid : 20182823
     * healthyNumberId : 100001
     * healthyNumber : 3
     */

    public long uid;
    public String healthyNumberId;
    public int healthyNumber;
}
