/*
 * Plays one local audio file, named by a path or URI string in the launching intent, through a
 * bound AudioService whose AudioControl binder supplies the MediaPlayer. Once the service
 * connects, the player is prepared asynchronously and starts itself, and a timer copies its
 * position into the seek bar and time label every 500 ms. The play button and the seek bar pause,
 * resume and seek through that same control. Leaving while audio plays sends the task to the back
 * and shows a floating view that can reopen, pause or close this screen, and coming back hides it
 * again. A bottom dialog can save a copy to the public music folder or forward the message by its
 * id.
 */
package com.hyphenate.easeui.ui;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.easeui.AudioService;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.databinding.EaseActivityShowLocalAudioBinding;
import com.hyphenate.easeui.databinding.EaseDialogSendFileMoreBinding;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseFileUtils;
import com.hyphenate.easeui.widget.EaseFloatView;
import com.velvevia.common.utils.ThreadPoolUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.common.view.floatingview.FloatingMagnetView;
import com.velvevia.common.view.floatingview.FloatingView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * 本地音频播放
 */
public class EaseShowLocalAudioActivity extends EaseBaseActivity {
    /**
     * Set in onCreate before any listener, timer tick or service callback reads it.
     */
    private EaseActivityShowLocalAudioBinding mBinding;
    /**
     * Stays null until initIntent parses a non-empty path; while it is null the service connection
     * keeps the control but starts no playback.
     */
    private Uri mUri;
    private String mPath;
    private String mForwardMsgId;
    private String mDisplayName;


