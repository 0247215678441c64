/*
 * Draws an animated horizontal progress bar whose thumb is a white, shadowed pill showing a
 * counter. setProgress stores a target percent and a target count, then starts LineBarAnim. Each
 * animation frame scales both targets by the interpolated time into progress and num and asks for
 * a redraw. onDraw sizes the thumb from the digits in num and fills the track with a gradient up
 * to progress percent of the view width. The thumb is centered on that point unless it would run
 * past either end, where it is pinned flush to that edge.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class ProgressBarNumView extends View {
    private Animation anim;
    private final Context mContext;
    private Paint paint_bg;
    private Paint paint_Progress;
    /**
     * Stroke width in pixels for the track paints. It is 2.5 unless the paint_size attribute sets
     * it.
     */
    float paint_size = 0;
    private int bg_color;
    private int progress_start_color = 0;
    private int progress_end_color = 0;
    /**
     * progress and num are the animated values that onDraw reads. progress_data and num_data are
     * the targets that setProgress sets.
     */
    private double progress = 0;
    private double progress_data = 0;
    float small_radius;
    private int small_radius_color;
    private Paint paint_small_circle;
    private int num;
    private int num_data;
    private Paint paint_num;
    /**
     * Recomputed at the start of every onDraw from num and the view height.
     */
    private float thump_width;//滑块的展示宽度
    private final float white_stroke = 3;//滑块白色边框宽度
    /**
     * Inset kept on the sides of the track and thumb for the thumb's shadow, which uses this same
     * value as its blur radius.
     */
    private final int shadow_layer_rasius = 4;
    private Paint paint_end_circle;//右边半圆
    private Paint paint_bg_circle;//滑块背景色
    /**
     * setViewAttrs is skipped here, so bg_color and both gradient colors stay 0, which is fully
     * transparent.
     */
    public ProgressBarNumView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ProgressBarNumView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attributes must be read before init, because init copies these fields into the paints.
        setViewAttrs(attrs);
        init();



    }

    private void setViewAttrs(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.progressBarView);
        bg_color = a.getColor(R.styleable.progressBarView_progressBgColor, Color.parseColor("#FF999999"));
        progress_start_color = a.getColor(R.styleable.progressBarView_progressStartColor, Color.parseColor("#D39F53"));
        progress_end_color = a.getColor(R.styleable.progressBarView_progressEndColor, Color.parseColor("#D39F53"));

        paint_size = a.getDimension(R.styleable.progressBarView_paint_size, 5 / 2f);
        // The percent attribute gives the progress shown until setProgress animates it.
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
         * 初始化进度条右端圆的画笔
         * */
        paint_end_circle = new Paint();
        paint_end_circle.setAntiAlias(true);
        paint_end_circle.setDither(true);
        paint_end_circle.setStyle(Paint.Style.STROKE);
        paint_end_circle.setStrokeWidth(ScreenUtils.dip2px(mContext, 1));
        paint_end_circle.setColor(progress_end_color);

        /*
         * 初始化小圆的画笔
         * */
        paint_small_circle = new Paint();
        paint_small_circle.setAntiAlias(true);
        paint_small_circle.setDither(true);
        paint_small_circle.setStrokeWidth(ScreenUtils.dip2px(mContext, 1));
        paint_small_circle.setColor(small_radius_color);

        /*
         * 圆角矩形背景
         * */
        paint_bg_circle = new Paint();
        paint_bg_circle.setAntiAlias(true);
        paint_bg_circle.setDither(true);
        paint_bg_circle.setStrokeWidth(ScreenUtils.dip2px(mContext, 1));
        paint_bg_circle.setColor(Color.parseColor("#ffffff"));
        // The white thumb pill casts a soft shadow on all sides (zero offset) with a 4 px blur.
        paint_bg_circle.setShadowLayer(shadow_layer_rasius, 0, 0, Color.parseColor("#33026000"));

        /*
         * 初始化小圆内字体
         * */
        paint_num = new Paint();
        paint_num.setAntiAlias(true);
        paint_num.setDither(true);
        paint_num.setStrokeWidth(ScreenUtils.dip2px(mContext, 1));
        paint_num.setColor(Color.parseColor("#ffffff"));
        // The number's text size is a fixed 25 px and does not scale with screen density.
        paint_num.setTextSize(25F);

        anim = new LineBarAnim();


    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Thumb width grows with the digit count. For a 40 px tall view it is 80 px below 1000,
        // 100 px below 10000, and 120 px otherwise.
        if (num < 1000) {
            thump_width = getHeight() + 40;
        } else if (num < 10000) {
            thump_width = getHeight() + 40 + 20;
        } else {
            thump_width = getHeight() + 40 + 20 + 20;
        }
        //根据指定百分比求得当前进度坐标
        double progressWidth = (progress * getWidth()) / 100d;
        small_radius = 0;

        /*
         * 绘制背景
         * */
        RectF rectF = new RectF(shadow_layer_rasius, getHeight() / 4, getWidth() - shadow_layer_rasius, getHeight() * 3 / 4);
        // The track covers the middle half of the height (h/4 to 3h/4, using integer division) and
        // is inset 4 px on each side.
        canvas.drawRoundRect(rectF, 50, 50, paint_bg);

        /*
         * 绘制进度条
         * */
        LinearGradient lg = new LinearGradient(0, 12, (float) progressWidth, 12, progress_start_color, progress_end_color, Shader.TileMode.CLAMP);
        // The gradient runs from x 0 to the current fill end, so the whole start-to-end color
        // change always spans the filled part. Past that point, CLAMP repeats the end color.
        paint_Progress.setShader(lg);
        // progressWidth is progress percent of the full view width, so 50 on a 600 px view gives
        // 300. At 0 nothing is filled. The fill's right edge is pulled in 4 px to match the track
        // inset.
        if (progressWidth > 0) {
            RectF rectFProgress = new RectF(shadow_layer_rasius, getHeight() / 4, (float) progressWidth - shadow_layer_rasius, getHeight() * 3 / 4);
            canvas.drawRoundRect(rectFProgress, 50, 50, paint_Progress);
        }

        /*
         * 绘制右边的半圆
         * */
        canvas.drawCircle(getWidth() - shadow_layer_rasius - getHeight() / 4 - 1, getHeight() / 2, getHeight() / 4, paint_end_circle);
        /*
         * 绘制图形在背景
         * */
        RectF rectF1 = null;
        // Example with a 600 px view and an 80 px thumb. A fill end of 30 is under half a thumb,
        // so the thumb pins left (x 0 to 76). A fill end of 580 pins it right (524 to 596). A fill
        // end of 300 centers it (264 to 336).
        if (progressWidth < thump_width / 2) {
            rectF1 = new RectF(0, shadow_layer_rasius, thump_width - shadow_layer_rasius, getHeight() - shadow_layer_rasius);
        } else if ((progressWidth > getWidth() - thump_width / 2)) {
            rectF1 = new RectF(getWidth() - thump_width + shadow_layer_rasius, shadow_layer_rasius, getWidth() - shadow_layer_rasius, getHeight() - shadow_layer_rasius);
        } else {
            rectF1 = new RectF((float) progressWidth - thump_width / 2 + shadow_layer_rasius, shadow_layer_rasius, (float) (progressWidth + thump_width / 2 - shadow_layer_rasius), getHeight() - shadow_layer_rasius);
        }
        // The white pill is drawn first, so the colored pill drawn over it leaves a white ring.
        canvas.drawRoundRect(rectF1, 50, 50, paint_bg_circle);
        /*
         * 绘制圆
         * */
        RectF rectF1_1 = null;
        // Same three cases as the white pill, inset a further 3 px (white_stroke) on each side to
        // form that ring.
        if (progressWidth < thump_width / 2) {
            rectF1_1 = new RectF(white_stroke + shadow_layer_rasius, white_stroke + shadow_layer_rasius, thump_width - white_stroke - shadow_layer_rasius, getHeight() - white_stroke - shadow_layer_rasius);
        } else if ((progressWidth > getWidth() - thump_width / 2)) {
            rectF1_1 = new RectF(getWidth() - thump_width + white_stroke + shadow_layer_rasius, white_stroke + shadow_layer_rasius, getWidth() - white_stroke - shadow_layer_rasius, getHeight() - white_stroke - shadow_layer_rasius);
        } else {
            rectF1_1 = new RectF((float) (progressWidth - thump_width / 2 + white_stroke + shadow_layer_rasius), white_stroke + shadow_layer_rasius, (float) (progressWidth + thump_width / 2 - white_stroke - shadow_layer_rasius), getHeight() - white_stroke - shadow_layer_rasius);
        }
        canvas.drawRoundRect(rectF1_1, 50, 50, paint_small_circle);
        /*
         * 绘制圆内数字
         * */
        float num_start_location = thump_width / 2 - paint_num.measureText(num + "") / 2;
        if (progressWidth < thump_width / 2) {

            // A baseline at mid-height plus 8 px sets the vertical position of the fixed 25 px
            // text.
            canvas.drawText(num + "", num_start_location, getHeight() / 2 + 8, paint_num);

        } else if ((progressWidth > getWidth() - thump_width / 2)) {
            canvas.drawText(num + "", getWidth() - thump_width + num_start_location, getHeight() / 2 + 8, paint_num);

        } else {
            canvas.drawText(num + "", (float) progressWidth - thump_width / 2 + num_start_location, getHeight() / 2 + 8, paint_num);

        }


    }

    /**
     * 向外提供设置进度的方法
     *
     * @param pro      进度
     * @param duration 动画时间
     * @param num_data 滑块内显示的数字
     */
    public void setProgress(Float pro, int duration, int num_data) {
        // Animation frames are applied during later draw passes, so the target stored below is in
        // place before the first applyTransformation. Percents above 100 are clamped; negative
        // ones are not.
        anim.setDuration(duration);
        this.num_data = num_data;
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
            // Rises from 0 to the targets as interpolatedTime goes from 0 to 1. For example, a
            // target of 80% and 250 at time 0.5 gives progress 40 and num 125. Each new run starts
            // again from 0.
            progress = interpolatedTime * progress_data;
            num = (int) (interpolatedTime * num_data);
            postInvalidate();
        }
    }

}
