/*
 * Binds recommended goods to cells with a picture rounded at the top corners, the name, an
 * optional badge and a price. Glide shows the shared default goods image while the picture loads
 * and again if loading fails.
 */
package com.quavetro.clockin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.clockin.R;
import com.quavetro.clockin.bean.HomeRecommendGoodResult;
import com.velvevia.common.image.glide.EnumType;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class RecommendGoodAdapter extends BaseQuickAdapter<HomeRecommendGoodResult.GoodBean, BaseViewHolder> {

    public RecommendGoodAdapter(List<HomeRecommendGoodResult.GoodBean> data) {
        super(R.layout.item_clockin_recommend_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendGoodResult.GoodBean item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.picUrl).dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(EnumType.top, 6.0F))
                .into(iv);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tv = helper.getView(R.id.rtvDegree);
        // For sourceType 1 the badge is shown and the name is padded with leading spaces. Any
        // other sourceType hides the badge and shows the plain name, which matters because rows
        // are reused.
        if (item.sourceType == 1) {
            tvName.setText("           " + item.name);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
            tvName.setText(item.name);
        }
        PriceView priceView = helper.getView(R.id.PVprice);
        // The price is divided by 100.0 as a double before display, so 1999 becomes 19.99.
        priceView.setPrice(item.price / 100.0);
    }
}
