/*
 * Holds only the integer payStatus, which stays 0 when the response leaves it unset.
 */
package com.velvevia.area.bean;

public class QueryPayResult {

    public int payStatus;
}
