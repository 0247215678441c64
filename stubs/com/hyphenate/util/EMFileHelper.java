/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.InputStream;

public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    private EMFileHelper() {
    }

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return EMClient.getInstance().getContext();
    }

    private static boolean isContent(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    public boolean isFileExist(Uri uri) {
        return isFileExist(context(), uri);
    }

    public boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && isFileExist(formatInUri(path));
    }

    public boolean isFileExist(Context context, Uri uri) {
        if (uri == null) return false;
        if (isContent(uri)) {
            if (context == null) return false;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        String path = uri.getPath();
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public boolean isFileExist(Context context, String path) {
        return !TextUtils.isEmpty(path) && isFileExist(context, formatInUri(path));
    }

    public String getFilename(Uri uri) {
        if (uri == null) return "";
        if (isContent(uri) && context() != null) {
            try (Cursor cursor = context().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index))) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }

    public String getFilename(String path) {
        return TextUtils.isEmpty(path) ? "" : getFilename(formatInUri(path));
    }

    public String getFilePath(Uri uri) {
        if (uri == null) return "";
        if (isContent(uri)) return uri.toString();
        return uri.getPath();
    }

    public String getFilePath(String path) {
        return TextUtils.isEmpty(path) ? "" : getFilePath(formatInUri(path));
    }

    public String getFilePath(Context context, Uri uri) {
        return getFilePath(uri);
    }

    public String getFilePath(Context context, String path) {
        return getFilePath(path);
    }

    public long getFileLength(Uri uri) {
        if (uri == null) return 0;
        if (isContent(uri) && context() != null) {
            try (Cursor cursor = context().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (index >= 0) return cursor.getLong(index);
                }
            } catch (Exception ignored) {
            }
            return 0;
        }
        String path = uri.getPath();
        return TextUtils.isEmpty(path) ? 0 : new File(path).length();
    }

    public long getFileLength(String path) {
        return TextUtils.isEmpty(path) ? 0 : getFileLength(formatInUri(path));
    }

    public String getFileMimeType(Uri uri) {
        if (uri == null) return null;
        if (isContent(uri) && context() != null) {
            return context().getContentResolver().getType(uri);
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
    }

    public boolean deletePrivateFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        Uri uri = formatInUri(path);
        if (isContent(uri)) return false;
        File file = new File(uri.getPath());
        return file.exists() && file.delete();
    }

    public Uri formatInUri(Uri uri) {
        return uri;
    }

    public Uri formatInUri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    public Uri formatInUri(String path) {
        if (TextUtils.isEmpty(path)) return null;
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    public String formatInUriToString(Uri uri) {
        return uri == null ? "" : uri.toString();
    }

    public String formatInUriToString(File file) {
        return file == null ? "" : Uri.fromFile(file).toString();
    }

    public String formatInUriToString(String path) {
        Uri uri = formatInUri(path);
        return uri == null ? "" : uri.toString();
    }

    public String formatOutLocalUrl(String url) {
        if (TextUtils.isEmpty(url)) return url;
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) return uri.getPath();
        return url;
    }

    public Uri formatOutUri(String url) {
        return formatInUri(url);
    }

    public String uriToString(Uri uri) {
        return uri == null ? "" : uri.toString();
    }
}
