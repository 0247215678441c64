/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import com.hyphenate.util.EMFileHelper;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    String fileName;
    String localUrl;
    String remoteUrl;
    String secret;
    long fileLength;
    EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    public EMFileMessageBody(String localPath) {
        this(EMFileHelper.getInstance().formatInUri(localPath));
    }

    public EMFileMessageBody(Uri localUri) {
        if (localUri != null) {
            localUrl = localUri.toString();
            fileName = EMFileHelper.getInstance().getFilename(localUri);
            fileLength = EMFileHelper.getInstance().getFileLength(localUri);
        }
    }

    EMFileMessageBody() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return EMFileHelper.getInstance().formatOutLocalUrl(localUrl);
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = EMFileHelper.getInstance().formatInUriToString(localUrl);
    }

    public Uri getLocalUri() {
        return TextUtils.isEmpty(localUrl) ? null : Uri.parse(localUrl);
    }

    public void setLocalUrl(Uri localUri) {
        this.localUrl = localUri == null ? null : localUri.toString();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    public String displayName() {
        return fileName;
    }

    public void setFileLength(long length) {
        this.fileLength = length;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus status) {
        this.downloadStatus = status;
    }

    void writeFile(Parcel dest) {
        dest.writeString(fileName);
        dest.writeString(localUrl);
        dest.writeString(remoteUrl);
        dest.writeString(secret);
        dest.writeLong(fileLength);
        dest.writeInt(downloadStatus.ordinal());
    }

    void readFile(Parcel in) {
        fileName = in.readString();
        localUrl = in.readString();
        remoteUrl = in.readString();
        secret = in.readString();
        fileLength = in.readLong();
        downloadStatus = EMDownloadStatus.values()[in.readInt()];
    }
}
