package com.velvevia.common.iterface;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider (/health/step) that reports the step history to the cloud.
 */
public interface StepReport extends IProvider {
    void requestCloudHistorySteps();
}
