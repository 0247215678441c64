/*
 * Keeps one step record per calendar day, keyed by a "yyyy-MM-dd" string, in a local store, and
 * moves counts between that store, the step sensor monitor and a remote health service. The
 * monitor calls saveSteps with the raw device counter and the day's step count. saveSteps either
 * creates today's row, with a baseline taken from the latest earlier row, or updates the existing
 * one. requestCloudHistorySteps pulls the previous day's and today's totals from the server and
 * writes them through saveStepByStepDate, while reportTodaySteps sends today's row back. Date
 * lookups treat any result other than exactly one match as no record.
 */
package com.quavetro.health.step;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.RecentStepBean;
import com.quavetro.health.bean.StepData;
import com.quavetro.health.step.dao.StepDataDao;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StepManager {

    /**
     * Local store of StepData rows, queried by date string and written by the save and update
     * methods below; it is built from the application context.
     */
    private final StepDataDao stepDataDao;

    /**
     * Sensor listener owned by this singleton; startServices and stopService drive it, and it
     * calls back through getInstance for every read and write.
     */
    private final StepMonitor stepMonitor;

    private final String TAG = StepManager.class.getName();

    /**
     * Private, so the only instance is the one SingletonHolder creates; the monitor is built here
     * but not started.
     */
    private StepManager() {
        stepDataDao = new StepDataDao(CommonApplication.getApplication().getApplicationContext());
        stepMonitor = new StepMonitor();
    }

    public static StepManager getInstance() {
        return StepManager.SingletonHolder.INSTANCE;
    }

    /**
     * Guarded by hasStart because a second startStepMonitor call would rerun initTodayData and
     * re-register the sensor listeners.
     */
    public void startServices() {
        if (!stepMonitor.hasStart()) {
            stepMonitor.startStepMonitor();
        }
    }

    public void stopService() {
        if (stepMonitor != null) {
            stepMonitor.stopStepMonitor();
        }
    }

    /**
     * Returns today's row only when the date query yields exactly one row; a null list, no row, or
     * duplicate rows all give null, so callers treat duplicates like a missing day.
     */
    public StepData getToadySteps() {
        String CURRENT_DATE = getTodayDate();
        Log.e(TAG,"initTodayData CURRENT_DATE:" + CURRENT_DATE);
        List<StepData> todaysStepList = stepDataDao.findByDate(CURRENT_DATE);
        StepData todayStep = null;
        if (todaysStepList != null && todaysStepList.size() == 1) {
            todayStep = todaysStepList.get(0);
            return todayStep;
        }
        return null;
    }

    /**
     * Same single-match rule as getToadySteps, applied to any date string; the cloud sync uses it
     * to find an existing row for a server date.
     */
    public StepData getDateStep(String dateStr) {
        Log.e(TAG,"getDateStep dateStr:" + dateStr);
        List<StepData> todaysStepList = stepDataDao.findByDate(dateStr);
        StepData todayStep = null;
        if (todaysStepList != null && todaysStepList.size() == 1) {
            todayStep = todaysStepList.get(0);
            return todayStep;
        }
        return null;
    }

    /**
     * Chooses the row that serves as the previous day. With no row for today, it is the newest row
     * overall by timestamp; otherwise it is the newest of the rows queryUpId returns for today's
     * id. It is null when the chosen list is empty.
     */
    public StepData getUpDaySteps() {
        StepData todayStep = getToadySteps();
        StepData lastStep = null;
        if (todayStep == null) {
            // 取最后一条数据
            List<StepData> stepDataList = stepDataDao.findAll();
            if (stepDataList != null && stepDataList.size() > 0) {
                // Ascending by timestamp, so the last element is the most recent row; Long.compare
                // avoids the overflow that a subtraction of two longs could hit.
                Collections.sort(stepDataList, new Comparator<StepData>() {
                    @Override
                    public int compare(StepData o1, StepData o2) {
                        return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
                    }
                });
                lastStep = stepDataList.get(stepDataList.size() - 1);
                return lastStep;
            }
        } else {
            List<StepData> stepDataList = stepDataDao.queryUpId(todayStep.getId());
            if (stepDataList != null && stepDataList.size() > 0) {
                // 按照时间先后排序
                Collections.sort(stepDataList, new Comparator<StepData>() {
                    @Override
                    public int compare(StepData o1, StepData o2) {
                        return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
                    }
                });
                // Same ascending order, so this is the latest of the rows returned for today's id.
                return stepDataList.get(stepDataList.size() - 1);
            }
        }
        return lastStep;
    }

    /**
     * Receives the raw sensor counter and today's counted steps. The first call of a day inserts a
     * row whose baseline comes from the previous row, and later calls overwrite the step count and
     * device counter on the single existing row. When several rows share today's date nothing is
     * written, and any exception is printed and swallowed.
     */
    public void saveSteps(long currentDevicesSteps, long steps) {
        try {
            Log.d(TAG, "Save Steps , currentDevicesSteps:" + currentDevicesSteps + " , steps：" +steps);
            String CURRENT_DATE = getTodayDate();
            List<StepData> todaysStepList = stepDataDao.findByDate(CURRENT_DATE);
            StepData todayStep;
            if (todaysStepList == null || todaysStepList.size() == 0) {
                // 如果找不到当天的记录，则新建一个
                StepData upStep = new StepData();
                StepData lastDayStep = getUpDaySteps();
                long lastDevicesSteps = 0;
                if (lastDayStep != null) {
                    // A previous device counter that is positive and not below its own baseline
                    // becomes the new baseline (5000 over 3000 gives 5000). Otherwise the baseline
                    // is rebuilt as the previous baseline plus the previous steps (3000 plus 200
                    // gives 3200).
                    if (lastDayStep.getTodayDevicesSteps() > 0 && lastDayStep.getTodayDevicesSteps() >= lastDayStep.getLastDevicesSteps()) {
                        lastDevicesSteps = lastDayStep.getTodayDevicesSteps();
                    } else {
                        lastDevicesSteps = lastDayStep.getLastDevicesSteps() + lastDayStep.getStep();
                    }
                    upStep.setLastDevicesSteps(lastDevicesSteps);
                    // When the step total already exceeds the baseline, the device count stored is
                    // replaced by the difference; baseline 100 and 300 steps store 200.
                    if (lastDevicesSteps < steps) {
                        currentDevicesSteps = steps - lastDevicesSteps;
                    }
                } else {
                    // With no earlier row at all, the current raw counter becomes the baseline,
                    // and a negative value is clamped to 0.
                    upStep.setLastDevicesSteps(currentDevicesSteps >= 0 ? currentDevicesSteps : 0);
                }

                upStep.setToday(CURRENT_DATE);
                upStep.setStep(steps);
                upStep.setTimeStamp(System.currentTimeMillis());
                // Negative device counts are stored as 0; the timestamp set above is the value
                // getUpDaySteps later sorts on.
                upStep.setTodayDevicesSteps(currentDevicesSteps >= 0 ? currentDevicesSteps : 0);
                stepDataDao.save(upStep);
            } else if (todaysStepList.size() == 1){
                todayStep = todaysStepList.get(0);
                todayStep.setStep(steps);
                todayStep.setTodayDevicesSteps(currentDevicesSteps <= 0 ? 0 : currentDevicesSteps);
                stepDataDao.update(todayStep);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts or updates the row for stepData.getToday(), copying the step count and both device
     * counters. A new row gets the current time as its timestamp, while an existing row keeps its
     * own id and timestamp and receives the copied values.
     */
    public void saveStepByStepDate(StepData stepData) {
        try {
            List<StepData> todaysStepList = stepDataDao.findByDate(stepData.getToday());
            StepData todayStep;
            if (todaysStepList == null || todaysStepList.size() == 0) {
                // 如果找不到当天的记录，则新建一个
                StepData upStep = new StepData();

                upStep.setToday(stepData.getToday());
                upStep.setStep(stepData.getStep());
                upStep.setTimeStamp(System.currentTimeMillis());
                upStep.setTodayDevicesSteps(stepData.getTodayDevicesSteps());
                upStep.setLastDevicesSteps(stepData.getLastDevicesSteps());
                stepDataDao.save(upStep);
            } else if (todaysStepList.size() == 1){
                todayStep = todaysStepList.get(0);
                // Only this update path clamps negative steps to 0; an inserted row takes the step
                // value as given.
                todayStep.setStep(stepData.getStep() > 0 ? stepData.getStep() : 0);
                todayStep.setTodayDevicesSteps(stepData.getTodayDevicesSteps());
                todayStep.setLastDevicesSteps(stepData.getLastDevicesSteps());
                stepDataDao.update(todayStep);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the current time in the device's default time zone into the key format every date
     * lookup uses. Because a new formatter is built on each call, no SimpleDateFormat instance is
     * shared between threads.
     */
    public String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Same key format for any epoch-millisecond timestamp, so server times map to the same row
     * keys as local dates.
     */
    public String getDateToString(long timestamp) {
        Date date = new Date(timestamp);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Runs only when a non-empty API token is stored in shared preferences. Only a successful
     * response is acted on, and failures are ignored.
     */
    public void requestCloudHistorySteps() {
        String apiToken = SPUtil.getString(CommonApplication.getApplication().getApplicationContext(), AppConstant.api_token, "");
        if (!TextUtils.isEmpty(apiToken)) {
            MyLog.d("requestCloudHistorySteps");
            Log.d(TAG,"requestCloudHistorySteps");
            HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
            healthApi.getRecentSteps()
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<RecentStepBean>>() {
                        @Override
                        public void onSuccess(HttpResult<RecentStepBean> result) {
                            RecentStepBean stepBean = result.getData();
                            Log.d(TAG,"result:" + result);
                            // A dayBeforeTime that is not positive means no previous-day data was
                            // sent, so this half is skipped.
                            if (stepBean.dayBeforeTime > 0) {
                                String updateStr = getDateToString(stepBean.dayBeforeTime);
                                Log.d(TAG,"updateStr:" + updateStr);
                                StepData update = getDateStep(updateStr);
                                // With no local row, the server value is inserted only if it has
                                // steps. An existing row is overwritten even when the server value
                                // is zero steps.
                                if (update == null) {
                                    if (stepBean.dayBeforeSteps > 0) {
                                        StepData upStep = new StepData();
                                        upStep.setToday(updateStr);
                                        upStep.setStep(stepBean.dayBeforeSteps);
                                        // The baseline is the original counter minus the counted
                                        // steps, clamped at 0. For example, an original count of
                                        // 8000 and 3000 counted steps give a baseline of 5000 and
                                        // a device count of 8000.
                                        long lastDevicesSteps = stepBean.dayBeforeOriginalSteps - stepBean.dayBeforeSteps;

                                        upStep.setLastDevicesSteps(lastDevicesSteps > 0 ? lastDevicesSteps : 0);
                                        upStep.setTodayDevicesSteps(Math.max(stepBean.dayBeforeOriginalSteps, 0));
                                        Log.d(TAG, "upStep:" + upStep);
                                        StepManager.getInstance().saveStepByStepDate(upStep);
                                    }
                                } else {
                                    update.setStep(stepBean.dayBeforeSteps);
                                    long lastDevicesSteps = stepBean.dayBeforeOriginalSteps - stepBean.dayBeforeSteps;
                                    update.setLastDevicesSteps(lastDevicesSteps > 0 ? lastDevicesSteps : 0);
                                    update.setTodayDevicesSteps(Math.max(stepBean.dayBeforeOriginalSteps, 0));
                                    Log.d(TAG, "upStep:" + update);
                                    StepManager.getInstance().saveStepByStepDate(update);
                                }
                            }

                            // Today's server values are applied only when both the counted steps
                            // and the original steps are positive, so the inner todaySteps check
                            // below is always true.
                            if (stepBean.todaySteps > 0 && stepBean.todayOriginalSteps > 0) {
                                String todayStr = getDateToString(stepBean.todayTime);
                                Log.d(TAG,"todayStr:" + todayStr);
                                StepData today = getDateStep(todayStr);
                                if (today == null) {
                                    if (stepBean.todaySteps > 0) {
                                        StepData todayStep = new StepData();
                                        todayStep.setToday(todayStr);
                                        todayStep.setStep(stepBean.todaySteps);
                                        long lastDevicesSteps = stepBean.todayOriginalSteps - stepBean.todaySteps;
                                        todayStep.setLastDevicesSteps(lastDevicesSteps > 0 ? lastDevicesSteps : 0);
                                        todayStep.setTodayDevicesSteps(Math.max(stepBean.todayOriginalSteps, 0));
                                        Log.d(TAG, "todayStep:" + todayStep);
                                        StepManager.getInstance().saveStepByStepDate(todayStep);
                                    }
                                } else {
                                    today.setStep(stepBean.todaySteps);
                                    long lastDevicesSteps = stepBean.todayOriginalSteps - stepBean.todaySteps;
                                    today.setLastDevicesSteps(lastDevicesSteps > 0 ? lastDevicesSteps : 0);
                                    today.setTodayDevicesSteps(Math.max(stepBean.todayOriginalSteps, 0));
                                    Log.d(TAG, "todayStep:" + today);
                                    StepManager.getInstance().saveStepByStepDate(today);
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                        }
                    });
        }
    }

    /**
     * Sends today's row as originalSteps, the device counter, and steps. Nothing is sent without a
     * row for today, and a failure shows the returned message as a short toast.
     */
    public void reportTodaySteps() {
        StepData nowTodayStep = StepManager.getInstance().getToadySteps();
        Log.d("StepService","reportTodaySteps , todayStep:" + nowTodayStep);
        if (nowTodayStep != null) {
            HashMap<String,Long> stepsMap = new HashMap<>();
            stepsMap.put("originalSteps", nowTodayStep.getTodayDevicesSteps());
            stepsMap.put("steps", nowTodayStep.getStep());
            Log.d("StepService", "reportSportSteps:" + stepsMap);
            HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
            healthApi.reportSportSteps(stepsMap)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<Object>>() {
                        @Override
                        public void onSuccess(HttpResult<Object> result) {
                            MyLog.d("上报步数成功");
                        }

                        @Override
                        public void onFail(int code, String message) {
                            StyleToastUtil.showToastShort(message);
                        }
                    });
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded on the first getInstance
     * call, and class initialisation runs that creation once.
     */
    private static class SingletonHolder {
        private static final StepManager INSTANCE = new StepManager();
    }
}
