/*
 * Opens the signing web screen with a url extra and plays the browser callbacks a page would send.
 * Camera permission requests come through CameraRequest, and a video file chooser through
 * VideoParams. answerPermissions feeds the screen's last permission request back with a given
 * result. The ValueCallback counters show how many times the page's upload is answered. The tests
 * chain these steps with dialog buttons and activity results, in the order a user would meet them.
 */
package com.quavetro.user.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quavetro.user.HadApplication;
import com.quavetro.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The signing page: started with its url extra, the page is loaded in the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class ESignH5ActivityTest {

    @Test
    public void urlExtraIsLoaded() {
        String url = "https://esign.example/sign?flowId=42";
        ESignH5Activity activity = open(url);

        WebView webView = activity.findViewById(R.id.viewWv);
        // The WebView's last loaded URL equals the extra, unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    /** Camera refused for good, the user opens the app settings, allows it there and comes back: the page gets the camera. */
    @Test
    public void theCameraAllowedInTheSettingsGoesToThePage() {
        ESignH5Activity activity = open("https://esign.example/face");
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        // An activity is registered to answer the app details settings intent, so starting that
        // intent resolves in Robolectric's package manager.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(settings, settingsApp);
        boolean[] granted = {false};
        // The page's camera request; granted[0] becomes true only if the screen calls grant.
        chrome(activity).onPermissionRequest(new CameraRequest(granted));

        // The denial makes the screen show a dialog whose positive button leads to the settings.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 确定: to the settings
        shadowOf(Looper.getMainLooper()).idle();
        // The camera is granted while the user is in the settings.
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Coming back from the settings with RESULT_CANCELED; the screen then finds the camera
        // granted and passes it to the page.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        assertTrue(granted[0]);
    }

    /** The face verification ends without a video: the SDK hears of it, so the page's upload is answered once only. */
    @Test
    public void aCancelledFaceVerificationAnswersTheUploadOnce() {
        ESignH5Activity activity = open("https://esign.example/face");
        int[] answers = {0};
        // answers counts the calls of the upload callback.
        openVideoChooser(activity, answers);

        // A cancelled recorder result arrives before the camera is refused.
        shadowOf(activity).callOnActivityResult(17, Activity.RESULT_CANCELED, null); // the SDK's recorder, cancelled
        // The refusal that follows must not answer the upload a second time.
        refuseTheCameraAndCancel(activity);

        // A count of 1 shows that the callback was called once across both events.
        assertEquals(1, answers[0]);
    }

    /** A recorded video is handed to the page; a later refused camera does not answer the page again. */
    @Test
    public void aRecordedVideoIsAnsweredOnce() {
        ESignH5Activity activity = open("https://esign.example/face");
        // With the camera allowed, the chooser starts the recorder for a result.
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] answers = {0};
        openVideoChooser(activity, answers);

        Intent recorder = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A recorded video URI comes back with RESULT_OK and is handed to the page.
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://video/1")));
        // The camera is then denied, so the next request takes the refusal path.
        shadowOf(HadApplication.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        refuseTheCameraAndCancel(activity);

        assertEquals(1, answers[0]);
    }

    /**
     * Opens the screen with the URL as its url extra and runs it to the resumed state.
     */
    private static ESignH5Activity open(String url) {
        Intent intent = new Intent(HadApplication.getApplication(), ESignH5Activity.class).putExtra("url", url);
        return Robolectric.buildActivity(ESignH5Activity.class, intent).setup().get();
    }

    private static WebChromeClient chrome(ESignH5Activity activity) {
        // The chrome client the screen set on its WebView, read through Robolectric's shadow.
        return shadowOf((WebView) activity.findViewById(R.id.viewWv)).getWebChromeClient();
    }

    private static void openVideoChooser(ESignH5Activity activity, int[] answers) {
        // Each call of the upload callback adds one to answers[0].
        ValueCallback<Uri[]> upload = uris -> answers[0]++;
        chrome(activity).onShowFileChooser(activity.findViewById(R.id.viewWv), upload, new VideoParams());
    }

    /** The page asks for the camera, the user refuses for good and then cancels the settings prompt. */
    private static void refuseTheCameraAndCancel(ESignH5Activity activity) {
        chrome(activity).onPermissionRequest(new CameraRequest(new boolean[1]));
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        // The negative button cancels the settings prompt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 取消
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answerPermissions(ESignH5Activity activity, int answer) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // A single result is sent, matching a request for the camera alone.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
    }

    /**
     * A camera-only request from the signing origin: grant sets the shared flag, and deny does
     * nothing.
     */
    private static class CameraRequest extends PermissionRequest {
        private final boolean[] granted;

        CameraRequest(boolean[] granted) {
            this.granted = granted;
        }

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://esign.example");
        }

        @Override
        public String[] getResources() {
            return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted[0] = true;
        }

        @Override
        public void deny() {
        }
    }

    /**
     * Chooser parameters for opening one video with capture enabled; title, filename hint and
     * intent are null.
     */
    private static class VideoParams extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"video/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return true;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
