/*
 * Binds each ImageTextBean to an item_image_text row for a CommonAdapter from the marquee view
 * library. Every row shows the name and the amount as text, with a circular avatar loaded by
 * Glide.
 */
package com.quavetro.redpacket.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.ImageTextBean;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

public class ImageTextAdapter extends CommonAdapter<ImageTextBean> {
    public ImageTextAdapter(Context context, List<ImageTextBean> datas) {
        super(context, R.layout.item_image_text, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ImageTextBean imageTextBean, int position) {
        // Both setText calls chain on the holder, so the name and amount labels fill in one
        // statement.
        holder.setText(R.id.tvUserName,imageTextBean.getName())
                .setText(R.id.tvAmount,imageTextBean.getAmount());
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        // Glide uses the row view's own context and headImg as the source. dontAnimate turns off
        // the crossfade, the default user icon shows both while loading and when the load fails,
        // and CircleCrop trims the image to a circle.
        Glide.with(iv.getContext())
                .load(imageTextBean.getHeadImg())
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv);
    }
}
