/*
 * Paged list shared by getCanStealAttentionList and getAdviseStealHealthyList: a total count plus
 * HealthBean rows.
 */
package com.quavetro.health.bean;

import java.util.List;

public class HealthResult {


    /**
     * total : 3
     * rows : [{"stealCounts":"6","stealTime":"2019-10-28 11:54:20","stealUserId":"4"}]
     */

    public int total;
    public List<HealthBean> rows;

}
