/*
 * Holds one channel from getPayWayList; is_select starts false unless something sets it.
 */
package com.velvevia.area.bean;

public class PayType {

    public int id;
    public String channelName;
    public int bizId;
    public String iconUrl;
    public String wayCode;
    public boolean is_select;
}
