/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    public static String pathPrefix;
    public static final String historyPathName = "/chat/";
    public static final String imagePathName = "/image/";
    public static final String voicePathName = "/voice/";
    public static final String filePathName = "/file/";
    public static final String videoPathName = "/video/";
    public static final String netdiskDownloadPathName = "/netdisk/";
    public static final String meetingPathName = "/meeting/";

    private static PathUtil instance;

    private File imagePath;
    private File voicePath;
    private File filePath;
    private File videoPath;
    private File historyPath;

    public static synchronized PathUtil getInstance() {
        if (instance == null) {
            instance = new PathUtil();
        }
        return instance;
    }

    /** Makes the folders of one user's attachments under the app's own storage. */
    public void initDirs(String appKey, String userName, Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        String key = appKey == null ? "" : appKey.replace('#', '_');
        String user = userName == null ? "" : userName;
        pathPrefix = "/" + key + "/" + user;
        File root = new File(base, pathPrefix);
        imagePath = dir(root, imagePathName);
        voicePath = dir(root, voicePathName);
        filePath = dir(root, filePathName);
        videoPath = dir(root, videoPathName);
        historyPath = dir(root, historyPathName);
    }

    private static File dir(File root, String name) {
        File f = new File(root, name);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    private void ensure() {
        if (imagePath == null) {
            EMClient client = EMClient.getInstance();
            Context context = client.getContext();
            if (context != null) {
                initDirs(client.getOptions() == null ? null : client.getOptions().getAppKey(), client.getCurrentUser(), context);
            }
        }
    }

    public File getImagePath() {
        ensure();
        return imagePath;
    }

    public File getVoicePath() {
        ensure();
        return voicePath;
    }

    public File getFilePath() {
        ensure();
        return filePath;
    }

    public File getVideoPath() {
        ensure();
        return videoPath;
    }

    public File getHistoryPath() {
        ensure();
        return historyPath;
    }

    public static File getTempPath(File file) {
        return new File(file.getAbsoluteFile() + ".tmp");
    }
}
