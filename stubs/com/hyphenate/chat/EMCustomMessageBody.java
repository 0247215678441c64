/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody implements Parcelable {
    private String event;
    private Map<String, String> params = new HashMap<>();

    public static final Parcelable.Creator<EMCustomMessageBody> CREATOR = new Parcelable.Creator<EMCustomMessageBody>() {
        @Override
        public EMCustomMessageBody createFromParcel(Parcel in) {
            EMCustomMessageBody body = new EMCustomMessageBody(in.readString());
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                body.params.put(in.readString(), in.readString());
            }
            return body;
        }

        @Override
        public EMCustomMessageBody[] newArray(int size) {
            return new EMCustomMessageBody[size];
        }
    };

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(event);
        dest.writeInt(params.size());
        for (Map.Entry<String, String> e : params.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }
}
