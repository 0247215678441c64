/*
 * Stand-in for com.anythink.core.api.ATAdInfo of the AnyThink (TopOn) ad SDK, which the registry
 * does not serve. A plain stand-in that lets the code run: which ad a callback is about.
 */
package com.anythink.core.api;

public class ATAdInfo {

    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId='" + placementId + "'}";
    }
}
