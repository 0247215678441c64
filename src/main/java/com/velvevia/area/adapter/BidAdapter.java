/*
 * Fills item_bid rows with one bid log entry each, showing its time to the second and its amount;
 * AuctionAdapter makes one of these for each auction row.
 */
package com.velvevia.area.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AuctionRecord;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class BidAdapter extends BaseQuickAdapter<AuctionRecord.MyTerritoryAuctionRecordLogListVos, BaseViewHolder> {

    public BidAdapter(List<AuctionRecord.MyTerritoryAuctionRecordLogListVos> data) {
        super(R.layout.item_bid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionRecord.MyTerritoryAuctionRecordLogListVos item) {
        // The amount is shown as given, without the "¥ " prefix that AuctionAdapter puts on a
        // record's total.
        helper.setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_amount, item.amount);
    }
}
