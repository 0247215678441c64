/*
 * Shows group-buy products to choose from, each with a selection icon driven by isSelect, the
 * product image, end time, name, group size, group price and a struck-through crossed price.
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.GoodBean;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class SelectPinGroupGoodAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    public SelectPinGroupGoodAdapter(List<GoodBean> data) {
        super(R.layout.item_select_pingroup_good, data);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, GoodBean item) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        // An explicit icon for both states keeps recycled rows from showing another item's
        // selection.
        iv_select.setImageResource(item.isSelect ? R.drawable.icon_select_green_24 : R.drawable.icon_select_default_24);
        //商品图片
        ImageView iv_good = helper.getView(R.id.iv_good);
        // skipMemoryCache(false) keeps the memory cache in use, the default icon covers loading
        // and errors, and the corners are rounded by 6.
        Glide.with(mContext)
                .load(item.productPic)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6))
                .into(iv_good);
        //结束时间
        helper.setText(R.id.tvTime, "截止至" + TimeUtil.timestamp2DateString(item.endTime, "yyyy-MM-dd HH:mm:ss"))
                //商品名字
                .setText(R.id.tv_good_name, item.productName)
                //几人团
                .setText(R.id.tv_group_num, item.groupNum + "人团");
        //团购价格
        PriceView PVprice = helper.getView(R.id.PVprice);
        // groupPrice and productCrossedPrice are in cents, so 5990 becomes 59.9. The crossed price
        // is concatenated as a double, so 6000 reads "¥60.0".
        PVprice.setPrice(item.groupPrice / 100.0);
        //原价
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("¥" + item.productCrossedPrice / 100.0);
        // OR-ing the strike-through bit into the existing paint flags keeps the other flags, and
        // repeating it on every bind leaves the result unchanged.
        tv_origin_price.getPaint().setFlags(tv_origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
