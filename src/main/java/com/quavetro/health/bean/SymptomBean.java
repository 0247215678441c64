package com.quavetro.health.bean;

/**
 * One selectable option name with its selection flag; is_select starts false after construction.
 */
public class SymptomBean {


    public SymptomBean(String name) {
        this.name = name;
    }

    /**
     * name : 症状1
     * is_select : false
     * <p>
     * * {
     * "pathology_id": 2,
     * "name": "脑血管疾病",
     * "pathology_options": [     //症状/疾病选项/病史/余病（多个选项）
     * "症状1",         //以按年龄排序
     * "症状2",
     * "症状3",
     * "无",
     * "其他"
     * ]
     * }
     */


    public String name;
    public boolean is_select;

}
