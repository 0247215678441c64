/*
 * Binds each rebate order with its group record number and a copy button, the product name and
 * picture, the group price, the total settled amount, and a nested list of participant rows built
 * with PinGroupUserAdapter. Money values are divided by 100.0 before display.
 */
package com.velvevia.user.user.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.view.PriceView;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.RebateListResult;

import java.util.ArrayList;
import java.util.List;

public class PinGroupRebateOrderAdapter extends BaseQuickAdapter<RebateListResult.RebateBean, BaseViewHolder> {

    public PinGroupRebateOrderAdapter(List<RebateListResult.RebateBean> list) {
        super(R.layout.item_groupbuy_rebate_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateListResult.RebateBean item) {
        // groupPrice / 100.0 is a double, so 1999 shows as 19.99 and 1990 as 19.9, with no padding
        // to two decimals.
        helper.setText(R.id.tvGroupRecordNum, item.groupRecordNum)
                .setText(R.id.tv_good_name, item.productName)
                .setText(R.id.tvGroupPrice, "团购价  ¥ " + item.groupPrice / 100.0);

        // The listener is replaced on every bind and captures this row's item, so a recycled view
        // copies the number of the row it now shows.
        helper.getView(R.id.ivCopy).setOnClickListener(v -> AppUtil.copyContent(item.groupRecordNum));

        ImageView iv = helper.getView(R.id.iv_good);
        Glide.with(mContext).load(item.productPic).dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6))
                .into(iv);

        RecyclerView recyclerView=helper.getView(R.id.recyclerView);
        // Each bind copies the participants into a fresh list, so the nested adapter does not hold
        // the bean's own list.
        List<RebateListResult.RebateRecordBean> records=new ArrayList<>();
        records.clear();
        // item.rebateResource must not be null, because ArrayList.addAll throws on a null
        // collection.
        records.addAll(item.rebateResource);
        // A new nested adapter and a new LinearLayoutManager are created on every bind, replacing
        // whatever the recycled RecyclerView held.
        PinGroupUserAdapter pinGroupUserAdapter=new PinGroupUserAdapter(records);
        recyclerView.setAdapter(pinGroupUserAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        PriceView pvAllPrice = helper.getView(R.id.PVallPrice);
        // totalsettledAmount goes through the same division by 100.0 and is handed to PriceView as
        // a double.
        pvAllPrice.setPrice(item.totalsettledAmount / 100.0);
    }
}
