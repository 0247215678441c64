package com.velvevia.common.bean;

/**
 * One row of StringBottomDialog: the text shown and the id the caller acts on (TeamAct3 reads id).
 */
public class StringListBean {
    public String name;
    public int id;

    public StringListBean(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
