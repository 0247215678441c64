/*
 * Wrapper that holds a list of ClockInBean items in its data field.
 */
package com.quavetro.clockin.bean;

import java.util.List;

public class ClockInListResult {
    public List<ClockInBean> data;
}
