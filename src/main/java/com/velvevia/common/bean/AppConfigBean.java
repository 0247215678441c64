package com.velvevia.common.bean;

import java.util.List;

/**
 * App configuration from getAppConfig: the home activity grid, the gift menus and whether gifts
 * are promoted.
 */
public class AppConfigBean {
    private List<HomeActivityBean> mainMenuList;
    private List<GiftBean> indexGiftMenuList;
    private List<GiftBean> centerGiftMenuList;
    public boolean giftPromote;

    public List<HomeActivityBean> getMainMenuList() {
        return mainMenuList;
    }

    public List<GiftBean> getIndexGiftMenuList() {
        return indexGiftMenuList;
    }

    public List<GiftBean> getCenterGiftMenuList() {
        return centerGiftMenuList;
    }
}
