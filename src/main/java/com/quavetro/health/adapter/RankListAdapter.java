/*
 * Binds RankBean entries to item_rank rows: avatar, name, description, level name, and a formatted
 * step count followed by 步, plus a rank marker. Ranks 1 to 3 get a medal image and a step color of
 * their own. Other ranks show their number, and the top row is styled as the user's own entry when
 * type is 1. The level label shows only in that mode.
 */
package com.quavetro.health.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.RankBean;
import com.quavetro.health.util.StepUtil;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    /**
     * type starts at 0, and only setType changes it. The value 1 turns on the level label and the
     * top-row styling; any other value leaves both off.
     */
    private int type;

    public RankListAdapter(List<RankBean> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        ImageView rankImage = helper.getView(R.id.rankImage);
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(mContext)
                .load(item.getPhotoImg())
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(imageView);
        if (type == 1) {
            helper.getView(R.id.level).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the level label's space, so the row layout does not
            // shift between modes.
            helper.getView(R.id.level).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tvName, item.getUserName())
                .setText(R.id.tvcount, item.getDes())
                .setText(R.id.level, item.getLevelName())
                .setText(R.id.setpCount, StepUtil.formatSteps(item.getStepNum()) + "步");

        // Java picks default only when no case matches, so its place at the top does not matter.
        // Ranks 0, 4 and above all land there.
        switch (item.getRank()) {
            default:
                // The current user's own entry sits at the top of the list when type is 1
                if (helper.getBindingAdapterPosition() == 0 && type == 1) {
                    rankImage.setVisibility(View.VISIBLE);
                    rankImage.setBackgroundResource(R.mipmap.ic_my_rank);
                    helper.setTextColor(R.id.rankNum,Color.WHITE);
                    // Rank 51 shows "50+" while rank 50 shows "50". The + "" turns the number into
                    // text, so it is not taken as a string resource id.
                    helper.setText(R.id.rankNum, item.getRank() > 50 ? "50+" : item.getRank() + "");
                } else {
                    rankImage.setVisibility(View.INVISIBLE);
                    helper.setTextColor(R.id.rankNum,Color.BLACK);
                    helper.setText(R.id.rankNum, item.getRank() + "");
                }

                // Every rank outside the top three uses the theme color for its step count.
                helper.setTextColor(R.id.setpCount, ContextCompat.getColor(mContext, R.color.theme_color));
                break;

            case 1:
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setBackgroundResource(R.mipmap.ic_rank_1);
                helper.setTextColor(R.id.setpCount, ContextCompat.getColor(mContext, R.color.color_ecbc6e));
                // The top three clear the rank number and let the medal carry the place. Each
                // branch sets rankImage visibility because the reused row may have shown another
                // rank before.
                helper.setText(R.id.rankNum, "");
                break;
            case 2:
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setBackgroundResource(R.mipmap.ic_rank_2);

                helper.setTextColor(R.id.setpCount, ContextCompat.getColor(mContext, R.color.color_b4becb));
                helper.setText(R.id.rankNum, "");
                break;
            case 3:
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setBackgroundResource(R.mipmap.ic_rank_3);
                helper.setTextColor(R.id.setpCount, ContextCompat.getColor(mContext, R.color.color_9e3bea7));
                helper.setText(R.id.rankNum, "");
                break;
        }
    }

    /**
     * setType only stores the value. Rows already bound keep their look until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
