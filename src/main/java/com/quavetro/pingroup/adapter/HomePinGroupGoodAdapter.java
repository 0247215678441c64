/*
 * Binds the home page's group-buy goods rows: a picture with rounded corners, name, group size,
 * win and no-win counts, group price, and a struck-through original price. The ImageView's tag
 * remembers the picture URL last requested for it, so rebinding a recycled row with the same URL
 * skips a new Glide load. Both prices are divided by 100 before display.
 */
package com.quavetro.pingroup.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.GoodBean;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class HomePinGroupGoodAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    public HomePinGroupGoodAdapter(List<GoodBean> data) {
        super(R.layout.item_home_pingroup_good, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodBean goodBean) {
        ImageView ivGood = baseViewHolder.getView(R.id.ivGood);
        // A differing tag (or none, on first bind) triggers a load; the same URL is left alone to
        // avoid reloading a picture already shown.
        if (!TextUtils.equals(goodBean.productPic, (String) ivGood.getTag())) {
            ivGood.setTag(null);
            Glide.with(mContext)
                    .load(goodBean.productPic)
                    .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                    .error(com.velvevia.common.R.mipmap.icon_good_default)
                    .transform(new RoundedCornersTransform((float) 8))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .skipMemoryCache(false)//跳过内存缓存为false就是可以缓存
                    .dontAnimate()
                    .into(ivGood);
            // Recorded after the load is queued, so the next bind of this view can compare against
            // it.
            ivGood.setTag(goodBean.productPic);
        }


        baseViewHolder.setText(R.id.tvGoodName, goodBean.productName)
                .setText(R.id.tvGroupNum, goodBean.groupNum + "人团")
                .setText(R.id.tv_noWinTotal, "" + goodBean.noWinTotal)
                .setText(R.id.tv_winTotal, "" + goodBean.winTotal);
        PriceView PVprice = baseViewHolder.getView(R.id.PVprice);
        // Dividing by 100.0 keeps the fraction even for integer prices, so 1999 shows as 19.99.
        PVprice.setPrice(goodBean.groupPrice / 100.0);

        TextView tvOriginPrice = baseViewHolder.getView(R.id.tv_origin_price);
        // productCrossedPrice is a double, so the fraction is kept: 1999 shows as "¥19.99".
        tvOriginPrice.setText("¥" + goodBean.productCrossedPrice / 100);
        // The strike-through flag is ORed in, keeping the paint's other flags; setting it again on
        // each rebind changes nothing.
        tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
