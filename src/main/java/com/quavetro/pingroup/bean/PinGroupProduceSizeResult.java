/*
 * Holds the reply of productSize: a product count and a group id, both int.
 */
package com.quavetro.pingroup.bean;

public class PinGroupProduceSizeResult {
    /**
     * productSize : 0
     * groupId : 0
     */

    public int productSize;
    public int groupId;
}
