/*
 * One payment channel entry, with an icon and a selection flag.
 */
package com.quavetro.redpacket.bean;

public class PayTypeResult {

    public int bizId;
    public String channelName;
    public String wayCode;
    public int id;

    public String iconUrl;
    public boolean is_select;
}
