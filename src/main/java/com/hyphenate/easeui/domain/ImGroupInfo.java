/*
 * Carries a group's id, n and c, and lets Android move it between components as a Parcelable.
 * writeToParcel flattens the three fields, and CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package com.hyphenate.easeui.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group as its QR code carries it (JSON keys kept short): id the chat group id, n its name,
 * c its member count.
 */
public class ImGroupInfo implements Parcelable {
    private String id;
    private String n;
    private int c;

    public ImGroupInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: string, string, int. Swapping either side
     * moves values into the wrong fields.
     */
    protected ImGroupInfo(Parcel in) {
        id = in.readString();
        n = in.readString();
        c = in.readInt();
    }

    /**
     * newArray lets Android allocate typed arrays when it unparcels several of these objects.
     */
    public static final Creator<ImGroupInfo> CREATOR = new Creator<ImGroupInfo>() {
        @Override
        public ImGroupInfo createFromParcel(Parcel in) {
            return new ImGroupInfo(in);
        }

        @Override
        public ImGroupInfo[] newArray(int size) {
            return new ImGroupInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(n);
        dest.writeInt(c);
    }
}
