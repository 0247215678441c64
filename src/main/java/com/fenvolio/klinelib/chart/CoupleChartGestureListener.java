/*
 * Mirrors the touch matrix of one source chart onto any number of dependent charts, so panning or
 * zooming the source moves them in step. Every gesture callback ends in syncCharts. Scale and
 * translate first notify the optional listener with the source chart. syncCharts reads the source
 * matrix once, then writes it into each dependent chart's view port and redraws it.
 */
package com.fenvolio.klinelib.chart;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * 设置手势监听，将主图的移动缩放同步到从图
 */
public class CoupleChartGestureListener implements OnChartGestureListener {
    private static final String TAG = "CoupleChartGestureListener";
    private BarLineChartBase   srcChart;
    /**
     * The varargs array may be empty, in which case syncCharts only reads the source matrix.
     */
    private Chart[]            dstCharts;
    private OnAxisChangeListener listener;

    /**
     * 会影响一个主图和多个从图表
     */
    public CoupleChartGestureListener(OnAxisChangeListener listener, BarLineChartBase srcChart, Chart... dstCharts) {
        // The listener may be null. Both callbacks that use it check for null first.
        this(srcChart, dstCharts);
        this.listener = listener;
    }

    /**
     * 会影响一个主图和多个从图表
     */
    public CoupleChartGestureListener(BarLineChartBase srcChart, Chart... dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        //缩放
        if (listener != null) {
            // The listener runs before the dependent charts are updated, so at that moment only
            // the source chart shows the new axis range.
            listener.onAxisChange(srcChart);
        }
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        if (listener != null) {
            listener.onAxisChange(srcChart);
        }
        syncCharts();
    }

    /**
     * 同步图表，主要同步移动缩放操作
     */
    public void syncCharts() {
        // New arrays are made on each call. This runs for every scale and translate event.
        float[] matrixSrc = new float[9];
        float[] matrixDst = new float[9];

        Matrix srcMatrix;
        Matrix dstMatrix;

        srcMatrix = srcChart.getViewPortHandler().getMatrixTouch();
        srcMatrix.getValues(matrixSrc);

        for (Chart dstChart : dstCharts) {
            dstMatrix = dstChart.getViewPortHandler().getMatrixTouch();
            dstMatrix.getValues(matrixDst);

            // All nine entries are copied, so each dependent chart ends up with the source matrix
            // exactly; the values read from it just before are all overwritten. For example, a
            // source zoomed 2x and panned to -300 gives MSCALE_X 2 and MTRANS_X -300 on every
            // dependent chart.
            matrixDst[Matrix.MSCALE_X] = matrixSrc[Matrix.MSCALE_X];
            matrixDst[Matrix.MSKEW_X] = matrixSrc[Matrix.MSKEW_X];
            matrixDst[Matrix.MTRANS_X] = matrixSrc[Matrix.MTRANS_X];
            matrixDst[Matrix.MSKEW_Y] = matrixSrc[Matrix.MSKEW_Y];
            matrixDst[Matrix.MSCALE_Y] = matrixSrc[Matrix.MSCALE_Y];
            matrixDst[Matrix.MTRANS_Y] = matrixSrc[Matrix.MTRANS_Y];
            matrixDst[Matrix.MPERSP_0] = matrixSrc[Matrix.MPERSP_0];
            matrixDst[Matrix.MPERSP_1] = matrixSrc[Matrix.MPERSP_1];
            matrixDst[Matrix.MPERSP_2] = matrixSrc[Matrix.MPERSP_2];

            dstMatrix.setValues(matrixDst);
            // Passing true makes the dependent chart redraw with the new matrix. Setting the
            // values alone would not update what is shown.
            dstChart.getViewPortHandler().refresh(dstMatrix, dstChart, true);
        }
    }
    public interface OnAxisChangeListener {
        void onAxisChange(BarLineChartBase chartBase);
    }
}
