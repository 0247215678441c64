/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: charts.BarLineChartBase, a chart
 * on x and y axes: it works out the axes' ranges from the data (unless fixed), keeps room for
 * their labels, draws grid lines, axis lines and labels, then the data (drawData) inside the
 * content area. The touch matrix of its ViewPortHandler zooms and moves the x direction, by touch
 * (ChartTouchListener) or by ViewPortHandler.refresh.
 */
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    private final ChartTouchListener mChartTouchListener;
    private OnChartGestureListener mGestureListener;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChartTouchListener = new ChartTouchListener(this);
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        return mChartTouchListener.onTouch(this, event);
    }

    /** x of a value on screen, after zoom and pan. */
    protected float xToPixel(float x) {
        RectF rect = mViewPortHandler.getContentRect();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        float px = (x - mXAxis.getAxisMinimum()) / range * rect.width();
        return rect.left + px * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    /** y of a value on screen, on the left axis' range. */
    protected float yToPixel(float y) {
        RectF rect = mViewPortHandler.getContentRect();
        // Every value is placed on one y axis' range here, the left one unless only the right is
        // enabled, while MPAndroidChart places each data set on the axis its AxisDependency names.
        YAxis axis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return rect.bottom - (y - axis.getAxisMinimum()) / range * rect.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the range of all data sets in this stub, while MPAndroidChart gives
        // each axis the range of only the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());

        float labelHeight = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            labelHeight = mTextPaint.getFontSpacing() + dp(4);
        }
        // With a position other than TOP, BOTTOM or BOTH_SIDED, this stub draws no x labels and no
        // x axis line, while MPAndroidChart draws TOP_INSIDE and BOTTOM_INSIDE labels inside the
        // content area.
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xOnBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        // Here each side is 10dp plus the extra offset and the label room, while MPAndroidChart
        // takes the larger of its minimum offset, 15dp by default, and that room.
        float left = dp(10) + dp(mExtraLeftOffset) + yLabelWidth(mAxisLeft);
        float right = dp(10) + dp(mExtraRightOffset) + yLabelWidth(mAxisRight);
        float top = dp(10) + dp(mExtraTopOffset) + (xOnTop ? labelHeight : 0f);
        float bottom = dp(10) + dp(mExtraBottomOffset) + (xOnBottom ? labelHeight : 0f) + legendHeight();
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        RectF rect = mViewPortHandler.getContentRect();

        // x: grid lines and labels
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // Grid lines are always light grey and 0.5dp wide here, while MPAndroidChart takes
            // their colour and width from the axis (setGridColor, setGridLineWidth).
            mGridPaint.setColor(Color.LTGRAY);
            mGridPaint.setStrokeWidth(dp(0.5f));
            for (float value : mXAxis.getLabelValues()) {
                float px = xToPixel(value);
                if (px < rect.left - 1 || px > rect.right + 1) {
                    continue;
                }
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, rect.top, px, rect.bottom, mGridPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    String label = mXAxis.getFormattedLabel(value);
                    float x = px;
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        float half = mTextPaint.measureText(label) / 2f;
                        x = Math.max(half, Math.min(getWidth() - half, px));
                    }
                    if (xOnBottom) {
                        canvas.drawText(label, x, rect.bottom + dp(4) - mTextPaint.ascent(), mTextPaint);
                    }
                    if (xOnTop) {
                        canvas.drawText(label, x, rect.top - dp(4) - mTextPaint.descent(), mTextPaint);
                    }
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);

        // axis lines
        mGridPaint.setColor(Color.GRAY);
        // Axis lines are always grey and 1dp wide here, while MPAndroidChart takes them from the
        // axis (setAxisLineColor, setAxisLineWidth).
        mGridPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            if (xOnBottom) {
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, mGridPaint);
            }
            if (xOnTop) {
                canvas.drawLine(rect.left, rect.top, rect.right, rect.top, mGridPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, mGridPaint);
        }

        int save = canvas.save();
        canvas.clipRect(rect.left, rect.top - dp(10), rect.right, rect.bottom);
        drawData(canvas);
        canvas.restoreToCount(save);
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float value : axis.getLabelValues()) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + dp(6);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF rect = mViewPortHandler.getContentRect();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mGridPaint.setColor(Color.LTGRAY);
        mGridPaint.setStrokeWidth(dp(0.5f));
        for (float value : axis.getLabelValues()) {
            float py = rect.bottom - (value - axis.getAxisMinimum()) / range * rect.height();
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(rect.left, py, rect.right, py, mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                // Y labels are always drawn outside the content area in this stub, while
                // MPAndroidChart can draw them inside it (YAxisLabelPosition.INSIDE_CHART).
                float x = leftSide ? rect.left - dp(4) : rect.right + dp(4);
                canvas.drawText(axis.getFormattedLabel(value), x, py - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0 && axis.getAxisMaximum() >= 0) {
            float py = rect.bottom - (0 - axis.getAxisMinimum()) / range * rect.height();
            mGridPaint.setColor(Color.GRAY);
            mGridPaint.setStrokeWidth(dp(1f));
            canvas.drawLine(rect.left, py, rect.right, py, mGridPaint);
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            colors.add(set.getColor());
            labels.add(set.getLabel() == null ? "" : set.getLabel());
        }
    }
}
