/*
 * Mutable record of one day's step data: a record id, a timestamp, a day string, the saved step
 * count, and two device sensor totals, last and today's. Only accessors and toString live here,
 * and no field is derived from another. Code that updates the device totals must keep step
 * consistent with them itself.
 */
package com.quavetro.health.bean;

public class StepData {



    // 记录 id
    private int id;


    // 当前时间
    private long timeStamp;

    // 当天时间
    private String today;

    // 保存的步数
    private long step;

    // 上次传感器的总步数
    private long lastDevicesSteps;

    // 今天传感器的总步数
    private long todayDevicesSteps;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }

    public long getLastDevicesSteps() {
        return lastDevicesSteps;
    }

    public void setLastDevicesSteps(long lastDevicesSteps) {
        this.lastDevicesSteps = lastDevicesSteps;
    }

    public long getTodayDevicesSteps() {
        return todayDevicesSteps;
    }

    public void setTodayDevicesSteps(long todayDevicesSteps) {
        this.todayDevicesSteps = todayDevicesSteps;
    }

    /**
     * Numeric fields other than id are wrapped in single quotes; for example, step 1200 prints as
     * step='1200'.
     */
    @Override
    public String toString() {
        return "StepData{" +
                "id=" + id +
                ", timeStamp='" + timeStamp + '\'' +
                ", today='" + today + '\'' +
                ", step='" + step + '\'' +
                ", lastDevicesSteps='" + lastDevicesSteps + '\'' +
                ", todayDevicesSteps='" + todayDevicesSteps + '\'' +
                '}';
    }
}
