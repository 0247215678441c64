/*
 * Turns the device's cumulative step counter into today's step count and stores it through
 * StepManager. startStepMonitor first derives CURRENT_STEP and the counter baseline
 * todayStartCount from the stored rows, then registers for step detector and step counter events,
 * and only counter events are handled. Each counter reading is checked against the baseline, which
 * is reset or rebased when the counter falls behind, and the change since the previous reading is
 * added to CURRENT_STEP. updateStepData then decides whether to save and report.
 */
package com.quavetro.health.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.quavetro.health.bean.StepData;
import com.velvevia.common.CommonApplication;

public class StepMonitor implements SensorEventListener {
    private final String TAG = "StepMonitor";

    private SensorManager sensorManager;

    /**
     * Volatile so hasStart sees writes made on another thread; only start and stop change it.
     */
    private volatile boolean start = false;

    /**
     * Today's row as last read back from the store; it is null until a row for today exists, which
     * onSensorChanged uses to detect an empty store.
     */
    private StepData todayStep;

    /**
     * Row chosen by getUpDaySteps at start; its device counter is the baseline on a day that has
     * no row yet.
     */
    private StepData lastDayStep;

    /**
     * Latest raw step counter value; save() stores it as today's device counter.
     */
    private long sensorStep;

    private long todayStartCount = 0L; // 起始步数，由于计数器大于0，所以需要这个值记录设备重启以来的起始步数

    private long previousStepCount = 0L; // 上一次读取的步数，从sensor中读取最新步数后更新

    private String CURRENT_DATE;
    /**
     * Steps counted today; this is the value saved as the row's step count.
     */
    private long CURRENT_STEP;
    /**
     * Time and step count of the last save, which updateStepData uses to throttle writes.
     */
    private long lastRefreshTime = 0L;
    private long lastRefreshSteps = 0L;
    /**
     * Forces the next updateStepData call to save and report regardless of throttling; set at the
     * end of init and after a baseline rebase.
     */
    private boolean needUpdate;

    public StepMonitor() {
        start = false;
    }

    public void startStepMonitor() {
        Log.d(TAG, "StepMonitor startStepMonitor");
        start = true;
        initTodayData();
        this.startStepDetector();
    }

