/*
 * Holds one saved delivery address, the type returned by the address list and detail endpoints,
 * and it implements Serializable so it can go through Java serialization.
 */
package com.quavetro.pingroup.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    /**
     * id : 1
     * create_time : 2021-12-03 17:17:56
     * defaultStatus : false
     * areaName : 上海市市辖区黄浦区
     * areaIds : 3_15_148_1296
     * areaId : 1296
     * detailAddress : 测试测试
     */

    public int id;
    public String create_time;
    public String name;
    public String mobile;
    public boolean defaultStatus;
    public String areaName;
    public String areaIds;
    /**
     * areaId is a String, and areaIds keeps the whole id path as one underscore-joined string.
     */
    public String areaId;
    public String detailAddress;
}
