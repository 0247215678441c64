/*
 * Carries an int id together with a string payOrderId.
 */
package com.quavetro.pingroup.bean.pay;

public class CreateOrderResult {
    public int id;
    public String payOrderId;
}
