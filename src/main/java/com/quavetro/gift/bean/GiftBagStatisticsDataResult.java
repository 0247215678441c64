/*
 * Response body for gift-bag statistics: order count, string amounts and per-level user counts.
 */
package com.quavetro.gift.bean;

import java.util.List;

public class GiftBagStatisticsDataResult {

    public int giftBagOrderNum;
    public String giftBagTotalAmount;
    public List<LevelBean> userLevelData;
    public String totalShopAmount;


}
