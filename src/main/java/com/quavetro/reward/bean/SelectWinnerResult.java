/*
 * Holds the prize shown after a winner is selected: name, description, image and expiry text.
 */
package com.quavetro.reward.bean;

public class SelectWinnerResult {

    public String expiresDesc;
    public String imageUrl;
    public String prizeName;
    public String prizeDesc;
}
