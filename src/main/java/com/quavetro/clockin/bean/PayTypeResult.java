/*
 * Payment channel from getPayWayList. is_select marks the chosen row, and balanceMoney shows only
 * for HAD_QB_APP.
 */
package com.quavetro.clockin.bean;

public class PayTypeResult {

    public int id;
    public String channelName;
    public String wayCode;
    public boolean is_select;
    public String iconUrl;
    public int bizId;

    public String balanceMoney;
}
