/*
 * Glide transformation that center-crops the image to a square as wide as the smaller requested
 * side and paints it as a circle on a transparent bitmap from Glide's pool. It then strokes a
 * border around the edge when the border width is positive. equals, hashCode and
 * updateDiskCacheKey are all derived from the border width and colour, so Glide shares memory and
 * disk cache entries only between transforms with the same border.
 */
package com.velvevia.common.image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: a circle with a border (width in dp) of the given colour.
 */
public class CircleCropTransform extends BitmapTransformation {
    private static final String ID = "com.velvevia.common.image.glide.CircleCropTransform";
    private final float borderWidthDp;
    private final int borderColor;

    public CircleCropTransform(float borderWidthDp, int borderColor) {
        this.borderWidthDp = borderWidthDp;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(outWidth, outHeight);
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);
        // The side is re-read from the bitmap actually returned, so the circle always fits the
        // image it is drawn from.
        size = Math.min(square.getWidth(), square.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pixels outside the circle must stay transparent, so the bitmap is marked as having
        // alpha.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(r, r, r, paint);
        // The border converts from dp using the system display density; at density 3, 2 dp becomes
        // 6 px.
        float border = borderWidthDp * Resources.getSystem().getDisplayMetrics().density;
        if (border > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(border);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so the radius is pulled in by half the border to
            // keep the whole ring inside the bitmap. With size 120 and a 6 px border, the ring is
            // drawn at radius 57 and spans 54 to 60.
            canvas.drawCircle(r, r, r - border / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransform
                && ((CircleCropTransform) o).borderWidthDp == borderWidthDp
                && ((CircleCropTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return (ID + borderWidthDp + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidthDp + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
