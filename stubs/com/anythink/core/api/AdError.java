/*
 * Stand-in for com.anythink.core.api.AdError of the AnyThink (TopOn) ad SDK, which the registry
 * does not serve. A plain stand-in that lets the code run: why an ad did not load or play.
 */
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
