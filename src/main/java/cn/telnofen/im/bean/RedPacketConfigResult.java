/*
 * Holds three amount fields as strings and an int maxContentLength.
 */
package cn.telnofen.im.bean;

public class RedPacketConfigResult {


    public String maxUnitPrice;
    public String minUnitPrice;
    public String maxTotalAmount;
    public int maxContentLength;
}
