/*
 * Decodes bitmaps either from Base64 text or from a drawable resource kept at the resource's own
 * density, with no scaling to the screen.
 */
package cn.pelveno.verification_code.widget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.LruCache;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    private LruCache<String, Bitmap> mMemoryCache;
    private int cacheSize;

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null for bytes that are not an image.
        byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    public static Bitmap getBitmap(Context mContext, int vectorDrawableId) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // The raw resource is opened only so that value receives the density of the resource
        // variant the system picks. The stream is then closed at once.
        InputStream is = mContext.getResources().openRawResource(vectorDrawableId, value);
        try {
            is.close();
        } catch (IOException ignored) {
        }
        // The target density is set equal to the source density and inScaled is false, so the
        // bitmap keeps its stored pixel size.
        options.inTargetDensity = value.density;
        options.inScaled = false;
        bitmap = BitmapFactory.decodeResource(mContext.getResources(), vectorDrawableId, options);
        return bitmap;
    }
}
