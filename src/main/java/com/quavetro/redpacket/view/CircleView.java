package com.quavetro.redpacket.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;

/**
 * The marker drawn around the user's position on the red-packet map: a 4000x4000 px square, dimmed
 * outside a clear search circle, with the user's avatar (setBitmap) as a round picture in the centre.
 * The map screens centre it on the screen and render it with BitmapUtil.createBitmap(view, 4000, 4000).
 */
public class CircleView extends View {
    private static final int SIZE = 4000;
    private static final int SEARCH_RADIUS = 500;
    private static final int AVATAR_RADIUS = 60;

    private Bitmap bitmap;

    public CircleView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(SIZE, SIZE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawARGB(0x33, 0, 0, 0);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(cx, cy, SEARCH_RADIUS, clear);
        if (bitmap != null) {
            Paint avatar = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float scale = AVATAR_RADIUS * 2f / Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            avatar.setShader(shader);
            canvas.drawCircle(cx, cy, AVATAR_RADIUS, avatar);
        }
    }
}
