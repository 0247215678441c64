/*
 * Holds a single unread-message count, which is 0 when the field is never set.
 */
package com.velvevia.user.user.bean;

public class NoReadMessageNumResult {
    public int noReadMessageNum;
}
