/*
 * Draws the page counter for the banner library's indicator base class as a fixed square holding a
 * filled circle and centred text. The page count and current position come from the base class,
 * and nothing is drawn for one page or fewer. The colour setters redraw right away.
 */
package com.velvevia.common.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.bannerview.indicator.BaseIndicatorView;

/**
 * 数字指示器：半透明圆底上写 "当前页/总页数"。
 */
public class FigureIndicatorView extends BaseIndicatorView {

    private final int radius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int backgroundColor = Color.parseColor("#88FF5252");
    private int textColor = Color.WHITE;
    private final float textSize;

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 20 dp radius. The measured size is twice this and ignores the parent's spec.
        radius = (int) (20 * density);
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(2 * radius, 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getPageSize() <= 1) {
            return;
        }
        mPaint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        // The position is zero-based, hence the +1: the first of 5 pages reads 1/5.
        String text = (getCurrentPosition() + 1) + "/" + getPageSize();
        float textWidth = mPaint.measureText(text);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent centres the text
        // vertically.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, (getWidth() - textWidth) / 2, baseline, mPaint);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
