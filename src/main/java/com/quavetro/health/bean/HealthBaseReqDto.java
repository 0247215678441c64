/*
 * Request body for getSubjectList; it is Serializable, so it can also travel through Java
 * serialization.
 */
package com.quavetro.health.bean;

import java.io.Serializable;

public class HealthBaseReqDto implements Serializable {

    public int card_id;
    public String userImg;
    public String name;
    public int gender;
    public int age;
    public String weight;
    public String height;
    public int pathology_id;

}
