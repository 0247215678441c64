/*
 * Holds share settings: a show flag, an applet id and two applet page paths. There are getters but
 * no setters, so callers can only read these values.
 */
package com.quavetro.pingroup.bean;

public class ShareConfig {
    private boolean showFlag;
    private String appletOriginalId;
    private String appletBuyDetailPath;
    private String appletGoodsDetailPath;

    public boolean isShowFlag() {
        return showFlag;
    }

    public String getAppletOriginalId() {
        return appletOriginalId;
    }

    public String getAppletBuyDetailPath() {
        return appletBuyDetailPath;
    }

    public String getAppletGoodsDetailPath() {
        return appletGoodsDetailPath;
    }

}
