/*
 * Carries one payment option as public mutable fields, including a selection flag and a balance
 * kept as a string rather than a number.
 */
package com.quavetro.ticket.entity.pay;

public class PayTypeBean {
    public boolean is_select;
    public int channelType;
    public String name;
    public String logo;
    public String description;
    public String code;
    public String originId;
    public String balance;
    /**
     * Every string field is quoted, so a null prints as 'null' in quotes, while is_select and
     * channelType print bare.
     */
    @Override
    public String toString() {
        return "PayTypeBean{" +
                "is_select=" + is_select +
                ", channelType=" + channelType +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", description='" + description + '\'' +
                ", code='" + code + '\'' +
                ", originId='" + originId + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }
}
