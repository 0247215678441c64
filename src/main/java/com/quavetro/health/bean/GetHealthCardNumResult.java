/*
 * Response of getHealthyCardNum, holding only the number of cards.
 */
package com.quavetro.health.bean;

public class GetHealthCardNumResult {

    /**
     * cardNum : 2
     */

    public int cardNum;


}
