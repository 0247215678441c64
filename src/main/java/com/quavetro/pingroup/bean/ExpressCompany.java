package com.quavetro.pingroup.bean;

/**
 * Only id, name and logo are kept. code, sort and status from the example are dropped, and id is a
 * String.
 */
public class ExpressCompany {
    /**
     * id : 1
     * name : 北京简易平台
     * logo : xxx.png
     * code : YDKD
     * sort : 1
     * status : 1
     */

    public String id;
    public String name;
    public String logo;
}
