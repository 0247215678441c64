/*
 * Implements StepReport by passing requests for cloud history steps to the StepManager singleton;
 * init does nothing.
 */
package com.quavetro.health.util;

import android.content.Context;

import com.quavetro.health.step.StepManager;
import com.velvevia.common.iterface.StepReport;

public class StepReportWorkUtil implements StepReport {

    @Override
    public void init(Context context) {

    }

    @Override
    public void requestCloudHistorySteps() {
        StepManager.getInstance().requestCloudHistorySteps();
    }
}
