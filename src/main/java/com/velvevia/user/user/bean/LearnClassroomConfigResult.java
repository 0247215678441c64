/*
 * A banner url and an integer show flag. The sample has an empty banner with show 0.
 */
package com.velvevia.user.user.bean;

public class LearnClassroomConfigResult {

    /**
     * bannerUrl :
     * show : 0
     */

    public String bannerUrl;
    public int show;

}
