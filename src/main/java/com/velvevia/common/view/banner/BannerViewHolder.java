/*
 * Gives the banner library one page view per holder. createView inflates the layout and keeps its
 * ImageView, and onBind loads the given image address into it with Glide, using the shared default
 * options.
 */
package com.velvevia.common.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvevia.common.GlideUtils;
import com.velvevia.common.R;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * 轮播图的一页：item_banner 的 ImageView 显示图片地址。
 */
public class BannerViewHolder implements ViewHolder<String> {

    private ImageView mImageView;

    @Override
    public View createView(ViewGroup parent, Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        // onBind relies on this field, so createView must run on this holder before any bind.
        mImageView = view.findViewById(R.id.iv);
        return view;
    }

    @Override
    public void onBind(Context context, String data, int position, int size) {
        Glide.with(context).load(data).apply(GlideUtils.getDefaultOptions(context, 0)).into(mImageView);
    }
}
