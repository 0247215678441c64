/*
 * Holds one public string field, displayContent, and has no behaviour.
 */
package com.quavetro.ticket.entity.pay;

public class PayInfoResult {
    public String displayContent;
}
