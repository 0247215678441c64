/*
 * Holds one prize entry, with its name and image URL.
 */
package com.quavetro.reward.bean;

public class EggPrize {

    public String prizeName;
    public String imageUrl;
}