    /**
     * 开始播放
     */
    public static void actionStart(Context context, String path, String displayName, String mForwardMsgId) {
        // Both overloads put the same three extras, so initIntent reads a plain path and a URI
        // string the same way.
        Intent intent = new Intent(context, EaseShowLocalAudioActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("displayName", displayName);
        intent.putExtra("messageId", mForwardMsgId);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, Uri path, String displayName, String mForwardMsgId) {
        Intent intent = new Intent(context, EaseShowLocalAudioActivity.class);
        // A null Uri is stored as a null path, which makes initIntent finish the screen.
        intent.putExtra("path", path != null ? path.toString() : null);
        intent.putExtra("displayName", displayName);
        intent.putExtra("messageId", mForwardMsgId);
        context.startActivity(intent);
    }

    /**
     * A missing or empty path leaves mUri as it was: on the first call that is null, so the
     * activity finishes, while a later call through onNewIntent keeps the earlier URI.
     */
    public void initIntent(Intent intent) {
        mPath = intent.getStringExtra("path");
        mDisplayName = intent.getStringExtra("displayName");
        mForwardMsgId = intent.getStringExtra("messageId");

        if (!TextUtils.isEmpty(mPath)) {
            mUri = Uri.parse(mPath);
        }
        if (mUri == null) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields change here; the data source given to the player on connection stays as
        // it was.
        initIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EaseActivityShowLocalAudioBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must run before the name label is filled from mDisplayName.
        initIntent(getIntent());
        mBinding.viewNameTv.setText(mDisplayName);
        mBinding.viewActionBarBackIv.setOnClickListener(v -> {
            try {
                // mControl is only set once the service connects, and the catch covers any
                // exception thrown from this branch.
                if (mControl.isPlaying()) {
                    // Sending the task back keeps the activity and its bound player alive while
                    // the floating view offers a way back.
                    moveTaskToBack(true);
                    showFloatView();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.viewActionBarMoreIv.setOnClickListener(v -> showMoreDialog());
        // Glide puts a GifDrawable into this view; the handlers below cast it and return early
        // while nothing has loaded yet.
        Glide.with(this).load(R.drawable.ic_auido_anim).into(mBinding.viewAnimIv);

        // Binding is asynchronous, so mControl is null until onServiceConnected; the seek listener
        // and onResume check for that.
        startAudioService();

        mBinding.viewPlayIv.setOnClickListener(v -> {
            // The GIF's running state stands for the play state: running means pause the animation
            // and audio and drop any floating view, stopped means start both.
            GifDrawable drawable = (GifDrawable) mBinding.viewAnimIv.getDrawable();
            if (drawable == null) {
                return;
            }
            if (drawable.isRunning()) {
                hideFloatView();

                drawable.stop();
                mControl.pause();
                mBinding.viewPlayIv.setImageResource(R.drawable.ease_btn_audio_play);
            } else {
                drawable.start();
                mControl.resume();
                mBinding.viewPlayIv.setImageResource(R.drawable.ease_btn_audio_pause);
            }
        });

        mBinding.viewSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the timer's setProgress calls arrive with fromUser
                // false and so do not feed back into seekTo.
                if (fromUser && mControl != null) {
                    mControl.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses for the whole drag and resumes in onStopTrackingTouch.
                if (mControl != null) mControl.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                GifDrawable drawable = (GifDrawable) mBinding.viewAnimIv.getDrawable();

                // Only the icon switches to pause here; the GIF itself is not restarted.
                if (drawable != null && !drawable.isRunning()) {
                    mBinding.viewPlayIv.setImageResource(R.drawable.ease_btn_audio_pause);
                }
                if (mControl != null) mControl.resume();
            }
        });

    }

    private void startAudioService() {
        Intent starter = new Intent(this, AudioService.class);
        // BIND_AUTO_CREATE creates the service when needed; the binding lasts until unbindService
        // in onDestroy.
        bindService(starter, mConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the animation back in line with the player, for example after playback was
        // toggled from the floating view.
        GifDrawable drawable = (GifDrawable) mBinding.viewAnimIv.getDrawable();
        if (drawable == null || mControl == null) return;
        if (mControl.isPlaying()) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }

    /**
     * 更多操作
     */
    private void showMoreDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(EaseShowLocalAudioActivity.this).create();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            // A ColorDrawable with no color is transparent, so only the inflated layout shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            dialog.show();

            EaseDialogSendFileMoreBinding dialogBinding = EaseDialogSendFileMoreBinding.inflate(getLayoutInflater());
            // The content is swapped in after show(), and the width is then stretched to the full
            // display width so the sheet spans the bottom edge.
            dialog.setContentView(dialogBinding.getRoot());

            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            params.width = dm.widthPixels;
            window.setAttributes(params);

            dialogBinding.viewSaveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // When the URI resolves to an existing file the copy starts at once;
                    // otherwise, on Android R and later without all-files access, the permission
                    // is requested first and the copy runs only if every requested permission is
                    // granted.
                    if (EaseFileUtils.isFileExistByUri(EaseShowLocalAudioActivity.this, mUri)) {
                        downAudio(mPath);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//安卓R及以上要特殊申请管理权限
                            if (!Environment.isExternalStorageManager()) {
                                XXPermissions.with(EaseShowLocalAudioActivity.this)
                                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    downAudio(mPath);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // Denial keeps the library's default handling and
                                                // saves nothing.
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                            }
                                        });
                            } else {
                                downAudio(mPath);
                            }
                        } else {
                            downAudio(mPath);
                        }
                    }
                }
            });
            dialogBinding.viewTransmitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Only the message id is passed to the share screen.
                    ARouter.getInstance().build("/im/activity/ShareToChatActivity")
                            .withString("mForwardMsgId", mForwardMsgId)
                            .navigation();
                }
            });
            dialogBinding.viewCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Written on the worker thread in downAudio and read in the callback it posts to the UI
     * thread.
     */
    boolean isCopySuccess = false;

    /**
     * Reads into the buffer until read returns -1 and writes each chunk; FileOutputStream
     * truncates an existing target. The method returns true once the loop ends, while a failure
     * arrives as an IOException after try-with-resources has closed both streams.
     */
    public boolean fileCopy(String fromPath, String toPath) throws IOException {
        byte[] buffer = new byte[1024];    //每次复制1024个字节
        try (FileInputStream in = new FileInputStream(fromPath);
             FileOutputStream outputStream = new FileOutputStream(toPath)) {
            int len;
            while ((len = in.read(buffer)) != (-1)) {
                outputStream.write(buffer, 0, len);
            }
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity removes the floating view shown when it was left.
        hideFloatView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private static final int UPDATE_SEEKBAR_PROGRESS = 1;
    private static final int UPDATE_TIME_CHECK = 500;
    /**
     * Null means no progress updates are scheduled; addTimer and clearTimer rely on that.
     */
    private Timer mTimer = null;
    /**
     * The binder from AudioService, cast in onServiceConnected.
     */
    private AudioService.AudioControl mControl;

    /**
     * Needs a connected service, since it goes through mControl.
     */
    public MediaPlayer getMediaPlayer() {
        return mControl.getMediaPlayer();
    }

    private void showFloatView() {
        // The view is registered with the FloatingView singleton, placed 500 px from the top and
        // 13 px from the left, then added and attached to this activity.
        EaseFloatView floatView = new EaseFloatView(this);
        FloatingView.get().customView(floatView);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置悬浮窗位置
        ViewGroup.MarginLayoutParams marginLayout = new ViewGroup.MarginLayoutParams(layoutParams);
        marginLayout.topMargin = 500;
        marginLayout.leftMargin = 13;
        FloatingView.get().layoutParams(marginLayout);
        floatView.initView();
        FloatingView.get().add();
        FloatingView.get().attach(this);
        floatView.setOnEventClick(new EaseFloatView.OnEventClick() {

            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                // Closing the floating view clears it and ends this screen.
                floatView.removeMessage();
                finish();
            }

            @Override
            public void onClick(FloatingMagnetView magnetView, int position) {
                if (position == 0) {
                    // Relaunches this activity with the same path, name and message id.
                    actionStart(EaseShowLocalAudioActivity.this, mPath, mDisplayName, mForwardMsgId);
                } else if (position == 1) {
                    // Toggles the player directly; the icon and GIF are left alone here and
                    // onResume brings the animation back in line.
                    MediaPlayer player = mControl.getMediaPlayer();
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.start();
                    }
                } else {
                    finish();
                }

            }
        });
    }

    private final ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mControl = (AudioService.AudioControl) service;
            // Without a URI the control is kept but nothing is loaded.
            if (mUri == null) return;
            MediaPlayer player = mControl.getMediaPlayer();

            try {
                // setDataSource must come before prepareAsync; playback only begins in the
                // prepared callback.
                player.setDataSource(getApplicationContext(), mUri);
                player.prepareAsync();
                player.setOnPreparedListener(mp -> {
                    mp.start();
                    int total = mp.getDuration();
                    // The bar's maximum is the duration in milliseconds, so progress equals
                    // position; a 125000 ms file ends at 02:05.
                    mBinding.viewSb.setMax(total);

                    mBinding.viewEndTimeTv.setText(formatTime(total));
                    int progress = mControl.getCurrentDuration();
                    mBinding.viewSb.setProgress(progress);
                    mBinding.viewCurrentTimeTv.setText(formatTime(progress));
                });

                player.setOnCompletionListener(mp -> {
                    // At the end the icon returns to play and the GIF stops, so the next tap on
                    // play resumes through the stopped branch.
                    mBinding.viewPlayIv.setImageResource(R.drawable.ease_btn_audio_play);
                    GifDrawable drawable = (GifDrawable) mBinding.viewAnimIv.getDrawable();
                    if (drawable == null) {
                        return;
                    }
                    if (drawable.isRunning()) {
                        drawable.stop();
                    }
                });

                // The timer starts right after setup, before preparation has finished.
                addTimer();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void hideFloatView() {
        // Removes the view only if one exists, but detaches from this activity in every case.
        if (FloatingView.get().getView() != null) {
            FloatingView.get().getView().setVisibility(View.GONE);
            FloatingView.get().remove();
        }
        FloatingView.get().detach(this);
    }

    private void addTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so view updates are posted to the
                    // UI thread.
                    if (mControl == null) return;
                    runOnUiThread(() -> {
                        int progress = mControl.getCurrentDuration();
                        mBinding.viewSb.setProgress(progress);
                        mBinding.viewCurrentTimeTv.setText(formatTime(progress));
                    });
                }
            };
            // First run after 5 ms, then one every 500 ms.
            mTimer.schedule(mTimerTask, 5, 500);
        }

    }

    private void clearTimer() {
        if (mTimer != null) {
            // cancel stops future runs; resetting to null lets addTimer schedule a new timer.
            mTimer.cancel();
            mTimer = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The timer is cleared before unbinding, and any exception from either step, such as
            // unbinding when not bound, is only printed.
            clearTimer();
            unbindService(mConn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Same rule as the back arrow: leave to the floating view while playing, otherwise
            // close.
            if (mControl.isPlaying()) {
                moveTaskToBack(true);
                showFloatView();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats a millisecond count as minutes and seconds. For example,
     * 125000 becomes "02:05". Minutes wrap at 60, so 3725000 (62:05) shows as "02:05".
     */
    private static String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }

    /**
     * 保存音频文件到公共音乐目录
     */
    private void downAudio(String audioPath) {
        Uri uri = Uri.parse(audioPath);
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            StyleToastUtil.showToastShort("文件不存在，保存失败");
            return;
        } else {
            File file1 = new File(path);
            if (!file1.exists()) {
                StyleToastUtil.showToastShort("文件不存在，保存失败");
                return;
            }
        }
        // The copy runs on the thread pool and posts its result back to the UI thread.
        ThreadPoolUtil.execute(() -> {
            try {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                String destinationPath = dir.getAbsolutePath();
                // The name is "audio_", the current milliseconds and the source extension taken
                // from the last '.', such as "audio_<ms>.amr". Without a '.', no extension is
                // added.
                String displayName = "audio_" + System.currentTimeMillis() + (audioPath.lastIndexOf(".") >= 0 ? audioPath.substring(audioPath.lastIndexOf(".")) : "");
                File outFile = new File(destinationPath, displayName);
                if (!outFile.exists()) {
                    // An empty target file is created first; fileCopy then writes over it.
                    outFile.createNewFile();
                }

                isCopySuccess = fileCopy(path, outFile.getAbsolutePath());
                runOnUiThread(() -> {
                    if (isCopySuccess) {
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outFile.getAbsolutePath())));
                        StyleToastUtil.showToastShort("保存成功");
                    } else {
                        StyleToastUtil.showToastShort("保存失败");
                    }
                });
            } catch (IOException e) {
                // Any IOException from creating or copying the file ends in a failure toast on the
                // UI thread.
                e.printStackTrace();
                runOnUiThread(() -> StyleToastUtil.showToastShort("保存失败"));
            }
        });

    }


}
