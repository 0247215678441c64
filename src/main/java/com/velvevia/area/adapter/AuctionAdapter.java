/*
 * Binds each AuctionRecord to an item_auction row and nests a second list in it. The record's bid
 * log goes to a new BidAdapter on the row's inner RecyclerView. Taps on the pay button reach the
 * caller through the child-click listener.
 */
package com.velvevia.area.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AuctionRecord;

import java.util.List;

public class AuctionAdapter extends BaseQuickAdapter<AuctionRecord, BaseViewHolder> {


    public AuctionAdapter(List<AuctionRecord> data) {
        super(R.layout.item_auction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionRecord item) {
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName)
                .setText(R.id.tv_area_status, item.statusName)
                .setText(R.id.tv_pay_status, item.payStatusName)
                .setText(R.id.tv_amount, "¥ " + item.amount)
                .addOnClickListener(R.id.tv_to_pay);

        // Status 2 with payStatus 10 hides the pay-status text and shows tv_to_pay; any other
        // pair, such as status 2 with payStatus 20, does the reverse.
        helper.getView(R.id.tv_pay_status).setVisibility((item.status == 2 && item.payStatus == 10) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_to_pay).setVisibility((item.status == 2 && item.payStatus == 10) ? View.VISIBLE : View.GONE);


        List<AuctionRecord.MyTerritoryAuctionRecordLogListVos> data = item.myTerritoryAuctionRecordLogListVos;
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Building a new adapter on each bind means a recycled row never keeps the previous
        // record's bids.
        recyclerView.setAdapter(new BidAdapter(data));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
