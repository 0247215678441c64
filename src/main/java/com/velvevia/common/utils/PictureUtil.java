package com.velvevia.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves bitmaps: into the phone's album, or as a file of the app.
 */
public class PictureUtil {

    public interface ResponseLisenter {
        void onSuccess();

        void onFail();
    }

    /**
     * Saves the bitmap as a JPEG in the album (Pictures).
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap, ResponseLisenter lisenter) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IOException("no album");
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("not written");
                }
            }
            if (lisenter != null) lisenter.onSuccess();
        } catch (Exception e) {
            MyLog.e("saveBitmapToAlbum " + e);
            if (uri != null) context.getContentResolver().delete(uri, null, null);
            if (lisenter != null) lisenter.onFail();
        }
    }

    /**
     * Saves the bitmap as a JPEG among the app's pictures; returns its path, or null.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("not written");
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            MyLog.e("saveBitmap " + e);
            file.delete();
            return null;
        }
    }
}
