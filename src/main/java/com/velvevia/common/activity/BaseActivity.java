/*
 * Base for the app's screens. onCreate locks portrait, pins the display density, registers the
 * activity with ActivityCollector and styles the status and navigation bars. It then calls the
 * three abstract hooks in a fixed order (getMbinding, initView, initData), so a subclass has its
 * content view before it sets up views and data. Shared helpers cover the loading dialog, showing
 * and hiding the soft keyboard, and a double-press exit check. On destroy it releases the
 * ImmersionBar and unregisters from ActivityCollector.
 */
package com.velvevia.common.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.velvevia.common.R;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.utils.DisplayUtil;
import com.velvevia.common.utils.LoadingDialogUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Must set the content view. It runs before initView and initData, which read their views from
     * the result.
     */
    protected abstract void getMbinding();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    //状态栏管理类
    protected ImmersionBar mImmersionBar;
    /**
     * 上次点击退出的时间
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //竖屏锁定
        try {
            // Any exception from the orientation request is printed and ignored, so activity
            // creation carries on.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        //禁止修改Dpi/屏幕适配优化代码
        DisplayUtil.disabledDisplayDpiChange(this.getResources());
        // Registration here is paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this);
        MyLog.d("新建活动  ===> " + this.getClass().getSimpleName() + " <===");
        //状态栏颜色
        initStatusBarBgcolor();
        //底部虚拟栏颜色
        initNavigationBarColor();
        // The order matters: the binding must exist before initView and initData touch views, and
        // initView gets the saved state for restoring.
        getMbinding();
        initView(savedInstanceState);
        initData();
    }

    /**
     * 设置状态栏颜色
     */
    private void initStatusBarBgcolor() {
        // The instance is kept in a field so onDestroy can release it. The 0.2f second argument is
        // passed straight to ImmersionBar's statusBarDarkFont.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    //底部虚拟栏
    private void initNavigationBarColor() {
        //底部虚拟栏 navigation bar
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            //底部虚拟导航栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Makes the placeholder view as tall as the status bar, for pages drawn under it.
     */
    public void initStatusBar(View statusBarView) {
        // A null view, or a view without layout params, is left untouched. The params are changed
        // in place and set back so the view lays out again at the status bar height.
        if (statusBarView == null) return;
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        if (lp != null) {
            lp.height = ScreenUtils.getStatusBarHeight(this);
            statusBarView.setLayoutParams(lp);
        }
    }

    /**
     * 显示加载弹窗
     */
    public void showLoadingDialog() {
        LoadingDialogUtil.showLoadingDialog(this);
    }

    public void showLoadingDialog(String msg) {
        LoadingDialogUtil.showLoadingDialog(this, msg);
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtil.dismissLoadingDialog();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches no view consumed, so a press on blank space
        // hides the keyboard. The event is still passed on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //触摸屏幕，收起键盘
            hintKb();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏软键盘
     */
    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            // Needs a focused view that is attached to a window; with no focus nothing happens.
            if (view != null && view.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 开启软键盘
     */
    public void openKb() {
        MyLog.d("打开软键盘");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            if (view != null) {
                MyLog.d("打开软键盘2");
                // With no focused view the keyboard is not shown and only the first log line
                // appears.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * 退出软件
     */
    public boolean doubleClickExit() {
        // Returns true only when called again within 1000 ms of the last recorded press. For
        // example, presses at t=5000 and t=5600 give false, then true. A false result restarts the
        // window; a true result leaves mExitTime as it was. The first call sees mExitTime 0 and
        // returns false.
        if ((System.currentTimeMillis() - mExitTime) > 1000) {
            mExitTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Bar release and removal from the collector happen after the superclass teardown.
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        MyLog.d("销毁活动 " + this.getClass().getSimpleName());
        ActivityCollector.removeActivity(this);
    }

}
