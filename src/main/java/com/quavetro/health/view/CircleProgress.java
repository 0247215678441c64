/*
 * Draws a ring gauge: a fixed gray 270° track that opens at the bottom, with a green arc over it
 * whose sweep scales with progress over max. The width measured for the view sets the arc bounds,
 * setProgress triggers a redraw, and SetMax only changes the ratio used at the next draw.
 */
package com.quavetro.health.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//自定义圆形进度条
@SuppressLint("AppCompatCustomView")
public class CircleProgress extends View {
    private float progress=1, _max=360;
    private final float _arcWidth = 30;
    private final Paint paint_progress, _paint;
    private final RectF _rectF;
    private float _width;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint_progress = new Paint();
        paint_progress.setAntiAlias(true); //  消除锯齿 》图像的失真
        paint_progress.setStyle(Paint.Style.STROKE); //  空心环
        paint_progress.setStrokeCap(Paint.Cap.ROUND); //  圆边
        paint_progress.setStrokeWidth(_arcWidth); //  设置笔触宽度
        paint_progress.setColor(Color.parseColor("#8D8D8D")); //颜色

        _paint = new Paint();
        _paint.setAntiAlias(true);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeCap(Paint.Cap.ROUND);
        _paint.setStrokeWidth(_arcWidth);
        _paint.setColor(Color.parseColor("#0BD86E"));

        _rectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept, and it sizes both axes of the arc box, so drawing assumes a
        // square view.
        _width = getMeasuredWidth();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mm = _width;
        // Insetting by the stroke width keeps the 30px stroke inside the view; a width of 300
        // gives a box from 30 to 270.
        _rectF.set(_arcWidth, _arcWidth, mm - _arcWidth, mm - _arcWidth);

        canvas.drawArc(_rectF, 135, 270, false, paint_progress);
        // The sweep is progress*360/_max from the same 135° start, so progress 50 with max 200
        // sweeps 90°; float division makes a zero max yield infinity or NaN rather than throw.
        canvas.drawArc(_rectF, 135, progress*360/_max, false, _paint);
    }

    public void setProgress(float pp){
        progress = pp;
        invalidate();
    }

    public void SetMax(int max){
        _max = max;
    }
}
