/*
 * Shows custom-layout toasts through the application context and drops quick repeats.
 * showToastShort and error share curShowMsg, lastShowMsg and lastShowTime. A message equal to the
 * last one shown by either method is skipped until more than 2000 ms have passed. A different
 * message is shown at once and restarts the window. doubleClickExit keeps its own timestamp and
 * uses the same window to ask for a second back press.
 */
package com.velvevia.common.view;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class StyleToastUtil {
    private static final int TOAST_DURATION = 2000;
    private static String curShowMsg;
    private static String lastShowMsg;
    private static long lastShowTime;

    public static void showToastShort(CharSequence toastString) {
        if (toastString == null) {
            return;
        }
        curShowMsg = toastString.toString();
        long nowTime = System.currentTimeMillis();
        // Example: "Saved" at t=0 is shown, again at t=1500 it is dropped, and at t=2100 it is
        // shown because 2100 > 2000.
        if (curShowMsg.equals(lastShowMsg)) {
            if (nowTime - lastShowTime > TOAST_DURATION) {
                showToast(toastString, R.layout.view_toast);
                lastShowTime = nowTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            showToast(toastString, R.layout.view_toast);
            lastShowTime = nowTime;
            lastShowMsg = curShowMsg;
        }
    }

    public static void error(CharSequence toastString) {
        if (toastString == null) {
            return;
        }
        curShowMsg = toastString.toString();
        long nowTime = System.currentTimeMillis();
        // Because the state is shared, an error toast with the same text as a recent normal toast
        // is suppressed as well.
        if (curShowMsg.equals(lastShowMsg)) {
            if (nowTime - lastShowTime > TOAST_DURATION) {
                showToast(toastString, R.layout.view_toast_error);
                lastShowTime = nowTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            showToast(toastString, R.layout.view_toast_error);
            lastShowTime = nowTime;
            lastShowMsg = curShowMsg;
        }
    }

    @SuppressLint("WrongConstant")
    private static void showToast(CharSequence toastString, int layoutId) {
        Toast toast = new Toast(CommonApplication.getApplication());
        View layout = LayoutInflater.from(CommonApplication.getApplication()).inflate(layoutId, null);
        // Each layout passed in must contain a TextView with id rtvStr.
        TextView tv = layout.findViewById(R.id.rtvStr);
        tv.setText(toastString);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        int screenHeight = ScreenUtils.getScreenHeight(CommonApplication.getApplication());
        // The offset is measured up from the bottom edge, e.g. a 1920 px screen places the toast
        // 640 px above the bottom.
        int height = screenHeight / 3;
        toast.setGravity(Gravity.BOTTOM, 0, height);
        toast.show();
    }

    private static long mExitTime;

    public static boolean doubleClickExit() {
        // mExitTime starts at 0, so the first call always shows the hint and returns false. A
        // second call within 2000 ms returns true. The hint goes through showToastShort's repeat
        // check, so it may not appear even though mExitTime is still updated.
        if ((System.currentTimeMillis() - mExitTime) > TOAST_DURATION) {//如果两次按键时间间隔大于2秒，则不退出
            showToastShort("再按一次退出程序");
            mExitTime = System.currentTimeMillis();//更新mExitTime
            return false;
        }
        return true;
    }
}
