/*
 * Shows a non-cancelable download progress popup built from the dialog_download layout. The
 * constructor builds the AlertDialog at once, so showDialog, isShowing, dismiss and
 * updateDownloadProcess all act on that one instance. Progress values go straight to the
 * BGAProgressBar found in the layout.
 */
package com.velvevia.user.user.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.velvevia.user.R;
import com.velvevia.user.user.view.BGAProgressBar;

import java.lang.ref.WeakReference;

public class DownloadDialog implements DialogInterface.OnDismissListener {

    private final String TAG = "DownloadDialog";
    /**
     * 上下文
     */
    private final WeakReference<Context> mContext;

    /**
     * Dialog
     */
    private AlertDialog mDialog;
    /**
     * Dialog根布局
     */
    private LinearLayout mRootLayout;
    /**
     * 下载进度条
     */
    private BGAProgressBar mProgress;

    public DownloadDialog(Context context) {
        mContext = new WeakReference<Context>(context);
        // The weak reference is read only inside initDialog, so the dialog is built here while the
        // caller's context is certainly still reachable.
        initDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.get());
        LayoutInflater inflater = LayoutInflater.from(mContext.get());
        mRootLayout = (LinearLayout) inflater.inflate(R.layout.dialog_download, null, false);
        mProgress = (BGAProgressBar) mRootLayout.findViewById(R.id.progress);
        // Back presses and outside taps will not close it; it stays up until dismiss() is called.
        builder.setCancelable(false);
        // A view that already has a parent cannot become another window's content, so any parent
        // is emptied before setView.
        ViewParent rootParent = mRootLayout.getParent();
        if (rootParent != null) {
            ViewGroup rootGroup = (ViewGroup) rootParent;
            rootGroup.removeAllViews();
        }
        builder.setView(mRootLayout);
        mDialog = builder.create();
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setOnDismissListener(this);
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        mDialog.show();
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        if (mDialog == null) {
            return false;
        }
        return mDialog.isShowing();
    }

    /**
     * 销毁Dialog
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * 更新下载进度
     */
    public void updateDownloadProcess(int process) {
        // The value is forwarded unchanged, with no clamping in this class.
        mProgress.setProgress(process);
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