    public void stopStepMonitor() {
        Log.d(TAG, "StepMonitor startStepMonitor");
        start = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(StepMonitor.this);
            sensorManager = null;
        }
    }

    public boolean hasStart() {
        return start;
    }

    /**
     * Restores the count before the listeners are registered, because onSensorChanged relies on
     * these fields. With no row for today, the count starts at 0 and the previous row's device
     * counter is the baseline. With a row, the baseline is its lastDevicesSteps, clamped to 0.
     */
    private void initTodayData() {
        CURRENT_DATE = StepManager.getInstance().getTodayDate();
        todayStep = StepManager.getInstance().getToadySteps();
        lastDayStep = StepManager.getInstance().getUpDaySteps();
        if (todayStep == null) {
            CURRENT_STEP = 0;
            if (lastDayStep != null && lastDayStep.getTodayDevicesSteps() >= 0 ) {
                Log.d(TAG, "CURRENT_DATE:" + CURRENT_DATE + ",lastDayStep:" + lastDayStep.toString());
                todayStartCount = lastDayStep.getTodayDevicesSteps();
            }
        } else {
            if (todayStep.getLastDevicesSteps() < 0) {
                todayStartCount = 0;
            } else {
                todayStartCount = todayStep.getLastDevicesSteps();
            }
            Log.d(TAG, "CURRENT_DATE:" + CURRENT_DATE + ",todayStep:" + todayStep.toString());
            // When the step count, device counter and baseline are all positive, the count is the
            // device counter minus the baseline (12000 and 10000 give 2000). A counter below its
            // baseline is used whole as today's count, with the baseline set to 0.
            if (todayStep.getStep() > 0 && todayStep.getTodayDevicesSteps() > 0 && todayStep.getLastDevicesSteps() > 0) {
                if (todayStep.getTodayDevicesSteps() - todayStep.getLastDevicesSteps() >= 0) {
                    CURRENT_STEP = todayStep.getTodayDevicesSteps() - todayStep.getLastDevicesSteps();
                } else {
                    CURRENT_STEP = todayStep.getTodayDevicesSteps();
                    todayStartCount = 0L;
                }
            } else if (todayStep.getStep() > 0) {
                CURRENT_STEP = todayStep.getStep();
            } else {
                if (todayStep.getTodayDevicesSteps() - todayStep.getLastDevicesSteps() >= 0) {
                    CURRENT_STEP = todayStep.getTodayDevicesSteps() - todayStep.getLastDevicesSteps();
                } else {
                    CURRENT_STEP = todayStep.getTodayDevicesSteps();
                    todayStartCount = 0L;
                }
            }
        }
        Log.d(TAG, "initTodayData CURRENT_DATE:" + CURRENT_DATE + ", CURRENT_STEP:" + CURRENT_STEP + ", todayStartCount=" + todayStartCount);
        lastRefreshTime = System.currentTimeMillis();
        // previousStepCount equals CURRENT_STEP here, so the first counter event adds only the
        // steps beyond the restored count.
        lastRefreshSteps = previousStepCount = CURRENT_STEP;
        // A recomputed count that differs from the stored one is written and reported at once. The
        // row is then reread so todayStep matches the store.
        if (todayStep != null && CURRENT_STEP != todayStep.getStep()) {
            todayStep.setStep(CURRENT_STEP);
            // 更新到数据库
            save();
            // 上报步数
            StepManager.getInstance().reportTodaySteps();
            todayStep = StepManager.getInstance().getToadySteps();
        }
        needUpdate = true;
    }

    /**
     * Throttles saving and reporting after each counter event. It writes when nothing has been
     * saved yet or needUpdate is set, and otherwise only after more than 20 new steps and more
     * than 10 seconds. For example, 500 to 530 steps with a 12 s gap writes, while 515 steps or a
     * 5 s gap does not.
     */
    private void updateStepData() {
        long gapTime = System.currentTimeMillis() - lastRefreshTime;
        Log.d(TAG, "Start updateStepData CURRENT_STEP=" + CURRENT_STEP + ", lastRefreshSteps=" + lastRefreshSteps + ",lastRefreshTime=" + lastRefreshTime + ", gapTime=" + gapTime);
        if (lastRefreshSteps == 0 || needUpdate) {
            lastRefreshTime = System.currentTimeMillis();
            lastRefreshSteps = CURRENT_STEP;
            save();
            // 上报步数
            StepManager.getInstance().reportTodaySteps();
            todayStep = StepManager.getInstance().getToadySteps();
            needUpdate = false;
            Log.d(TAG, "updateStepData, update today step:" + todayStep.toString());
        } else if (CURRENT_STEP - lastRefreshSteps > 20 && gapTime > 10 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
            lastRefreshSteps = CURRENT_STEP;
            save();
            // 上报步数
            StepManager.getInstance().reportTodaySteps();
            todayStep = StepManager.getInstance().getToadySteps();
            Log.d(TAG, "updateStepData, update today step:" + todayStep.toString());
        }
    }

    /**
     * An existing SensorManager is reused after this listener is unregistered, so a restart leaves
     * no duplicate registration. Both sensors report to this listener.
     */
    private void startStepDetector() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) CommonApplication.getApplication().getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        } else {
            sensorManager.unregisterListener(this);
        }

        Log.d(TAG, "startStepDetector,addCountStepListener");
        //getDefaultSensor方法获取传感器，根据传入的类型获取对应的传感器
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int stepSensorType = event.sensor.getType();
        Log.d(TAG, "onSensorChanged,stepSensorType=" + stepSensorType);
        if (stepSensorType == Sensor.TYPE_STEP_COUNTER) {
            // The float reading is cast through int and then held as a long.
            sensorStep = (int) event.values[0];
            Log.d(TAG, "sensorStep1=" + sensorStep + ", todayStep=" + todayStep + ", todayStartCount=" + todayStartCount + ", CURRENT_STEP=" + CURRENT_STEP + ", previousStepCount=" + previousStepCount);
            // With neither a row for today nor any earlier row, the current reading becomes the
            // baseline, and saveSteps inserts today's row with a count of 0.
            if (todayStep == null && lastDayStep == null) {
                todayStartCount = sensorStep;
                CURRENT_STEP = 0;
                lastRefreshSteps = 0;
                StepManager.getInstance().saveSteps(sensorStep, CURRENT_STEP);
                todayStep = StepManager.getInstance().getToadySteps();
            } else {
                // A reading below the baseline before any step is counted clears every counter.
                // The baseline is the earlier day's device counter, or todayStartCount when there
                // is none. The whole raw reading then becomes the count through the delta below.
                if (CURRENT_STEP <= 0 && sensorStep < (lastDayStep == null ? todayStartCount : lastDayStep.getTodayDevicesSteps())) {
                    todayStartCount = 0;
                    previousStepCount = 0;
                    lastRefreshSteps = 0;
                    CURRENT_STEP = 0;
                } else if (CURRENT_STEP > 0 && (sensorStep < CURRENT_STEP || sensorStep < todayStartCount)) {
                    // 重置传感器现在步数
                    todayStartCount = 0;
                    previousStepCount = 0;
                    lastRefreshSteps = 0;
                    CURRENT_STEP = 0;
                } else if (CURRENT_STEP > 0 && sensorStep < CURRENT_STEP + todayStartCount && todayStartCount != 0) {
                    todayStartCount = sensorStep - CURRENT_STEP;
                    // 校准步数数据
                    needUpdate = true;
                } else if (CURRENT_STEP <= 0 && lastDayStep != null && sensorStep >= lastDayStep.getTodayDevicesSteps()) {
                    CURRENT_STEP = sensorStep - lastDayStep.getTodayDevicesSteps();
                    previousStepCount = CURRENT_STEP;
                }
                Log.d(TAG, "sensorStep2=" + sensorStep + ", todayStep=" + todayStep + ", CURRENT_STEP=" + CURRENT_STEP + ", todayStartCount=" + todayStartCount + ", previousStepCount=" + previousStepCount);
                // Normal accumulation: a baseline of 10000, a previous total of 500 and a reading
                // of 10520 give a total of 520, a delta of 20 and a count of 520.
                long totalSteps = sensorStep - todayStartCount;
                long dSteps = totalSteps - previousStepCount;
                CURRENT_STEP = CURRENT_STEP + dSteps;
                previousStepCount = totalSteps;
            }
            Log.d(TAG, "SensorSteps:" + sensorStep);
            updateStepData();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Stores the raw counter with today's count; saveSteps decides between an insert and an
     * update.
     */
    private void save() {
        StepManager.getInstance().saveSteps(sensorStep, CURRENT_STEP);
    }
}
