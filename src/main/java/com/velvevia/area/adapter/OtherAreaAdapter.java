/*
 * Shows an area together with a user in each item_other_area row: region, name, phone, a round
 * avatar loaded by Glide, and a member-level badge. The badge is reset through CommonUtils before
 * any colouring, so a recycled row drops the previous item's colours. Its colours come from
 * level-specific resources: the text colours from this module and the backgrounds from the shared
 * resource module.
 */
package com.velvevia.area.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.AuctionRecordBean;
import com.velvevia.common.utils.CommonUtils;

import java.util.List;

public class OtherAreaAdapter extends BaseQuickAdapter<AuctionRecordBean, BaseViewHolder> {


    public OtherAreaAdapter(List<AuctionRecordBean> data) {
        super(R.layout.item_other_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionRecordBean item) {
        helper.setText(R.id.tv_area_name, item.provinceName + "-" + item.cityName + "-" + item.areaName)
                .setText(R.id.tv_user_name, item.userName)
                .setText(R.id.tv_phone, item.phone);
        ImageView headImage = helper.getView(R.id.iv_user_head);
        // CircleCrop rounds the avatar, and dontAnimate skips Glide's transition so a recycled row
        // swaps images at once.
        Glide.with(mContext).load(item.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)//加载成功之前占位图
                .error(com.velvevia.resource.R.mipmap.icon_user_default)//加载错误之后的错误图
                .transform(new CircleCrop())
                .into(headImage);

        TextView textView = helper.getView(R.id.tv_level);
        // The badge text comes from memberLevelName, while the colours are picked from the
        // separate number memberLevel, so each field must be kept in step by the data.
        textView.setText(item.memberLevelName);
        // Levels 1 to 4 each set a matching text colour and background. Any other level gets back
        // the style from the layout.
        CommonUtils.resetLevelLabel(textView);
        // For example, memberLevel 3 gives user_level_03_color text on solid_level_03, while
        // memberLevel 0 or 5 keeps the reset style.
        if (item.memberLevel == 1) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_01_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_01);
        } else if (item.memberLevel == 2) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_02_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_02);
        } else if (item.memberLevel == 3) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_03_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_03);
        } else if (item.memberLevel == 4) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_04_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_04);
        }
    }
}
