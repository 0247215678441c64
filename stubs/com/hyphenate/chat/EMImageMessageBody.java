/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hyphenate.util.ImageUtils;

import java.io.File;

/**
 * An image message body that keeps thumbnail links, the original-image flag, pixel size and
 * thumbnail download state in fields, and writes them to a Parcel after the file fields in the
 * order CREATOR reads them back. The size comes from the bitmap bounds of a local file or content
 * URI when the body is built, and stays zero if they can't be read.
 */
public class EMImageMessageBody extends EMFileMessageBody implements Parcelable {
    private String thumbnailUrl;
    private String thumbnailSecret;
    private String thumbnailLocalUrl;
    private boolean sendOriginalImage;
    private int width;
    private int height;
    private EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.PENDING;

    public static final Parcelable.Creator<EMImageMessageBody> CREATOR = new Parcelable.Creator<EMImageMessageBody>() {
        @Override
        public EMImageMessageBody createFromParcel(Parcel in) {
            EMImageMessageBody body = new EMImageMessageBody((Uri) null);
            body.readFile(in);
            body.thumbnailUrl = in.readString();
            body.thumbnailSecret = in.readString();
            body.thumbnailLocalUrl = in.readString();
            body.sendOriginalImage = in.readInt() == 1;
            body.width = in.readInt();
            body.height = in.readInt();
            body.thumbnailDownloadStatus = EMDownloadStatus.values()[in.readInt()];
            return body;
        }

        @Override
        public EMImageMessageBody[] newArray(int size) {
            return new EMImageMessageBody[size];
        }
    };

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        readSize(imageUri);
    }

    public EMImageMessageBody(File imageFile, File thumbnailFile) {
        this(Uri.fromFile(imageFile), thumbnailFile == null ? null : Uri.fromFile(thumbnailFile));
    }

    public EMImageMessageBody(Uri imageUri, Uri thumbnailUri) {
        this(imageUri);
        this.thumbnailLocalUrl = thumbnailUri == null ? null : thumbnailUri.toString();
    }

    private void readSize(Uri uri) {
        if (uri == null) return;
        BitmapFactory.Options options = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Context context = EMClient.getInstance().getContext();
            if (context != null) {
                try {
                    options = ImageUtils.getBitmapOptions(context, uri);
                } catch (Exception ignored) {
                }
            }
        } else if (uri.getPath() != null) {
            options = ImageUtils.getBitmapOptions(uri.getPath());
        }
        if (options != null) {
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailSecret(String secret) {
        this.thumbnailSecret = secret;
    }

    public String getThumbnailSecret() {
        return thumbnailSecret;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public long getFileSize() {
        return fileLength;
    }

    public String thumbnailLocalPath() {
        Uri uri = thumbnailLocalUri();
        return uri == null ? null : ("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }

    /** The thumbnail's local copy; an image sent from this device is its own thumbnail. */
    public Uri thumbnailLocalUri() {
        if (!TextUtils.isEmpty(thumbnailLocalUrl)) return Uri.parse(thumbnailLocalUrl);
        return getLocalUri();
    }

    public void setThumbnailLocalPath(String localPath) {
        Uri uri = com.hyphenate.util.EMFileHelper.getInstance().formatInUri(localPath);
        this.thumbnailLocalUrl = uri == null ? null : uri.toString();
    }

    public void setThumbnailLocalPath(Uri localUri) {
        this.thumbnailLocalUrl = localUri == null ? null : localUri.toString();
    }

    public void setThumbnailSize(int width, int height) {
        setSize(width, height);
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    void setThumbnailDownloadStatus(EMDownloadStatus status) {
        this.thumbnailDownloadStatus = status;
    }

    @Override
    public String toString() {
        return "image:" + fileName + ",localurl:" + localUrl + ",remoteurl:" + remoteUrl + ",thumbnial:" + thumbnailUrl;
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
        dest.writeString(thumbnailLocalUrl);
        dest.writeInt(sendOriginalImage ? 1 : 0);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(thumbnailDownloadStatus.ordinal());
    }
}
