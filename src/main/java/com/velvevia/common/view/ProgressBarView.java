/*
 * Draws an animated horizontal progress line: a background line across the view, a gradient line
 * from the left up to the current percent, and a small circle at the gradient line's end.
 * setProgress clamps the target to at most 100 and starts LineBarAnim. Each frame scales the
 * target by the interpolated time into progress and requests a redraw. Both lines are inset
 * small_radius from the edges so the end circle stays inside the view.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class ProgressBarView extends View {
    private Animation anim;
    private final Context mContext;
    private Paint paint_bg;
    private Paint paint_Progress;
    float paint_size = 0;
    private int bg_color;
    private int progress_start_color = 0;
    private int progress_end_color = 0;
    private double progress = 0;
    private double progress_data = 0;
    /**
     * End circle radius in pixels, 4 by default. It also sets how far both lines are inset from
     * the edges.
     */
    float small_radius;
    private int small_radius_color;
    private Paint paint_small_circle;

    public ProgressBarView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Attributes are read before init so the paints pick up bg_color, paint_size and
     * small_radius_color. The one-argument constructor skips this, which leaves the colors
     * transparent, the radius 0 and the stroke width 0 (hairline).
     */
    public ProgressBarView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setViewAttrs(attrs);
        init();



    }

    private void setViewAttrs(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.progressBarView);
        bg_color = a.getColor(R.styleable.progressBarView_progressBgColor, Color.parseColor("#FF999999"));
        progress_start_color = a.getColor(R.styleable.progressBarView_progressStartColor, Color.parseColor("#D39F53"));
        progress_end_color = a.getColor(R.styleable.progressBarView_progressEndColor, Color.parseColor("#D39F53"));

        paint_size = a.getDimension(R.styleable.progressBarView_paint_size, 5 / 2f);
        // The percent attribute sets the progress shown before any setProgress call.
        progress = a.getFloat(R.styleable.progressBarView_percent, 0f);
        small_radius = a.getDimension(R.styleable.progressBarView_small_radius, 4f);
        small_radius_color = a.getColor(R.styleable.progressBarView_smallColor, Color.parseColor("#D39F53"));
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
        /*
         * 初始化进度条画笔
         * */
        paint_Progress = new Paint();
        paint_Progress.setAntiAlias(true);
        paint_Progress.setDither(true);
        paint_Progress.setStrokeWidth(paint_size);

        /*
         * 初始化小圆的画笔
         * */
        paint_small_circle = new Paint();
        paint_small_circle.setAntiAlias(true);
        paint_small_circle.setDither(true);
        paint_small_circle.setStrokeWidth(ScreenUtils.dip2px(mContext,1));
        paint_small_circle.setColor(small_radius_color);
        anim = new LineBarAnim();


    }


    @Override
    protected void onDraw(Canvas canvas) {
        // progress is a percent of the width between the two insets. On a 208 px view with radius
        // 4, 25% gives 50 px, so the line ends and the circle is centered at x 54.
        super.onDraw(canvas);
        //根据指定百分比求得当前进度坐标
        double progressWidth = (progress * (getWidth() - 2 * small_radius))/100d;



        /*
         * 绘制背景
         * */
        canvas.drawLine(small_radius, getHeight() / 2, getWidth() - small_radius, getHeight() / 2, paint_bg);

        /*
         * 绘制进度条
         * */
        LinearGradient lg = new LinearGradient(0, 12, (float) progressWidth, 12, progress_start_color, progress_end_color, Shader.TileMode.CLAMP);
        // The gradient spans x 0 to progressWidth and is rebuilt on every draw, so the color
        // change always stretches across the filled length.
        paint_Progress.setShader(lg);
        // Drawn at mid-height with stroke width paint_size. At 0% the line has zero length, and
        // only the circle at x small_radius shows.
        canvas.drawLine(small_radius, getHeight() / 2, (float) (small_radius+progressWidth), getHeight() / 2, paint_Progress);
        /*
         * 绘制进度条末尾的小圆
         * */
        canvas.drawCircle((float) (progressWidth + small_radius), getHeight()/2, small_radius, paint_small_circle);

    }

    /**
     * 向外提供设置进度的方法
     *
     * @param pro      进度
     * @param duration 动画时间
     */
    public void setProgress(float pro, int duration) {
        // Frames run on later draw passes, so progress_data is set before the first frame. Only
        // values above 100 are clamped; negative ones pass through.
        anim.setDuration(duration);
        startAnimation(anim);
        if (pro > 100) {
            pro = 100f;
        }
        progress_data = pro;
    }


    /**
     * 动画对象
     *
     */
    private class LineBarAnim extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // progress rises from 0 to progress_data as interpolatedTime goes from 0 to 1, so a
            // target of 60 at time 0.5 draws 30%.
            progress = interpolatedTime * progress_data;
            postInvalidate();
        }
    }

}
