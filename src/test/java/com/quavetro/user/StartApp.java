package com.quavetro.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app in Robolectric as Android would start it, then prints
 * the screen shown and writes a PNG of it to screen.png in the build folder (target/). Not part of the test run.
 *
 * mvn -B -q test -Dtest=StartApp [-Dscreen=ACTIVITY_CLASS_OR_AROUTER_PATH] [-Dextras=key=value,key=value]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // HadApplication has been created by now, as Android does before the first activity
        server.LocalBackend.startFresh();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the app's res/raw sounds play in the host
        if (!System.getProperty("screen", "").isEmpty()) { // a given screen: the agreement accepted, as LaunchAct's OK does
            com.velvevia.common.utils.SPUtil.setBoolean(RuntimeEnvironment.getApplication(), com.velvevia.common.constant.AppConstant.agreement, true);
            HadApplication.getApplication().initThirdSdk();
        }
        Intent intent = screenIntent(System.getProperty("screen", ""));
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20); // answers of the stand-in server arrive on other threads
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null && activity.isFinishing()) { // follow the screens the app moved on to
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName() + (shown != activity.getWindow().getDecorView() ? " with dialog " + dialog.getClass().getName() : ""));
        printTexts(shown);
        if (next != null) System.out.println("Next screen started: " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction()));
        File png = new File(System.getProperty("build.dir", "target"), "screen.png"); // the build folder (-Dbuild.dir)
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, shown.getWidth()), Math.max(1, shown.getHeight()), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The launcher's intent, or one for the given activity class or ARouter path, as `am start` would. */
    private static Intent screenIntent(String screen) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        if (screen.startsWith("/")) {
            Postcard postcard = ARouter.getInstance().build(screen);
            LogisticsCenter.completion(postcard);
            return new Intent(context, postcard.getDestination());
        }
        if (!screen.isEmpty()) return new Intent().setComponent(new ComponentName(context, screen));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        return main.setComponent(new ComponentName(context, launcher.activityInfo.name));
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
