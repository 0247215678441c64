/*
 * Groups SymptomBean options under one pathology id and name, with an is_show flag for display.
 */
package com.quavetro.health.bean;

import java.util.List;

public class SymptomTypeBean   {

    /**
     * pathology_id : 1
     * name : 症状/疾病类型1  //症状/疾病类型（药品类型）
     */

    public int pathology_id;
    public String name;
    public boolean is_show;
    public List<SymptomBean> mlist;

}
