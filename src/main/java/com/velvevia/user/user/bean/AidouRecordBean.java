/*
 * One entry in the energy bean ledger, shaped to serve as a multi-type list item.
 */
package com.velvevia.user.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AidouRecordBean implements MultiItemEntity{

    /**
     * createTime : 1591928127000
     * currentNum : 1020
     * num : -2
     * numSource : 消耗能量豆
     * type : 1
     */

    public long createTime;
    public int currentNum;
    /**
     * num is a signed string, such as -2 for a spend.
     */
    public String num;
    public String numSource;
    public int type;

    @Override
    public int getItemType() {
        // Returns the raw type field, so a multi-item adapter can choose a layout per value, such
        // as 1 in the sample.
        return type;
    }
}
