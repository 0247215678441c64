/*
 * Holds one String, data; the sample in its comment lists code and msg, which are not fields of
 * this class.
 */
package com.quavetro.pingroup.bean;

public class UploadResult {

    /**
     * code : 0
     * msg :
     */

    public String data;
}
