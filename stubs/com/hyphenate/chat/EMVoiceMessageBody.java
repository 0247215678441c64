/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody implements Parcelable {
    private int length;

    public static final Parcelable.Creator<EMVoiceMessageBody> CREATOR = new Parcelable.Creator<EMVoiceMessageBody>() {
        @Override
        public EMVoiceMessageBody createFromParcel(Parcel in) {
            EMVoiceMessageBody body = new EMVoiceMessageBody((Uri) null, 0);
            body.readFile(in);
            body.length = in.readInt();
            return body;
        }

        @Override
        public EMVoiceMessageBody[] newArray(int size) {
            return new EMVoiceMessageBody[size];
        }
    };

    public EMVoiceMessageBody(File voiceFile, int duration) {
        this(Uri.fromFile(voiceFile), duration);
    }

    public EMVoiceMessageBody(Uri voiceUri, int duration) {
        super(voiceUri);
        this.length = duration;
    }

    public int getLength() {
        return length;
    }

    public long getFileSize() {
        return fileLength;
    }

    @Override
    public String toString() {
        return "voice:" + fileName + ",localurl:" + localUrl + ",remoteurl:" + remoteUrl + ",length:" + length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeFile(dest);
        dest.writeInt(length);
    }
}
