/*
 * Carries the group id that createGroup returns inside HttpResult.
 */
package cn.telnofen.im.bean;

public class CreateGroupResult {

    /**
     * 群id
     */
    public String imGroupId;
}
