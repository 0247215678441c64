package com.velvevia.common.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.utils.MyLog;

import java.io.File;

/**
 * Where the downloaded APK is kept, and handing it to the package installer.
 */
public class VersionUpdateUtil {
    private static final String APK_NAME = "app_update.apk";

    /**
     * The APK's path in the app's download folder.
     */
    public static String getVersionFilePath() {
        Context context = CommonApplication.getApplication();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, APK_NAME).getAbsolutePath();
    }

    /**
     * Opens the package installer on the downloaded APK (through the app's FileProvider).
     */
    public static void installApk(Context context) {
        File file = new File(getVersionFilePath());
        if (!file.exists()) {
            MyLog.e("no APK at " + file);
            return;
        }
        MyLog.e("Start install APK,File PATH:" + file.getAbsolutePath());
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
