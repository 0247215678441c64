/*
 * Composes a poster by painting a QR image over a background image and shows it at the
 * background's exact pixel size. setBgBitmap stores both images, copies the background's
 * dimensions into the view size and pre-renders the composite into an offscreen bitmap. onMeasure
 * reports that size and onDraw copies the composite onto the screen. loadBitmapFromView redraws
 * the view into a fresh bitmap of the same size, so call it only after setBgBitmap has succeeded;
 * while the size is still 0, Bitmap.createBitmap throws.
 */
package com.velvevia.user.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PosterView3 extends View {

    private Context context;

    /**
     * Size the view measures to. It stays 0 until a non-null pair of bitmaps is set, so until then
     * the view lays out as empty.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    private Bitmap bgBitmap = null;
    private Bitmap qrBitmap = null;

    /**
     * Top-left of the QR inside the composite, set again on each render.
     */
    int px = 0;
    int py = 0;

    private final String name = null;  //姓名

    private Bitmap sourceBitmap = null;
    /**
     * Canvas over sourceBitmap; a new one is created on each render.
     */
    private Canvas canvas = null;

    public PosterView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public PosterView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PosterView3(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Both bitmaps must be non-null. Otherwise no state changes and null is returned instead of
     * this, so chained calls must check the result.
     */
    public PosterView3 setBgBitmap(Bitmap bgBitmap, Bitmap qrBitmap) {
        if(bgBitmap != null && qrBitmap != null){
            this.bgBitmap = bgBitmap;
            this.qrBitmap = qrBitmap;
            viewWidth = bgBitmap.getWidth();
            viewHeight = bgBitmap.getHeight();
            init();
            // A layout pass is needed because the size comes from the bitmap, and invalidate
            // repaints with the new composite.
            requestLayout();
            invalidate();
            return this;
        }
        return null;
    }

    private void init(){
        draweBgAndQr();
    }

    private void draweBgAndQr() {
        if(bgBitmap != null && qrBitmap != null) {
            viewWidth = bgBitmap.getWidth();
            viewHeight = bgBitmap.getHeight();
            sourceBitmap = Bitmap.createBitmap(viewWidth, viewHeight,
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(sourceBitmap); // 产生一个同样大小的画布
            Paint paint = new Paint();
            canvas.drawBitmap(bgBitmap, 0, 0, paint);

            px = 72;
            // The QR sits 72 px from the left edge, with its bottom edge 154 px above the
            // background's bottom. For example, a background 1334 px high with a QR 190 px high
            // gives py = 1334 - 190 - 154 = 990.
            py = viewHeight-qrBitmap.getHeight()-154;
            canvas.drawBitmap(qrBitmap, px, py, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored, so layout params such as match_parent don't change the
        // size.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap != null) {
            canvas.save();
            canvas.drawBitmap(sourceBitmap, 0, 0, null);
            canvas.restore();
        }
    }

    public Bitmap loadBitmapFromView() {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw calls onDraw, so the copy holds the composite at its natural size.
        draw(canvas);
        return bitmap;
    }

    private int dp2Px(float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + .5f);
    }
}
