/*
 * Binds group-buy goods rows: picture with rounded corners, name, group size, win and no-win
 * counts, group price and a struck-through original price. Unlike the home page adapter, the
 * picture is requested from Glide on every bind, with no tag check and the default disk cache.
 */
package com.quavetro.pingroup.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.GoodBean;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class PinGroupGoodAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    public PinGroupGoodAdapter(List<GoodBean> data) {
        super(R.layout.item_pingroup_good, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodBean goodBean) {
        ImageView ivGood = baseViewHolder.getView(R.id.ivGood);

        Glide.with(mContext)
                .load(goodBean.productPic)
                .skipMemoryCache(false)//跳过内存缓存为false就是可以缓存
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform((float) 8))
                .into(ivGood);

        // Counts are turned into text with "" + so that setText gets a string rather than an int,
        // which it would treat as a resource id.
        baseViewHolder.setText(R.id.tvGoodName, goodBean.productName)
                .setText(R.id.tvGroupNum, goodBean.groupNum + "人团")
                .setText(R.id.tv_noWinTotal, "" + goodBean.noWinTotal)
                .setText(R.id.tv_winTotal, "" + goodBean.winTotal);
        PriceView PVprice = baseViewHolder.getView(R.id.PVprice);
        // Dividing by 100.0 keeps the fraction, so 1999 shows as 19.99.
        PVprice.setPrice(goodBean.groupPrice / 100.0);

        TextView tvOriginPrice = baseViewHolder.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("¥" + goodBean.productCrossedPrice / 100);
        // The strike-through flag is ORed in, so the paint's other flags stay set.
        tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
