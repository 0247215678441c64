/*
 * Compresses each picture PictureSelector hands over and reports, keyed by the source URI string,
 * either the path of a JPEG written to the cache or null when the picture could not be processed.
 * Each picture is read twice. The first pass reads only its size, to pick a power-of-two sample
 * factor; the second decodes at that factor. A final exact scale then brings the long side down to
 * MAX_SIDE. The crop engine also uses open to read its source.
 */
package com.velvevia.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.velvevia.common.utils.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * PictureSelector's compression: each picture at most 1280 px on its long side, JPEG quality 80,
 * written to the cache; a picture that can't be read is passed on as it is.
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String key = uri.toString();
            String out = compress(context, uri);
            if (call != null) {
                call.onCallback(key, out);
            }
        }
    }

    private String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample while the halved long side stays at least MAX_SIDE. A 4000 px
            // long side gives 4000/2 = 2000 >= 1280, so sample becomes 2; then 4000/4 = 1000 <
            // 1280 stops the loop, and the picture decodes at 2000 px. An unreadable header leaves
            // the sizes at -1, so sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, opts);
            }
            if (bitmap == null) return null;
            int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // The sampled decode can still be above MAX_SIDE, as with 2000 px in the example. It
            // is then scaled by 1280/2000 = 0.64, and each side is kept at no less than 1 px.
            if (longSide > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longSide;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                // createScaledBitmap may return the same object, so the source is recycled only
                // when a new bitmap was made.
                if (scaled != bitmap) bitmap.recycle();
                bitmap = scaled;
            }
            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.exists()) dir.mkdirs();
            // The time plus the absolute URI hash keeps the names of pictures compressed in the
            // same millisecond apart in most cases.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            MyLog.e("compress " + uri + ": " + e);
            return null;
        }
    }

    static InputStream open(Context context, Uri uri) throws java.io.IOException {
        // A URI without a scheme is treated as a plain file path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
