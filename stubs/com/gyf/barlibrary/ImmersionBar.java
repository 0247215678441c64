/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary.ImmersionBar, 2.x), which the registry does not
 * serve. Collects status-bar settings for one activity's window and applies them on init():
 * the window draws the system bar backgrounds, and statusBarDarkFont(true, alpha) asks for dark
 * status-bar icons (API 23+; below that, the status bar is darkened by alpha instead, so light
 * icons stay readable). destroy() lets go of the window.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private Window mWindow;
    private boolean mDarkFont;
    private float mDarkAlpha;

    private ImmersionBar(Activity activity) {
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        mDarkAlpha = statusAlpha;
        return this;
    }

    public void init() {
        if (mWindow == null) {
            return;
        }
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = mWindow.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (mDarkFont) {
                mWindow.setStatusBarColor(Color.argb((int) (mDarkAlpha * 255), 0, 0, 0));
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    public void destroy() {
        mWindow = null;
    }
}
