/*
 * Started service that downloads an APK from the URL in the start intent and reports on it by
 * broadcast. onStartCommand ignores new requests while the static onDownloading flag is set.
 * Otherwise it stores the URL and starts a worker thread that streams the response into the path
 * from VersionUpdateUtil. The worker posts to a Handler: what 0 at end of stream, 1 with a
 * percentage, 3 on any exception. handleMessageByType turns these into installs, the broadcasts
 * UpdateManager listens for, and stopSelf.
 */
package com.velvevia.common.update;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.velvevia.common.utils.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadApkService extends Service {

    /**
     * Intent extra key under which the download URL is passed.
     */
    public static final String URL = "URL";

    private String apkUrl, appFilePath;//apk的下载链接与保存路径

    /**
     * Static, so it outlives the service instance and other classes can read or clear it. Clearing
     * it stops a running download loop after its next write.
     */
    public static boolean onDownloading = false;//是否正在下载


    private Thread downLoadThread;

    /**
     * Last percentage sent. It is used to send at most one progress message per whole percent.
     */
    private int lastRate = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        appFilePath = VersionUpdateUtil.getVersionFilePath();

    }

    /**
     * Worker messages are delivered here, on the thread that created the service, so install,
     * broadcasts and stopSelf run there rather than on the download thread.
     */
    Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleMessageByType(msg.what, msg.arg1);
        }
    };

    private void downloadApk() {
        MyLog.d("启动线程开始下载App");
        onDownloading = true;
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {

                MyLog.d("下载apk链接：" + apkUrl);

                //通过url与网络连接
                URL url = new URL(apkUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                //获取内容总大小
                int fileSize = conn.getContentLength();
                is = conn.getInputStream();

                MyLog.d("下载apk路径:" + appFilePath);
                File file = new File(appFilePath);

                fos = new FileOutputStream(file);
                //缓冲数组，1KB
                byte[] buffer = new byte[1024];
                int len = 0;
                int numread = 0;
                int rate = 0;
                // Reads 1 KB at a time until read returns 0 or -1.
                while (true) {
                    len = is.read(buffer);
                    numread += len;
                    // Bytes so far against Content-Length. For example, 512000 of 2048000 gives
                    // 25. This is computed before the end-of-stream check.
                    rate = (int) (((float) numread / (float) fileSize) * 100);
                    //下载完毕,发送安装包
                    if (len <= 0) {
                        MyLog.d("下载完成通知安装");
                        mHandler.sendEmptyMessage(0);
                        break;
                    }
                    // Sends only values from 1 to 99 that exceed the last report. With lastRate
                    // 25, a rate of 25 sends nothing and a rate of 26 sends 26. Completion is
                    // signalled separately by what 0.
                    if (rate >= lastRate + 1 && rate < 100) {
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = rate;
                        mHandler.sendMessage(msg);
                        lastRate = rate;
                    }
                    //将缓冲数组里的数据写入文件
                    fos.write(buffer, 0, len);
                    // Checked after each write. When another class clears the flag, the loop ends
                    // without sending any message, and the file keeps what was written so far.
                    if (!onDownloading) {
                        break;
                    }
                }
                fos.close();
                is.close();

            } catch (Exception e) {
                // Any failure, whether URL, connection or file write, is reported as what 3, which
                // becomes the fail broadcast.
                mHandler.sendEmptyMessage(3);
                MyLog.e("下载抛出异常：" + e);
                e.printStackTrace();
            } finally {
                // The streams are closed again here and close errors are ignored, because they may
                // already have been closed in the try block.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception ignored) {
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means there is no command to carry out, so nothing is started.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // While a download runs, later start requests are dropped along with their URL.
        if (!onDownloading) {
            apkUrl = intent.getStringExtra(URL);
            downloadApk();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleMessageByType(int type, int msg) {
        // what 0 means the file is complete: install it, notify listeners, clear the flag and
        // stop.
        if (type == 0) {
            // 下载完毕后去安装。
            VersionUpdateUtil.installApk(this);
            sendBroadcast(new Intent(UpdateManager.VERSIN_DOWNLOAD_SUCCESS));
            onDownloading = false;
            stopSelf();
        } else if (type == 1) {
            onDownloading = true;
            // Percentages under 100 are rebroadcast for the progress dialog. A value of 100 or
            // more installs directly instead.
            if (msg < 100) {//这里如果百分之百安装了apk，这里不能及时反馈apk
                sendBroadcast(new Intent(UpdateManager.VERSION_DOWNLOADING).putExtra("progress", msg));
            } else {
                VersionUpdateUtil.installApk(this);
                stopSelf();
            }

        } else if (type == 3) {
            sendBroadcast(new Intent(UpdateManager.VERSION_DOWNLOAD_FAIL));
            stopSelf();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued worker messages so none are handled after the service is gone. It also
        // clears the flag so a later start can begin a new download.
        mHandler.removeCallbacksAndMessages(null);
        onDownloading = false;
    }

}
