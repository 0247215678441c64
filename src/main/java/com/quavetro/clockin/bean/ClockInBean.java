/*
 * List item for a multi-type adapter. getItemType returns status, so the value passed to the
 * constructor also selects the row's view type. The other fields are left at defaults until they
 * are assigned.
 */
package com.quavetro.clockin.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClockInBean implements MultiItemEntity {
    public int status;
    public String prizePoolAmount;
    public String prizeAmount;
    public String periodNumber;
    public String regCount;
    public long checkTime;
    public long checkInStart;
    public long checkInEnd;
    public boolean isNextBtn;

    public ClockInBean(int status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        return status;
    }
}
