/*
 * Holds the reply to a smash report: a damageValue and a timestamp.
 */
package com.quavetro.reward.bean;

public class EggSmashResult {
    public int damageValue;
    public long timestamp;
}
