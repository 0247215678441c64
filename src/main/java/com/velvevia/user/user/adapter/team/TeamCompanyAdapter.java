/*
 * Lists branch-company members with a round avatar, name, profit amount and phone number. The
 * phone is passed through AppUtil.changPhoneNumber before display.
 */
package com.velvevia.user.user.adapter.team;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.BranchCompanyBean;

import java.util.List;

public class TeamCompanyAdapter extends BaseQuickAdapter<BranchCompanyBean, BaseViewHolder> {

    public TeamCompanyAdapter(List<BranchCompanyBean> list) {
        super(R.layout.item_team_company, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchCompanyBean item) {
        // The user default icon shows while the photo loads and if it fails, and CircleCrop makes
        // the avatar round.
        ImageView iv_user_head = helper.getView(R.id.iv_user_head);
        Glide.with(mContext).load(item.photo).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv_user_head);

        // profitAmount goes to setText as it is, and the phone is shown only as changPhoneNumber
        // returns it.
        helper.setText(R.id.tvName, item.name)
                .setText(R.id.tvAmount, item.profitAmount)
                .setText(R.id.tvPhone, AppUtil.changPhoneNumber(item.phone));
    }
}
