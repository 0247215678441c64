/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location message body whose address, coordinates and optional building name are fixed at
 * construction and are written to a Parcel in the order CREATOR reads them.
 */
public class EMLocationMessageBody extends EMMessageBody implements Parcelable {
    private final String address;
    private final double latitude;
    private final double longitude;
    private final String buildingName;

    public static final Parcelable.Creator<EMLocationMessageBody> CREATOR = new Parcelable.Creator<EMLocationMessageBody>() {
        @Override
        public EMLocationMessageBody createFromParcel(Parcel in) {
            return new EMLocationMessageBody(in.readString(), in.readDouble(), in.readDouble(), in.readString());
        }

        @Override
        public EMLocationMessageBody[] newArray(int size) {
            return new EMLocationMessageBody[size];
        }
    };

    public EMLocationMessageBody(String address, double latitude, double longitude, String buildingName) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.buildingName = buildingName;
    }

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this(address, latitude, longitude, null);
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getBuildingName() {
        return buildingName;
    }

    @Override
    public String toString() {
        return "location:" + address + "," + latitude + "," + longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(buildingName);
    }
}
