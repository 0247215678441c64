package com.quavetro.redpacket.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.view.RippleBackground;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The red-packet tests: the stand-in backend, user 10001 signed in after the agreement, 100.00 in the wallet. */
final class RedPacketTestSupport {
    private RedPacketTestSupport() {
    }

    static void start() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        UserInfoBean info = new UserInfoBean();
        info.name = "测试用户";
        app.setUserInfoBean(info);
        user().addProperty("money", "100.00");
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
    }

    /** The signed-in user as the backend holds it. */
    static JsonObject user() {
        return server.LocalBackend.store().userForToken("seed-token-10001");
    }

    /** The row at position as the screen shows it (its window laid out on a phone screen); null if the list has no room. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The view under view that shows exactly text, or null. */
    static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Hands the open picture picker a picture the user picked (a small PNG file), as the gallery does. */
    static void pickPicture() throws java.io.IOException {
        java.io.File file = java.io.File.createTempFile("picked", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /**
     * The map screen once the device's GPS has reported a fix by West Lake and the packets around are placed. Their
     * pulse never ends, so frames run only as the clock is moved on.
     */
    static MapRedPacketAct openMap() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        MapRedPacketAct act = Robolectric.buildActivity(MapRedPacketAct.class).setup().get();
        RippleBackground ripple = act.findViewById(R.id.rippleBackground);
        LocationManager gps = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 300 && !ripple.isRippleAnimationRunning(); i++) { // the location client starts, then a GPS fix (8 satellites) every 3 s until the map searches there
            if (i % 60 == 50) {
                if (i > 50) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
                Location fix = new Location("gps");
                fix.setLatitude(30.25);
                fix.setLongitude(120.15);
                fix.setAccuracy(5);
                fix.setAltitude(10);
                fix.setSpeed(0.5f);
                fix.setBearing(10);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                Bundle satellites = new Bundle();
                satellites.putInt("satellites", 8);
                fix.setExtras(satellites);
                shadowOf(gps).simulateLocation(fix);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int i = 0; i < 100 && (packets(act).isEmpty() || !ripple.isAnimStop()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        return act;
    }

    /** As Await.await, for the map screen: the clock moves on (50 ms a step) so that its frames, which others wait on, run. */
    static boolean awaitOnMap(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The packets the map shows, in the order the backend listed them. */
    static List<View> packets(MapRedPacketAct act) {
        ViewGroup ripple = act.findViewById(R.id.rippleBackground);
        List<View> found = new ArrayList<>();
        for (int i = 0; i < ripple.getChildCount(); i++) {
            if (ripple.getChildAt(i).getClass().getSimpleName().equals("RedView")) found.add(ripple.getChildAt(i));
        }
        return found;
    }

    /** A WeChat-friend task packet (type 1) of 3 places at 2.00 each, published by publisherUid. */
    static JsonObject addTask(String redPacketId, String publisherUid) {
        JsonObject task = server.Reply.obj("redPacketId", redPacketId, "uid", publisherUid, "userName", "发布者" + publisherUid,
                "userPhoto", "", "taskType", 1, "taskName", "加微信好友", "taskWxCode", "wx-" + redPacketId,
                "introduction", "加我微信", "content", "", "num", 3, "unitPrice", "2.00", "submitHours", 24,
                "createTime", 1700000000000L);
        JsonObject rp = server.LocalBackend.store().object("redpacket");
        if (!rp.has("tasks")) rp.add("tasks", new JsonArray());
        rp.getAsJsonArray("tasks").add(task);
        return task;
    }

    /** The sign-ups stored for task packets. */
    static JsonArray signs() {
        return server.LocalBackend.store().object("redpacket").getAsJsonArray("taskSigns");
    }
}
