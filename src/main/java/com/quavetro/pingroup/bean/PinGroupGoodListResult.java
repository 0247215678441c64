/*
 * Holds one page of group-buy products as GoodBean rows, plus total.
 */
package com.quavetro.pingroup.bean;

import java.util.List;

public class PinGroupGoodListResult {

    public List<GoodBean> list;
    public int total;
}
