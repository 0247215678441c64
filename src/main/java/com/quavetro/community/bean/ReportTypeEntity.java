/*
 * Report category with an id and a name, plus a selection flag that defaults to false.
 */
package com.quavetro.community.bean;

import java.io.Serializable;

public class ReportTypeEntity implements Serializable {
    public String id;
    public String name;
    public boolean isSelected;
}
