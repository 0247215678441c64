/*
 * Lists the team ranking: each row shows the rank number, team name, profit amount and a round
 * team photo with a default icon.
 */
package com.velvevia.user.user.adapter.team;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.TeamRankBean;

import java.util.List;

public class TeamRankAdapter extends BaseQuickAdapter<TeamRankBean, BaseViewHolder> {

    public TeamRankAdapter(List<TeamRankBean> list) {
        super(R.layout.item_team_rank, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRankBean item) {
        // Concatenating with an empty string turns item.top into a String, so the text overload of
        // setText shows the rank number.
        helper.setText(R.id.tv_rank, item.top + "")
                .setText(R.id.tv_name, item.teamName)
                .setText(R.id.tv_money, item.profitAmount);

        ImageView iv_user_head = helper.getView(R.id.iv_user_head);
        // teamPhoto loads with no transition, with the user default icon while loading and on
        // failure.
        Glide.with(mContext).load(item.teamPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(iv_user_head);
    }
}
