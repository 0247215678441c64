/*
 * Mutable data holder for one payment option: a selection flag, an integer channel type and
 * several string fields. toString prints every field.
 */
package com.quavetro.exhibition.entity.pay;

public class PayTypeBean {
    public boolean is_select;
    public int channelType;
    public String name;
    public String logo;
    public String description;
    public String code;
    public String originId;
    /**
     * Balance is kept as text, not as a number.
     */
    public String balance;


    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null'.
        return "PayTypeBean{" + "is_select=" + is_select +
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
