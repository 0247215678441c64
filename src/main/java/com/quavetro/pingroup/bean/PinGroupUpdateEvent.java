/*
 * Carries one flag, isUpdate, which is false until it is set.
 */
package com.quavetro.pingroup.bean;

public class PinGroupUpdateEvent {
    public boolean isUpdate;
}
