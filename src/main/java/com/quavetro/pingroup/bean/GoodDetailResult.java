/*
 * Holds the detail of one group-buy product: names, prices, counts, description text, slider
 * images and share settings.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class GoodDetailResult {
    public String productName;
    public String productPic;
    /**
     * 市场价格
     */
    public double productCrossedPrice;
    /**
     * 拼团价格
     */
    public double groupPrice;
    /**
     * 获奖人数
     */
    public int groupNum;
    /**
     * 销量
     */
    public int saleNum;
    /**
     * 商品来源
     */
    public int productSource;
    /**
     * 详情
     */
    public String description;
    /**
     * 主播，达人简介
     */
    public String introduction;
    /**
     * sku名称
     */
    public String skuName;

    /**
     * 中奖组数
     */
    public int groupProductNum;
    /**
     * 不中奖组数
     */
    public int out_goods;
    public int id;
    public int spuId;
    /**
     * sliderPicUrls is a list of image URL strings and may be null if the response omits it.
     */
    public List<String> sliderPicUrls;


    /**
     * shareConfig is private with only a getter, so callers can read it but not replace it.
     */
    private ShareConfig shareConfig;

    public ShareConfig getShareConfig() {
        return shareConfig;
    }
}
