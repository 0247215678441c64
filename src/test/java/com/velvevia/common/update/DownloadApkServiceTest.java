/*
 * Starts DownloadApkService on the local backend's static APK and checks the whole chain. It
 * expects a non-empty file at the version file path, a download success broadcast, and exactly one
 * installer intent.
 */
package com.velvevia.common.update;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadApkServiceTest {

    @Test
    public void downloadsTheApkThenReportsSuccessAndOpensTheInstaller() throws Exception {
        String url = server.LocalBackend.start() + "/static/app.apk";
        DownloadApkService service = Robolectric.buildService(DownloadApkService.class,
                new Intent().putExtra(DownloadApkService.URL, url)).create().startCommand(0, 1).get();
        // Polls the static onDownloading flag at most 100 times, 20 ms apart, about 2 s in all.
        // Each round idles the main looper so callbacks posted to it can run.
        for (int i = 0; i < 100 && DownloadApkService.onDownloading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new File(VersionUpdateUtil.getVersionFilePath()).length() > 0);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> UpdateManager.VERSIN_DOWNLOAD_SUCCESS.equals(i.getAction())));
        Intent installer = shadowOf(service).getNextStartedActivity();
        assertTrue(Intent.ACTION_VIEW.equals(installer.getAction()));
        assertNull(shadowOf(service).getNextStartedActivity()); // the installer opens once, on the whole file
    }
}
