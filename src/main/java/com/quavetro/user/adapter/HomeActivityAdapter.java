/*
 * Adapts a list of HomeActivityBean into item_home_activity rows, loading each bean's image URL
 * with Glide into the row's image view.
 */
package com.quavetro.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.user.R;
import com.velvevia.common.bean.HomeActivityBean;
import com.velvevia.common.image.glide.RoundedCornersTransform;

import java.util.List;

/**
 * The activity grid of the home page (AppConfig's main menu): one rounded image each.
 */
public class HomeActivityAdapter extends BaseQuickAdapter<HomeActivityBean, BaseViewHolder> {
    public HomeActivityAdapter(List<HomeActivityBean> data) {
        // Every row is inflated from item_home_activity, and the given list becomes the adapter's
        // data.
        super(R.layout.item_home_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeActivityBean homeActivityBean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        // into(iv) replaces any pending request on a recycled row's view. icon_home_acitivity
        // stands in both while loading and after a failure, so the two states look alike.
        Glide.with(mContext)
                .load(homeActivityBean.getImageUrl())
                .placeholder(R.mipmap.icon_home_acitivity)
                .error(R.mipmap.icon_home_acitivity)
                .transform(new RoundedCornersTransform(12f))
                .into(iv);
    }
}
