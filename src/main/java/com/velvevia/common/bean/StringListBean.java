package com.velvevia.common.bean;

/**
 * One row of StringBottomDialog: the text shown and the type the caller acts on.
 */
public class StringListBean {
    public String name;
    public int type;

    public StringListBean(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
