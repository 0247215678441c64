package com.quavetro.pingroup.bean;

import java.util.List;

public class AttrBean {
    /**
     * "name": "商品规格", //规格名
     * "spec_options": [
     * {
     * "name": "颜色", //规格属性名
     * "is_has": 1     //是否有库存 0没有 1有
     * },
     * {"name": "黑色", "is_has": 1},
     * {"name": "白色", "is_has": 1},
     * {"name": "蓝色", "is_has": 1},
     * {"name": "灰色", "is_has": 1}
     * ]
     **/

    public String name;
    public List<AttrSpec> spec_options;

    /**
     * is_has starts true and is_select starts false. is_select does not appear in the response
     * example.
     */
    public static class AttrSpec {
        public boolean is_has = true;
        public boolean is_select = false;
        public String name;
    }
}
