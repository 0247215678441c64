package com.velvevia.common.utils;

import android.app.Activity;
import android.content.Context;

import com.velvevia.common.dialogs.LoadingDialog;

/**
 * One loading dialog at a time, over LoadingDialog.
 */
public class LoadingDialogUtil {
    private static LoadingDialog loadingDialog;

    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, null);
    }

    public static void showLoadingDialog(Context context, String msg) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        loadingDialog = msg == null ? new LoadingDialog(context) : new LoadingDialog(context, msg);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
            loadingDialog = null;
        }
    }
}
