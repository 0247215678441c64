/*
 * User count for one named area, plus an integer show flag.
 */
package com.velvevia.user.user.bean;

public class GetAreaUserNumberBean {

    /**
     * areaName : 厦门市
     * userNum : 1
     */

    public String areaName;
    public int userNum;
    public int show;
}
