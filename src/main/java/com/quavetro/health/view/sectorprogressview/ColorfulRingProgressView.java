/*
 * Draws a ring progress indicator. It first paints a full track circle, then an arc in the
 * progress color that starts at twelve o'clock and sweeps clockwise in proportion to percent,
 * where 100 is a full turn. setPercent stores the value and calls invalidate, so onDraw repaints.
 */
package com.quavetro.health.view.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//环形进度：按百分比画弧
public class ColorfulRingProgressView extends View {
    /**
     * Read on a 0–100 scale by onDraw, and no clamping is applied.
     */
    private float percent;
    private final float strokeWidth = 20;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The paint is set up once as a stroke with round caps. onDraw only changes its color.
        paint.setStrokeWidth(strokeWidth);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by the 20px stroke width on every side, so the stroke, which is centered on the
        // path, stays inside the view.
        rectF.set(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(rectF, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF7F1F"));
        // -90 degrees is the top of the ring. With percent 25 the sweep is 360 * 25 / 100 = 90
        // degrees, ending at three o'clock.
        canvas.drawArc(rectF, -90, 360 * percent / 100, false, paint);
    }
}
