/*
 * Holds the group record number returned when a shared group is created.
 */
package com.quavetro.pingroup.bean;

public class ShareToResult {

    /**
     * @description 团记录号
     */

    public String groupRecordNum;

}
