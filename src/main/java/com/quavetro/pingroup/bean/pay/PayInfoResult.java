/*
 * Wraps a single string, displayContent, with no behaviour.
 */
package com.quavetro.pingroup.bean.pay;

public class PayInfoResult {
    public String displayContent;
}
