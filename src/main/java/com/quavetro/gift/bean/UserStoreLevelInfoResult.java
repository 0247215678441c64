/*
 * Current store level of the user, with string amounts, purchase count and upgrade time.
 */
package com.quavetro.gift.bean;

public class UserStoreLevelInfoResult {
    public long upgradeTime;
    public String currentLevelName;
    public String waitAmount;
    public int currentLevel;
    public String rebateAmount;
    public int buyNum;

}
