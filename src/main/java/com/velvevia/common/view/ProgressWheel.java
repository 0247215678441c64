/*
 * Draws a full rim circle and, over it, an arc whose sweep in degrees is the progress.
 * onSizeChanged fits the arc bounds inside the padding, and setProgress clamps the value and
 * redraws.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;

/**
 * 圆环进度：progress 为 0..360 度，从顶部顺时针画出。
 */
public class ProgressWheel extends View {

    private int progress = 0;
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final float barWidth;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = 2 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(ContextCompat.getColor(context, R.color.std_light_gray_3));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setColor(ContextCompat.getColor(context, R.color.color0BD86E));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = barWidth / 2;
        // The stroke is centred on the bounds, so insetting by half its width keeps it inside the
        // padded area. A non-square size gives an oval.
        circleBounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                w - getPaddingRight() - half, h - getPaddingBottom() - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 360-degree sweep draws the whole rim, so the start angle makes no difference.
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        // Starts at -90 because angle 0 points to the right; a progress of 90 ends at the right
        // side.
        canvas.drawArc(circleBounds, -90, progress, false, barPaint);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * @param i 0..360
     */
    public void setProgress(int i) {
        // Example: 400 becomes 360 and -5 becomes 0.
        progress = Math.max(0, Math.min(360, i));
        invalidate();
    }
}
