/*
 * Binds rebate orders, showing the group number with a copy button, product name and group price,
 * product image, a nested list of rebated members and the summed rebate amount. For each row it
 * builds a fresh PinGroupUserAdapter over a copy of the item's rebateResource. That adapter is
 * attached with a LinearLayoutManager to the row's inner RecyclerView.
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.RebateListResult;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.view.PriceView;

import java.util.ArrayList;
import java.util.List;

public class PinGroupRebateOrderAdapter extends BaseQuickAdapter<RebateListResult.RebateBean, BaseViewHolder> {
    public PinGroupRebateOrderAdapter(List<RebateListResult.RebateBean> data) {
        super(R.layout.item_groupbuy_rebate_order, data);
    }

    /**
     * The group price is concatenated as a raw double, so 9900 cents reads "团购价  ¥ 99.0". The copy
     * listener is replaced on every bind and captures the current item's group number.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RebateListResult.RebateBean item) {
        //团号
        helper.setText(R.id.tvGroupRecordNum, item.groupRecordNum)
                //商品名字
                .setText(R.id.tv_good_name, item.productName)
                //团购价格
                .setText(R.id.tvGroupPrice, "团购价  ¥ " + item.groupPrice / 100.0);
        //点击复制团号
        helper.getView(R.id.ivCopy).setOnClickListener(v -> AppUtil.copyContent(item.groupRecordNum));

        //商品图片
        ImageView ivGood = helper.getView(R.id.iv_good);
        Glide.with(mContext)
                .load(item.productPic)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6))
                .into(ivGood);


        //返利团员
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The members are copied into a new list on each bind, so the nested adapter does not hold
        // the bean's own list object.
        List<RebateListResult.RebateRecordBean> rebateRecordBeans = new ArrayList<>();
        rebateRecordBeans.clear();
        rebateRecordBeans.addAll(item.rebateResource);
        PinGroupUserAdapter userAdapter = new PinGroupUserAdapter(rebateRecordBeans);
        // A new adapter and layout manager replace the previous ones on every bind, so a recycled
        // row shows only this item's members.
        recyclerView.setAdapter(userAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        //商品总返利金额
        PriceView PVallPrice = helper.getView(R.id.PVallPrice);
        // totalsettledAmount is in cents, so 12345 shows as 123.45.
        PVallPrice.setPrice(item.totalsettledAmount / 100.0);
    }
}
