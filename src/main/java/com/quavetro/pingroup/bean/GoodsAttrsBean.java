package com.quavetro.pingroup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Prices are kept as decimal strings such as "10.00", so they must be parsed before any
 * arithmetic. Serializable without a serialVersionUID, so field changes break data serialized
 * earlier.
 */
public class GoodsAttrsBean implements Serializable {


    /**
     * sku_org_price : 10.00
     * stock : 10
     * sku_price : 10.00
     * sku_pic : /op/jfit/images/company/s0ELZGB060_201912061734.jpg
     * sku_vip_price : 10
     * sku_id : 5LQ030
     * officialDistriPrice : 0.00
     * cost_price : 0.00
     * spec_detail : 尺寸:XS 1件,颜色:黑色 1件
     * specs : [{"name":"尺寸","value":"XS 1件"},{"name":"颜色","value":"黑色 1件"}]
     */

    public String sku_org_price;
    public int stock;
    public String sku_price;
    public String sku_pic;
    public String sku_vip_price;
    public String sku_id;
    public String officialDistriPrice;
    public String cost_price;
    public String spec_detail;

    public List<SpecsBean> specs;

    /**
     * name : 尺寸
     * value : XS 1件
     */
    public static class SpecsBean implements Serializable {
        public String name;
        public String value;
    }
}
