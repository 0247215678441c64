/*
 * Binds each invited user to the item_fans row. It loads the avatar as a circle crop, with the
 * default user icon used both while loading and on error. It formats the invite timestamp and
 * shows one of two badges based on the upgrade flag.
 */
package com.velvevia.user.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.FansInfoBean;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansInfoBean, BaseViewHolder> {

    public FansAdapter(List<FansInfoBean> data) {
        super(R.layout.item_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansInfoBean item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        Glide.with(mContext)
                .load(item.getPhoto())
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(ivAvatar);

        // A flag of 1 shows only rtvValid and 0 shows only rtvInvalid. Any other value hides both
        // badges.
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvTime, TimeUtil.timestamp2DateString(item.getInvitedDate(), "yyyy-MM-dd HH:mm:ss"))
                .setVisible(R.id.rtvValid, item.getLevelUpgradeValid() == 1)
                .setVisible(R.id.rtvInvalid, item.getLevelUpgradeValid() == 0);
    }
}
