/*
 * Renders AuctionRecordBean items as item_other_auction rows with the region, applicant count,
 * apply amount and latest amount, plus at most one action button chosen by territoryApplyStatus.
 * Both buttons are registered for child clicks, so the caller's listener tells them apart by view
 * id.
 */
package com.velvevia.area.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AuctionRecordBean;
import com.velvevia.common.view.TextView1;

import java.util.List;

public class OtherAuctionAdapter extends BaseQuickAdapter<AuctionRecordBean, BaseViewHolder> {


    public OtherAuctionAdapter(List<AuctionRecordBean> data) {
        super(R.layout.item_other_auction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionRecordBean item) {
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName)
                .setVisible(R.id.tv_auction_price, (item.territoryApplyStatus == 3))
                .setVisible(R.id.tv_apply, (item.territoryApplyStatus == 1))
                .addOnClickListener(R.id.tv_apply, R.id.tv_auction_price);
        // These calls run after setVisible and so decide the final state: status 1 shows only
        // tv_apply, status 3 only tv_auction_price, and any other value, such as 2, sets both to
        // GONE so they take no space.
        helper.getView(R.id.tv_apply).setVisibility((item.territoryApplyStatus == 1) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_auction_price).setVisibility((item.territoryApplyStatus == 3) ? View.VISIBLE : View.GONE);

        ((TextView1) helper.getView(R.id.tv1_apply_person)).setName(item.personCount);
        ((TextView1) helper.getView(R.id.tv1_apply_amount)).setName(item.applyAmount);
        ((TextView1) helper.getView(R.id.tv1_new_amount)).setName(item.laTestAmount);
    }
}
