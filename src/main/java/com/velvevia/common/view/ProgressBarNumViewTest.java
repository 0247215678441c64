/*
 * Draws a fixed rounded rectangle in the background color and logs the view's height and width on
 * each draw. setProgress only sets a duration and starts LineBarAnim, whose frames request
 * redraws. The drawn shape stays the same throughout.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.velvevia.common.R;
import com.velvevia.common.utils.MyLog;

public class ProgressBarNumViewTest extends View {
    private Animation anim;
    private final Context mContext;
    Paint paint_bg;
    private int bg_color;
    /**
     * Stroke width for paint_bg. The rectangle below is drawn with the default fill style, so its
     * size comes only from its coordinates.
     */
    private final int paint_size = 4;
    private double progress = 0;
    private final double progress_data = 0;
    private int progress_start_color = 0;
    private int progress_end_color = 0;

    /**
     * Without attributes, bg_color stays 0, so the rectangle is drawn fully transparent.
     */
    public ProgressBarNumViewTest(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ProgressBarNumViewTest(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setViewAttrs(attrs);
        init();
    }

    /**
     * Must run before init, which copies bg_color into paint_bg.
     */
    private void setViewAttrs(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.progressBarView);
        bg_color = a.getColor(R.styleable.progressBarView_progressBgColor, Color.parseColor("#FF999999"));
        progress_start_color = a.getColor(R.styleable.progressBarView_progressStartColor, Color.parseColor("#D39F53"));
        progress_end_color = a.getColor(R.styleable.progressBarView_progressEndColor, Color.parseColor("#D39F53"));
        a.recycle();
    }

    private void init() {
        /*
         * 初始化背景进度条画笔
         * */
        paint_bg = new Paint();
        paint_bg.setAntiAlias(true);
        paint_bg.setDither(true);
        paint_bg.setStrokeWidth(paint_size);
        paint_bg.setColor(bg_color);
        anim = new LineBarAnim();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLog.d("getHeight()=" + getHeight());
        MyLog.d("getWidth()=" + getWidth());

        // The rectangle always spans x 5 to 200 and y 16 to 36, whatever the view's size, so a
        // smaller view clips it.
        canvas.drawRoundRect(new RectF(5, 16, 200, 36), 50, 50, paint_bg);
    }

    /**
     * Sets the animation length and restarts LineBarAnim. Each frame only requests a redraw.
     */
    public void setProgress(Float pro, int duration, int numData) {
        anim.setDuration(duration);
        startAnimation(anim);
    }

    private class LineBarAnim extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            progress = interpolatedTime * progress_data;
            postInvalidate();
        }
    }
}
