/*
 * Holds an order's numeric id and its payOrderId string as public fields.
 */
package com.quavetro.ticket.entity.pay;

public class CreateOrderResult {
    public int id;
    public String payOrderId;
}
