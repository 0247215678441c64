/*
 * Serializable report category with an id, a name and a selection flag.
 */
package com.quavetro.redpacket.bean;

import java.io.Serializable;

public class ReportTypeResult implements Serializable {
    public String name;
    public String id;
    public boolean isSelected;
}
