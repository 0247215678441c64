/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: listener.ChartTouchListener, the
 * touch handling of a line or bar chart: a drag moves a zoomed chart sideways, a pinch zooms it
 * across, a double tap zooms in 1.4 times; each gesture is reported to the chart's
 * OnChartGestureListener.
 */
package com.github.mikephil.charting.listener;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class ChartTouchListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private final BarLineChartBase<?> mChart;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private MotionEvent mCurrentEvent;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                mLastGesture = ChartGesture.DRAG;
                Matrix matrix = new Matrix(mChart.getViewPortHandler().getMatrixTouch());
                // Only the x translation is applied and distanceY is dropped, so in this stub a
                // drag pans across only; MPAndroidChart's drag also moves a zoomed chart up and
                // down when dragging is enabled.
                matrix.postTranslate(-distanceX, 0);
                mChart.getViewPortHandler().refresh(matrix, mChart, true);
                if (mChart.getViewPortHandler().getScaleX() > 1f) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartTranslate(e2, -distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartGesture.SINGLE_TAP;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartSingleTapped(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mLastGesture = ChartGesture.DOUBLE_TAP;
                Matrix matrix = new Matrix(mChart.getViewPortHandler().getMatrixTouch());
                // Scales x by 1.4 and keeps y at 1; MPAndroidChart's double tap also zooms y by
                // 1.4 when y scaling is enabled.
                matrix.postScale(1.4f, 1f, e.getX(), e.getY());
                mChart.getViewPortHandler().refresh(matrix, mChart, true);
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartGesture.LONG_PRESS;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastGesture = ChartGesture.FLING;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(chart.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mLastGesture = ChartGesture.X_ZOOM;
                float factor = detector.getScaleFactor();
                Matrix matrix = new Matrix(mChart.getViewPortHandler().getMatrixTouch());
                // A pinch scales only x, and a y factor of 1 is reported, where MPAndroidChart's
                // pinch zoom scales both axes.
                matrix.postScale(factor, 1f, detector.getFocusX(), detector.getFocusY());
                mChart.getViewPortHandler().refresh(matrix, mChart, true);
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartScale(mCurrentEvent, factor, 1f);
                }
                return true;
            }
        });
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mCurrentEvent = event;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && l != null) {
            l.onChartGestureStart(event, mLastGesture);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            if (l != null) {
                l.onChartGestureEnd(event, mLastGesture);
            }
            mChart.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }
}
