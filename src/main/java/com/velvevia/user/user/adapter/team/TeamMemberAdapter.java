/*
 * Lists team members with a round avatar, name, level name, join time, phone and a level badge.
 * The join time is formatted as full date and time, and the phone goes through
 * AppUtil.changPhoneNumber. The badge image is picked from userLevel.
 */
package com.velvevia.user.user.adapter.team;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.BelowUserBean;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<BelowUserBean, BaseViewHolder> {

    public TeamMemberAdapter(List<BelowUserBean> list) {
        super(R.layout.item_team_member, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BelowUserBean item) {
        // The avatar uses the shared user default icon as placeholder and error image, with no
        // transition.
        ImageView iv_user_head = helper.getView(R.id.iv_user_head);
        Glide.with(mContext).load(item.photo).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv_user_head);

        // createTime is a timestamp shown as "yyyy-MM-dd HH:mm:ss", and userLevelName is shown
        // next to the badge chosen below.
        helper.setText(R.id.tvName, item.name)
                .setText(R.id.tvMemberGrade, item.userLevelName)
                .setText(R.id.tvTime, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tvPhone, AppUtil.changPhoneNumber(item.phone));


        ImageView iv_level = helper.getView(R.id.iv_level);

        // Only levels 1 to 4 set an icon. Any other level clears the image.
        if (item.userLevel == 1) {
            iv_level.setImageResource(R.mipmap.icon_user_level_1);

        } else if (item.userLevel == 2) {
            iv_level.setImageResource(R.mipmap.icon_user_level_2);

        } else if (item.userLevel == 3) {
            iv_level.setImageResource(R.mipmap.icon_user_level_3);
        } else if (item.userLevel == 4) {
            iv_level.setImageResource(R.mipmap.icon_user_level_4);
        } else {
            iv_level.setImageDrawable(null);
        }
    }
}
