package com.quavetro.health.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** The health tests' start: the app as after the agreement, the stand-in backend, the seed user signed in. */
final class HealthTestSupport {
    private HealthTestSupport() {
    }

    static void start() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
    }

    /** The user's steps of today, as the step report leaves them. */
    static void walked(JsonObject user, long steps) {
        JsonObject days = new JsonObject();
        days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), server.Reply.obj("steps", steps));
        user.add("stepDays", days);
        user.addProperty("todaySteps", steps);
    }

    /** A finger drags the list's refresh layout up from its bottom, as at the end of a list to load more. */
    static void pullUp(ViewGroup refresh) {
        Looper main = Looper.getMainLooper();
        shadowOf(main).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        int x = refresh.getWidth() / 2, y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 200, 0));
        shadowOf(main).idleFor(Duration.ofSeconds(1));
    }

    /** Lays the list out on a phone-sized area, so its rows exist and take taps. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
