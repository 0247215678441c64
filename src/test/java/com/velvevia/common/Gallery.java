package com.velvevia.common;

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
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * What the app tests share where a screen takes a picture: MediaStore's provider as a phone with one picture in
 * its gallery answers it (a picture saved is kept), and the user picking that picture in the picker.
 */
public final class Gallery extends ContentProvider {
    static File picture;
    /** The picture the app saved to the gallery, or null. */
    public static File saved;

    /** The phone's gallery (MediaStore) holds one picture, and the app may use the camera and pictures and save them. */
    public static void holdsAPicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = picture;
        saved = null;
        Robolectric.buildContentProvider(Gallery.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The user taps the view, and in the picture picker it opens ticks the gallery's picture and taps done. */
    public static void pickThePicture(Activity screen, View opener) throws Exception {
        pickThePicture(screen, opener, false);
    }

    /** As above; with original, the user also ticks 原图 (the picture goes as it is, not compressed). */
    public static void pickThePicture(Activity screen, View opener, boolean original) throws Exception {
        pickerTakesATap();
        opener.performClick();
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(
                Class.forName(picker.getComponent().getClassName()).asSubclass(Activity.class), picker).setup();
        Activity gallery = shown.get();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // the camera cell comes first, then the picture
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (original) gallery.findViewById(com.luck.picture.lib.R.id.cb_original).performClick();
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // the picker closes, as Android ends a finished screen
        assertTrue(await(gallery::isFinishing));
        shown.pause().stop().destroy();
    }

    /**
     * A moment passes, so the picker takes the next tap: it takes taps closer than 0.6 s as one (it keeps the last in
     * a static, which outlives a test; each test's clock starts again).
     */
    public static void pickerTakesATap() throws ReflectiveOperationException {
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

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
    public Uri insert(Uri uri, ContentValues values) {
        saved = new File(picture.getParentFile(), "saved.jpg");
        return Uri.withAppendedPath(uri, "2");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // the picture is media 1, a saved one media 2
        File file = "2".equals(uri.getLastPathSegment()) ? saved : picture;
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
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
