package com.quavetro.health.bean;

/**
 * One row type for appearance, prop and scene lists. Which id fields are filled depends on the
 * list; the sample shows the others as null.
 */
public class DressBean {


    /**
     * id : null
     * propsId : 1001
     * scenesObtainedId : 100006
     * propsObtainedId : 100002
     * avatarObtainedId : null
     * name : 必胜守护神
     * code : 3
     * is_select : false
     * sceneId : 1003
     * sceneBackpackId : null
     * avatarBackpackId : 100012
     * useStatus : 1
     * validDate : 236天
     * validityDesc : 永久有效
     */


    public String name;
    public int propsId;
    public String sceneId;
    public boolean is_select;

    public String avatarId;
    public String avatarBackpackId;
    public String avatarObtainedId;


    public String code;
    public String imgUrl;
    public String sceneBackpackId;
    public int useStatus;
    public String validDate;
    public String validityDesc;


    public String scenesObtainedId;
    /**
     * These prop ids are ints, so an unset value reads as 0, while the String ids read as null.
     */
    public int propsBackpackId;
    public int propsObtainedId;

    public DressBean() {

    }
}
