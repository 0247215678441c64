/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: data.PieDataSet, the slices of
 * a pie, coloured in turn by its colours.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mValues) {
            sum += Math.abs(e.getY());
        }
        return sum;
    }
}
