/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hyphenate.util.EMFileHelper;

public class EMVideoMessageBody extends EMFileMessageBody implements Parcelable {
    private String thumbnailUrl;
    private String thumbnailSecret;
    private String localThumb;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private int duration;
    private EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.PENDING;

    public static final Parcelable.Creator<EMVideoMessageBody> CREATOR = new Parcelable.Creator<EMVideoMessageBody>() {
        @Override
        public EMVideoMessageBody createFromParcel(Parcel in) {
            EMVideoMessageBody body = new EMVideoMessageBody();
            body.readFile(in);
            body.thumbnailUrl = in.readString();
            body.thumbnailSecret = in.readString();
            body.localThumb = in.readString();
            body.thumbnailWidth = in.readInt();
            body.thumbnailHeight = in.readInt();
            body.duration = in.readInt();
            body.thumbnailDownloadStatus = EMDownloadStatus.values()[in.readInt()];
            return body;
        }

        @Override
        public EMVideoMessageBody[] newArray(int size) {
            return new EMVideoMessageBody[size];
        }
    };

    public EMVideoMessageBody() {
        super();
    }

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long fileLength) {
        this(EMFileHelper.getInstance().formatInUri(videoFilePath), EMFileHelper.getInstance().formatInUri(thumbPath), duration, fileLength);
    }

    public EMVideoMessageBody(Uri videoFilePath, Uri thumbPath, int duration, long fileLength) {
        super(videoFilePath);
        this.localThumb = thumbPath == null ? null : thumbPath.toString();
        this.duration = duration;
        this.fileLength = fileLength;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public void setVideoFileLength(long length) {
        this.fileLength = length;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailSize(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public String getLocalThumb() {
        return EMFileHelper.getInstance().formatOutLocalUrl(localThumb);
    }

    public Uri getLocalThumbUri() {
        return TextUtils.isEmpty(localThumb) ? null : Uri.parse(localThumb);
    }

    public void setLocalThumb(String localThumbPath) {
        this.localThumb = EMFileHelper.getInstance().formatInUriToString(localThumbPath);
    }

    public void setLocalThumb(Uri localThumbUri) {
        this.localThumb = localThumbUri == null ? null : localThumbUri.toString();
    }

    public int getDuration() {
        return duration;
    }

    public String getThumbnailSecret() {
        return thumbnailSecret;
    }

    public void setThumbnailSecret(String secret) {
        this.thumbnailSecret = secret;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    void setThumbnailDownloadStatus(EMDownloadStatus status) {
        this.thumbnailDownloadStatus = status;
    }

    @Override
    public String toString() {
        return "video:" + fileName + ",localUrl:" + localUrl + ",remoteUrl:" + remoteUrl + ",thumbnailUrl:" + thumbnailUrl + ",length:" + duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeFile(dest);
        dest.writeString(thumbnailUrl);
        dest.writeString(thumbnailSecret);
        dest.writeString(localThumb);
        dest.writeInt(thumbnailWidth);
        dest.writeInt(thumbnailHeight);
        dest.writeInt(duration);
        dest.writeInt(thumbnailDownloadStatus.ordinal());
    }
}
