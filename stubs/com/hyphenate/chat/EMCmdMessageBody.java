/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class EMCmdMessageBody extends EMMessageBody implements Parcelable {
    private final String action;
    private final Map<String, String> params = new HashMap<>();
    private boolean deliverOnlineOnly;

    public static final Parcelable.Creator<EMCmdMessageBody> CREATOR = new Parcelable.Creator<EMCmdMessageBody>() {
        @Override
        public EMCmdMessageBody createFromParcel(Parcel in) {
            EMCmdMessageBody body = new EMCmdMessageBody(in.readString());
            body.deliverOnlineOnly = in.readInt() == 1;
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                body.params.put(in.readString(), in.readString());
            }
            return body;
        }

        @Override
        public EMCmdMessageBody[] newArray(int size) {
            return new EMCmdMessageBody[size];
        }
    };

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public EMCmdMessageBody(String action, Map<String, String> params) {
        this.action = action;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public String action() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        this.deliverOnlineOnly = onlineOnly;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeInt(deliverOnlineOnly ? 1 : 0);
        dest.writeInt(params.size());
        for (Map.Entry<String, String> e : params.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }
}
