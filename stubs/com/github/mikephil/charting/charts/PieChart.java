/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: charts.PieChart: the entries of
 * its PieDataSet as slices from the top, clockwise, sized by their share of the sum and coloured
 * by the set's colours in turn, around a white hole holding the centre text (lines split at \n);
 * the values are written on the slices when the set asks for them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {

    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** dp */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float bottom = getHeight() - legendHeight() - dp(mExtraBottomOffset);
        float top = dp(mExtraTopOffset);
        float cx = getWidth() / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.min(getWidth(), bottom - top) / 2f - dp(10);
        if (radius <= 0) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = mData.getDataSet();
        float sum = set.getYValueSum();
        List<PieEntry> entries = set.getValues();
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        if (sum > 0) {
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f * mPhaseX;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, mPaint);
                angle += sweep;
            }
        }
        // Only the white hole is drawn here; by default, MPAndroidChart also draws a
        // half-transparent ring just outside the hole.
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, holeRadius, mPaint);

        // Only values are written on the slices here, and entry labels appear only in the legend;
        // by default, MPAndroidChart also writes each entry's label on its slice.
        if (set.isDrawValuesEnabled() && sum > 0) {
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float textRadius = (radius + holeRadius) / 2f;
            angle = 270f;
            for (PieEntry e : entries) {
                float sweep = Math.abs(e.getValue()) / sum * 360f * mPhaseX;
                double mid = Math.toRadians(angle + sweep / 2f);
                float v = e.getValue();
                String text = v == (long) v ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
                if (sweep > 0) {
                    canvas.drawText(text, cx + (float) Math.cos(mid) * textRadius,
                            cy + (float) Math.sin(mid) * textRadius - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                }
                angle += sweep;
            }
        }

        String[] lines = mCenterText.toString().split("\n");
        mTextPaint.setTextSize(dp(mCenterTextSize));
        mTextPaint.setColor(mCenterTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float lineHeight = mTextPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, mTextPaint);
            y += lineHeight;
        }
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            String label = set.getEntryForIndex(i).getLabel();
            labels.add(label == null ? "" : label);
        }
    }
}
