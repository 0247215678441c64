/*
 * Parcelable holder of one packet's poster, type, price, content and follow or open flags.
 * writeToParcel writes the five ints first and then the seven strings, and CREATOR reads them back
 * in that same order into a new instance. Any field added must go into both methods at the same
 * position, or every later value is read into the wrong field.
 */
package com.quavetro.redpacket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectRedPacketResult implements Parcelable {
    public int uid;
    public String userName;
    public String userPhoto;
    public int type;
    public String typeName;
    public String unitPrice;
    public String content;
    public String taskName;
    public String redPacketId;
    public int attentionStatus;
    public int receiveAttention;
    public int receiveOpenUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is uid, type, attentionStatus, receiveAttention, receiveOpenUrl, then
     * unitPrice through taskName. It does not follow the declaration order, so createFromParcel
     * mirrors this list exactly. Parcel.writeString accepts null, and readString returns it as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.type);
        dest.writeInt(this.attentionStatus);
        dest.writeInt(this.receiveAttention);
        dest.writeInt(this.receiveOpenUrl);
        dest.writeString(this.unitPrice);
        dest.writeString(this.redPacketId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
        dest.writeString(this.typeName);
        dest.writeString(this.content);
        dest.writeString(this.taskName);
    }

    /**
     * Uses the implicit public no-argument constructor, then assigns each field in write order.
     * For example, the first readInt goes to uid because writeToParcel wrote uid first.
     */
    public static final Creator<SelectRedPacketResult> CREATOR = new Creator<SelectRedPacketResult>() {
        @Override
        public SelectRedPacketResult createFromParcel(Parcel source) {
            SelectRedPacketResult result = new SelectRedPacketResult();
            result.uid = source.readInt();
            result.type = source.readInt();
            result.attentionStatus = source.readInt();
            result.receiveAttention = source.readInt();
            result.receiveOpenUrl = source.readInt();
            result.unitPrice = source.readString();
            result.redPacketId = source.readString();
            result.userName = source.readString();
            result.userPhoto = source.readString();
            result.typeName = source.readString();
            result.content = source.readString();
            result.taskName = source.readString();
            return result;
        }

        @Override
        public SelectRedPacketResult[] newArray(int size) {
            return new SelectRedPacketResult[size];
        }
    };
}
