/*
 * Draws progress as a thin bar with its percentage in between. onMeasure sets the height to the
 * taller of the text and the bar, and onDraw splits the width so the reached bar, the text and the
 * unreached bar sit side by side. The setters ignore out-of-range values and otherwise redraw,
 * which keeps progress and max within range.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;

/**
 * 带百分比数字的水平进度条：已完成部分、"n%"文字、未完成部分依次排开。
 */
public class NumberProgressBar extends View {

    private int mMaxProgress = 100;
    private int mCurrentProgress = 0;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bar is 2 dp tall and centred vertically; mTextOffset is the 3 dp gap on each side of the
     * text.
     */
    private final float mBarHeight;
    private final float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * density;
        mTextOffset = 3 * density;
        int reached = ContextCompat.getColor(context, R.color.color0BD86E);
        mReachedPaint.setColor(reached);
        mUnreachedPaint.setColor(ContextCompat.getColor(context, R.color.std_light_gray_3));
        mTextPaint.setColor(reached);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height runs from ascent to descent, so the view fits the label even though the bar
        // itself is only 2 dp tall.
        int textHeight = (int) (mTextPaint.descent() - mTextPaint.ascent());
        int h = Math.max(textHeight, (int) mBarHeight) + getPaddingTop() + getPaddingBottom();
        // Width follows the parent's spec. Height is the computed need, limited by resolveSize to
        // what the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying before dividing avoids a result of 0, and integer math truncates: progress 2
        // of max 3 shows 66%.
        String text = getProgress() * 100 / getMax() + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Only the width left after the text and its two gaps scales with progress, so the text
        // never runs past the end. Example: 300 px wide, 30 px of text and 9 px gaps leave 252, so
        // at 50 of 100 the reached bar ends 126 px from the left.
        float reachedEnd = left + (right - left - textWidth - 2 * mTextOffset) * getProgress() / getMax();
        // At zero progress reachedEnd equals left, so no bar is drawn and the text starts at the
        // left edge plus the gap.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        // Subtracting half of ascent plus descent centres the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At full progress the text ends exactly at right, so unreachedStart equals right and the
        // unreached part is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }

    public int getProgress() {
        return mCurrentProgress;
    }

    public int getMax() {
        return mMaxProgress;
    }

    public void setMax(int maxProgress) {
        // Zero and negative values are ignored, so onDraw never divides by zero.
        if (maxProgress > 0) {
            this.mMaxProgress = maxProgress;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Values outside 0..max are dropped, not clamped: setProgress(120) with max 100 keeps the
        // old value.
        if (progress <= getMax() && progress >= 0) {
            this.mCurrentProgress = progress;
            invalidate();
        }
    }
}
