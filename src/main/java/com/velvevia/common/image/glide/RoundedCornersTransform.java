/*
 * Glide transformation that center-crops to the requested size and paints the image through a
 * rounded rectangle onto a transparent bitmap from Glide's pool. For top, bottom, left or right, a
 * plain rectangle is then painted over the side whose corners should stay sharp, so only two
 * corners remain rounded. The type and the radius are the only state; they feed equals, hashCode
 * and updateDiskCacheKey, so each type and radius gets its own cache entries.
 */
package com.velvevia.common.image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: center crop, then rounded corners (radius in dp) on all or some sides.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.velvevia.common.image.glide.RoundedCornersTransform";
    private final EnumType type;
    private final float radiusDp;

    public RoundedCornersTransform(float radiusDp) {
        // Without a type, all four corners are rounded.
        this(EnumType.all, radiusDp);
    }

    public RoundedCornersTransform(EnumType type, float radiusDp) {
        this.type = type;
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        // The radius in pixels is radiusDp times the system display density: 8 dp at density 2.75
        // gives 22 px.
        float radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // square off the corners that stay sharp
        if (type == EnumType.top) {
            // For top, a strip one radius tall along the bottom edge is repainted square, so only
            // the top corners stay round; with a 22 px radius on a 100 px tall image the strip
            // covers y 78 to 100. The other branches mirror this for their side, and all (or a
            // null type) keeps the rounded rectangle as drawn.
            canvas.drawRect(0, height - radius, width, height, paint);
        } else if (type == EnumType.bottom) {
            canvas.drawRect(0, 0, width, radius, paint);
        } else if (type == EnumType.left) {
            canvas.drawRect(width - radius, 0, width, height, paint);
        } else if (type == EnumType.right) {
            canvas.drawRect(0, 0, radius, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform
                && ((RoundedCornersTransform) o).type == type
                && ((RoundedCornersTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return (ID + type + radiusDp).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + type + radiusDp).getBytes(StandardCharsets.UTF_8));
    }
}
