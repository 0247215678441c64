/*
 * Turns each group-buy order entry into a list row showing time, status, product, quantity, member
 * count, product image, total price and a set-address button. BaseQuickAdapter calls convert once
 * for each bound row. The button is registered as a child click target, so its taps reach the
 * adapter's item-child click listener instead of being handled here. The member count is joined as
 * participants over group size, so 2 and 3 give "2/3".
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.OrderListResult;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class PinGroupOrderAdapter extends BaseQuickAdapter<OrderListResult.OrderBean, BaseViewHolder> {
    public PinGroupOrderAdapter(List<OrderListResult.OrderBean> data) {
        super(R.layout.item_pingroup_order, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, OrderListResult.OrderBean item) {
        //参团时间  或者支付时间
        helper.setText(R.id.tvTime, TimeUtil.timestamp2DateString(item.participantsTime, "yyyy-MM-dd HH:mm:ss"));
        //订单状态
        helper.setText(R.id.tvStatus, item.statusDesc);
        //商品名字
        helper.setText(R.id.tv_good_name, item.productName)
                //属性名  规格
                .setText(R.id.tvGoodSpec, item.skuName)
                //商品数量
                .setText(R.id.tvNums, "x" + item.groupProductNum)
                //团员情况    几人/几人团
                .setText(R.id.tvGroupNum, item.groupParticipantsNum + "/" + item.groupNum)
                //设置地址按钮
                .addOnClickListener(R.id.rtvSetAddress);


        //商品图片
        ImageView ivGood = helper.getView(R.id.iv_good);
        // The image falls back to the default product icon while it loads and when loading fails,
        // and its corners are rounded by 4.
        Glide.with(mContext)
                .load(item.productPic)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_good_default)
                .error(com.velvevia.resource.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(4))
                .into(ivGood);

        //商品价钱
        PriceView PVprice = helper.getView(R.id.PVprice);
        // totalPrice is held in cents, so 1990 becomes 19.9 before PriceView formats it.
        PVprice.setPrice(item.totalPrice / 100.0);

        TextView rtvSetAddress = helper.getView(R.id.rtvSetAddress);
        // Only an isSetAddress of 0 hides the button, and any other value shows it. Visibility is
        // set on every bind, so recycled rows don't keep a previous item's state.
        rtvSetAddress.setVisibility(item.isSetAddress == 0 ? View.GONE : View.VISIBLE);
    }
}
