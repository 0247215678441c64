/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: charts.LineChart: each
 * LineDataSet as a line through its entries (straight, stepped or curved by its Mode), with
 * circles at the points and the values written above them when the set asks for them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Locale;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    switch (set.getMode()) {
                        case STEPPED:
                            path.lineTo(x, prevY);
                            path.lineTo(x, y);
                            break;
                        // CUBIC_BEZIER gets the same curve as HORIZONTAL_BEZIER here, with both
                        // control points at the horizontal midpoint; MPAndroidChart bends
                        // CUBIC_BEZIER by the slopes of the neighbouring points and the set's
                        // cubic intensity.
                        case CUBIC_BEZIER:
                        case HORIZONTAL_BEZIER:
                            float mid = (prevX + x) / 2f;
                            path.cubicTo(mid, prevY, mid, y, x, y);
                            break;
                        default:
                            path.lineTo(x, y);
                            break;
                    }
                }
                prevX = x;
                prevY = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);

            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    // Circles take the set's colours and are filled solid here; MPAndroidChart's
                    // LineDataSet keeps its own circle colours, which default to a light blue, and
                    // by default draws a hole in each circle.
                    mPaint.setColor(set.getColor(i));
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    float v = e.getY();
                    String text = v == (long) v ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
                    canvas.drawText(text, x, y - dp(5), mTextPaint);
                }
            }
        }
    }
}
