/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which the registry does not serve:
 * entity.LocalImageInfo, a banner item showing a drawable of the app (its resource id).
 */
package com.stx.xhb.androidx.entity;

public class LocalImageInfo implements BaseBannerInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
