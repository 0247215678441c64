/*
 * Stand-in for com.anythink.core.api.ATNetworkConfirmInfo of the AnyThink (TopOn) ad SDK, which the
 * registry does not serve. A plain stand-in that lets the code run: what an ad network asks to be
 * confirmed before a download; no ad here offers a download, so none is made.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
