/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavetro.user;

public class DataBindingTriggerClass {
}
