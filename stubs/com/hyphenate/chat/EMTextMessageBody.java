/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EMTextMessageBody extends EMMessageBody implements Parcelable {
    private String message;
    private List<String> targetLanguages = new ArrayList<>();

    public static final Parcelable.Creator<EMTextMessageBody> CREATOR = new Parcelable.Creator<EMTextMessageBody>() {
        @Override
        public EMTextMessageBody createFromParcel(Parcel in) {
            EMTextMessageBody body = new EMTextMessageBody(in.readString());
            in.readStringList(body.targetLanguages);
            return body;
        }

        @Override
        public EMTextMessageBody[] newArray(int size) {
            return new EMTextMessageBody[size];
        }
    };

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTargetLanguages(List<String> languages) {
        targetLanguages = languages == null ? new ArrayList<>() : new ArrayList<>(languages);
    }

    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeStringList(targetLanguages);
    }
}
