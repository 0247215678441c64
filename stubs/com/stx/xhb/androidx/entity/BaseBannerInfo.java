/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which the registry does not serve:
 * entity.BaseBannerInfo, one banner item; getXBannerUrl is what the page shows.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();
}
