/*
 * Pairs one reason string with a selection flag that starts false.
 */
package com.quavetro.pingroup.bean;

public class ReasonBean {
    public String reason;
    public boolean is_select;
}
