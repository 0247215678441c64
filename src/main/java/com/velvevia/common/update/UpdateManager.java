/*
 * Drives the in-app update flow for one BaseActivity. getVersionsInfo shows VersionUpdateTipDialog
 * when the result marks a new version, and prepares the progress dialog. Accepting asks for
 * storage permission, then starts DownloadApkService with the package URL and shows the progress
 * dialog. The receiver registered in the constructor turns the service's broadcasts into progress
 * updates, dismissal, or the fail dialog. The fail dialog's retry restarts the service, and its
 * cancel ends the process.
 */
package com.velvevia.common.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;

import java.util.List;

public class UpdateManager implements Runnable {
    /**
     * 下载失败
     */
    public static final String VERSION_DOWNLOAD_FAIL = "VERSION_DOWNLOAD_FAIL";
    public static final String VERSIN_DOWNLOAD_SUCCESS = "VERSION_DOWNLOAD_SUCCESS";
    public static final String VERSION_DOWNLOADING = "VERSION_DOWNLOADING";
    public static final String VERSION_FORCE_UPDATE = "VERSION_FORCE_UPDATE";//是否强制更新

    private onCancelUpDateLisenter cancelUpDateLisenter;

    private boolean isForceUpdate = false;
    private static UpdateManager single;
    private final BaseActivity activity;


    private VersionUpdateTipDialog updateDialog;
    private VersionResult version;
    private DownloadApkDialog downloadDialog;

    /**
     * Broadcasts change nothing unless the progress dialog is showing, so any that arrive before
     * the download starts or after dismissal are dropped.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (downloadDialog == null || !downloadDialog.isShowing()) {
                return;
            }

            if (VERSIN_DOWNLOAD_SUCCESS.equals(action)) {
                // Success sets the bar to 100 before dismissing.
                downloadDialog.setProgressBar(100);
                downloadDialog.dismiss();
            } else if (VERSION_DOWNLOADING.equals(action)) {
                int progress = intent.getIntExtra("progress", 0);
                downloadDialog.setProgressBar(progress);
            } else if (VERSION_DOWNLOAD_FAIL.equals(action)) {
                downloadDialog.setProgressBar(0);
                downloadDialog.dismiss();
                showUpdateFailDialog();
            }

        }
    };

    public UpdateManager(BaseActivity activity) {
        this.activity = activity;
        IntentFilter filter = new IntentFilter();
        filter.addAction(VERSIN_DOWNLOAD_SUCCESS);
        filter.addAction(VERSION_DOWNLOAD_FAIL);
        filter.addAction(VERSION_DOWNLOADING);
        filter.addAction(VERSION_FORCE_UPDATE);
        // Each instance registers its own receiver on the activity. It stays registered until
        // unregisterReceiver is called on that instance.
        activity.registerReceiver(receiver, filter);
    }

    /**
     * Keeps one shared instance but builds a new one whenever a different activity asks. The new
     * instance registers its receiver again on that activity.
     */
    public static UpdateManager getInstance(BaseActivity activity) {
        synchronized (UpdateManager.class) {
            if (single == null || single.activity != activity) {
                single = new UpdateManager(activity);
            }
        }
        return single;
    }

    /**
     * 获取应用版本信息
     *
     * @param version
     * @param cancelUpDateLisenter
     */
    public void getVersionsInfo(VersionResult version,onCancelUpDateLisenter cancelUpDateLisenter) {
        this.isForceUpdate = isForceUpdate;

        // A call made while the tip dialog is still showing is ignored, and the first version and
        // listener stay in place.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        this.version = version;
        this.cancelUpDateLisenter = cancelUpDateLisenter;
        // Only is_new "1" shows the prompt. Any other value just stores the version and listener.
        if (version.is_new.equals("1")) {
            updateDialog = new VersionUpdateTipDialog(activity, version);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setOnButtonClickListener(new VersionUpdateTipDialog.OnButtonClickListener() {
                @Override
                public void ok() {
                    startDownload();
                }

                @Override
                public void cancel() {
                    if (cancelUpDateLisenter != null){
                        cancelUpDateLisenter.cancelUpDate();
                    }
                }
            });
            updateDialog.show();

            // The progress dialog is created here but shown only once the download starts.
            initDownloadProgressDialog();
        }
    }

    private void initDownloadProgressDialog() {
        downloadDialog = new DownloadApkDialog(activity, AppUtil.getVersionName(activity));
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The download starts only after WRITE_EXTERNAL_STORAGE is granted. On denial the permission
     * settings screen is opened and nothing is downloaded.
     */
    private void startDownload() {
        XXPermissions.with(activity)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        toDownloadApkFile();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XXPermissions.startPermissionActivity(activity,permissions);
                    }
                });
    }

    /**
     * Starts the download directly, skipping the permission request.
     */
    @Override
    public void run() {
        toDownloadApkFile();
    }

    /**
     * Needs version from getVersionsInfo and downloadDialog from initDownloadProgressDialog. If a
     * download is already running, the service ignores this start but the dialog is still shown.
     */
    private void toDownloadApkFile() {
        Intent intent = new Intent(activity, DownloadApkService.class);
        intent.putExtra(DownloadApkService.URL, version.url);
        activity.startService(intent);
        downloadDialog.show();
    }

    private void showUpdateFailDialog() {
        MyLog.d("下载失败");
        UpdateFailDialog dialog = new UpdateFailDialog(activity);
        dialog.setOnButtonClickListener(new UpdateFailDialog.OnButtonClickListener() {
            @Override
            public void ok() {
                toDownloadApkFile();
            }

            @Override
            public void cancel() {
                // Clearing the shared flag makes any running download loop stop before every
                // activity is finished and the process is killed.
                DownloadApkService.onDownloading = false;
                //通过关闭所有activity,来退出app
                ActivityCollector.finishAll();
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * Pairs with the registration in the constructor. Android throws IllegalArgumentException if
     * the receiver is no longer registered.
     */
    public void unregisterReceiver() {
        activity.unregisterReceiver(receiver);
    }

    /**
     * Called when the user declines the update in the tip dialog.
     */
    public interface onCancelUpDateLisenter{

        void cancelUpDate();
    }

}
