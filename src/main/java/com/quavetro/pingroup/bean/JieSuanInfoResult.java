/*
 * Holds the settlement for one group record: the items being bought and a price block with total
 * and payable amounts.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class JieSuanInfoResult {
    public List<GoodBean> items;
    public PriceBean price;

    public class PriceBean {
        public double totalPrice;
        public double payPrice;
    }

    /**
     * This inner GoodBean shadows the package-level GoodBean, so inside this class the name means
     * the inner one.
     */
    public class GoodBean {
        public int skuId;
        public String picUrl;
        public int spuId;
        public String spuName;
        public int count;
        public double productCrossedPrice;
        public double price;
    }
}
