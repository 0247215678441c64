/*
 * Area counts by level, as a flat list plus a nested list with its total.
 */
package com.quavetro.gift.bean;

import java.util.List;

public class ShopDataResult {

    public List<LevelBean> storeLevelData;
    public LevelData levelData;

    public class LevelData{
        public List<LevelBean> list;
        public int totalNum;
    }
}
