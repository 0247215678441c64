package com.quavetro.health.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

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
    static void walked(com.google.gson.JsonObject user, long steps) {
        com.google.gson.JsonObject days = new com.google.gson.JsonObject();
        days.add(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()), server.Reply.obj("steps", steps));
        user.add("stepDays", days);
        user.addProperty("todaySteps", steps);
    }

    /** A finger drags the list's refresh layout up from its bottom, as at the end of a list to load more. */
    static void pullUp(android.view.ViewGroup refresh) {
        android.os.Looper main = android.os.Looper.getMainLooper();
        org.robolectric.Shadows.shadowOf(main).idleFor(java.time.Duration.ofMillis(100));
        long t = android.os.SystemClock.uptimeMillis();
        int x = refresh.getWidth() / 2, y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y - 200, 0));
        org.robolectric.Shadows.shadowOf(main).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The phone's gallery (MediaStore) holds one picture, and the app may use the camera and pictures. */
    static void galleryHoldsAPicture() throws Exception {
        java.io.File picture = new java.io.File(HadApplication.getApplication().getCacheDir(), "photo.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = picture;
        org.robolectric.Robolectric.buildContentProvider(Gallery.class).create("media");
        org.robolectric.Shadows.shadowOf(HadApplication.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The user taps the view, and in the picture picker it opens ticks the gallery's picture and taps done. */
    static void pickThePicture(android.app.Activity screen, View opener) throws Exception {
        android.os.Looper main = android.os.Looper.getMainLooper();
        // a moment between taps: the picker takes taps closer than 0.6 s as one
        org.robolectric.Shadows.shadowOf(main).idleFor(java.time.Duration.ofSeconds(1));
        opener.performClick();
        org.junit.Assert.assertTrue(com.velvevia.common.Await.await(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        android.app.Activity gallery = org.robolectric.Robolectric.buildActivity(
                Class.forName(picker.getComponent().getClassName()).asSubclass(android.app.Activity.class), picker).setup().get();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        org.junit.Assert.assertTrue(com.velvevia.common.Await.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1));
        layOut(grid);
        // the camera cell comes first, then the picture
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        org.robolectric.Shadows.shadowOf(main).idleFor(java.time.Duration.ofSeconds(1));
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
    }

    /** MediaStore's provider as a phone with one picture in its gallery answers it. */
    public static final class Gallery extends android.content.ContentProvider {
        static java.io.File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, android.os.Bundle args, android.os.CancellationSignal signal) {
            // one page: the picture, then no more
            if (args != null && args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0) > 0) return new android.database.MatrixCursor(projection);
            return query(uri, projection, null, null, null);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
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
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(picture, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lays the list out on a phone-sized area, so its rows exist and take taps. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
