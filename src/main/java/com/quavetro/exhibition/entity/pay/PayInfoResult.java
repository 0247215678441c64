/*
 * Holds one public string field, displayContent, with no behavior.
 */
package com.quavetro.exhibition.entity.pay;

public class PayInfoResult {
    public String displayContent;
}
