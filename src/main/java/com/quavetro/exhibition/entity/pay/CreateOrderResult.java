/*
 * Plain data holder pairing an integer id with a payOrderId string.
 */
package com.quavetro.exhibition.entity.pay;

public class CreateOrderResult {

    public int id;
    public String payOrderId;
}
