/*
 * Describes one payment option; balance is kept as text, and is_select defaults to false.
 */
package com.quavetro.pingroup.bean.pay;

public class PayTypeBean {
    public String originId;
    public int channelType;
    public String name;
    public String description;
    public String balance;
    public String code;
    public String logo;
    public boolean is_select;
}
