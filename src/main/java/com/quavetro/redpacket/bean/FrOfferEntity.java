/*
 * Serializable holder for one offer's data: ids, price, counts, the poster's name and photo, and
 * sign status, all as public mutable fields with no behavior.
 */
package com.quavetro.redpacket.bean;

import java.io.Serializable;

public class FrOfferEntity implements Serializable {
    public String redPacketId;
    public String unitPrice;
    public int num;
    public String userPhoto;
    public String userName;
    public String taskName;
    public int signStatus;
    public int signNum;
}
