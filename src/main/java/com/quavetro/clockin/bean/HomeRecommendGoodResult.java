/*
 * One page of recommended goods from getUserRecommendGoods, holding a total count and the items.
 */
package com.quavetro.clockin.bean;

import java.util.List;

public class HomeRecommendGoodResult {
    public int total;
    public List<GoodBean> list;

    /**
     * The adapter divides price by 100 for display, and sourceType 1 shows a badge.
     */
    public class GoodBean {
        public int sourceType;
        public int id;
        public String name;
        public double price;
        public String picUrl;
    }

}
