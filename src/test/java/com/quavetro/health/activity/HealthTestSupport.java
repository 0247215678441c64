package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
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

    /** The phone's gallery (MediaStore) holds one picture, and the app may use the camera and pictures. */
    static void galleryHoldsAPicture() throws Exception {
        File picture = new File(HadApplication.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = picture;
        Robolectric.buildContentProvider(Gallery.class).create("media");
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The user taps the view, and in the picture picker it opens ticks the gallery's picture and taps done. */
    static void pickThePicture(Activity screen, View opener) throws Exception {
        Looper main = Looper.getMainLooper();
        // a moment between taps: the picker takes taps closer than 0.6 s as one
        shadowOf(main).idleFor(Duration.ofSeconds(1));
        opener.performClick();
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(
                Class.forName(picker.getComponent().getClassName()).asSubclass(Activity.class), picker).setup().get();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1));
        layOut(grid);
        // the camera cell comes first, then the picture
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        shadowOf(main).idleFor(Duration.ofSeconds(1));
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
    }

    /** MediaStore's provider as a phone with one picture in its gallery answers it. */
    public static final class Gallery extends ContentProvider {
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // one page: the picture, then no more
            if (args != null && args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) > 0) return new MatrixCursor(projection);
            return query(uri, projection, null, null, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data": row[i] = picture.getAbsolutePath(); break;
                    case "mime_type": row[i] = "image/png"; break;
                    case "_display_name": row[i] = picture.getName(); break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "width": row[i] = 40; break;
                    case "height": row[i] = 30; break;
                    case "_size": row[i] = picture.length(); break;
                    case "date_added": case "date_modified": row[i] = picture.lastModified() / 1000; break;
                    default: row[i] = 1;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lays the list out on a phone-sized area, so its rows exist and take taps. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
