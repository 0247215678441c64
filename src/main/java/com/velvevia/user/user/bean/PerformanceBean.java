/*
 * A name and amount pair of strings, set through the constructor. The fields stay public and
 * mutable.
 */
package com.velvevia.user.user.bean;

public class PerformanceBean {
    public String name;
    public String amount;

    public PerformanceBean(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }
}
