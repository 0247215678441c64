/*
 * Binds each HealthBean to one item_health_value_3 row: a round avatar, the name, the phone and a
 * level badge styled by level. Where the sibling row shows a steal count, this one shows an icon
 * picked by can_steal. Row views are reused, so each call sets every view again.
 */
package com.quavetro.health.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.HealthBean;
import com.velvevia.common.utils.CommonUtils;

import java.util.List;

public class HealthValueAdapter3 extends BaseQuickAdapter<HealthBean, BaseViewHolder> {

    public HealthValueAdapter3(List<HealthBean> data) {
        super(R.layout.item_health_value_3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthBean item) {
        ImageView iv = helper.getView(R.id.iv_user_head);
        // The photo is circle-cropped into the avatar. The default user image covers both the
        // loading time and a failed or null load.
        Glide.with(mContext)
                .load(item.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv);
        helper.setText(R.id.tv_name, item.name).
                setText(R.id.tv_phone, item.phone);
        TextView tvLevel = helper.getView(R.id.tv_level);
        tvLevel.setText(item.userLevelName);
        // Only levels 1 to 4 restyle the badge. Any other level gets back the text color and
        // background the layout gave it.
        CommonUtils.resetLevelLabel(tvLevel);
        // Levels 1 to 4 each map to a matching numbered color and solid drawable; for example,
        // level 2 takes user_level_02_color and solid_level_02. Any other level matches no branch.
        if (item.userLevel == 1) {
            tvLevel.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_01_color));
            tvLevel.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_01);
        } else if (item.userLevel == 2) {
            tvLevel.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_02_color));
            tvLevel.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_02);

        } else if (item.userLevel == 3) {
            tvLevel.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_03_color));
            tvLevel.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_03);
        } else if (item.userLevel == 4) {
            tvLevel.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_04_color));
            tvLevel.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_04);
        }
        // can_steal true shows icon_steal and false shows icon_steal_flase. Both outcomes set an
        // image, so a reused row never keeps the icon of the item bound before it.
        ImageView ivSteal = helper.getView(R.id.iv_steal);
        ivSteal.setImageResource(item.can_steal ? R.mipmap.icon_steal:R.mipmap.icon_steal_flase);
    }
}
