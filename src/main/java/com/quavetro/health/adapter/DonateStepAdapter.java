/*
 * Renders a donation-activity card with its banner, name, participant count and date range. Items
 * with status 2 show a status icon and a mask over the card.
 */
package com.quavetro.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.DonatRecord;
import com.velvevia.common.image.glide.EnumType;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class DonateStepAdapter extends BaseQuickAdapter<DonatRecord, BaseViewHolder> {

    public DonateStepAdapter(List<DonatRecord> data) {
        super(R.layout.item_donate_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DonatRecord item) {
        ImageView iv_2 = helper.getView(R.id.iv_2);
        // Loads the banner into iv_2 with rounded top corners of radius 12. The default goods
        // image is shown while loading and on failure.
        Glide.with(mContext).load(item.banner).dontAnimate().placeholder(R.mipmap.icon_good_default).error
                (R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(EnumType.top, 12)).into(iv_2);

        // Only status 2 shows the icon and mask; any other status hides both. Both timestamps use
        // the yyyy-MM-dd pattern, joined by " 至 ".
        helper.setText(R.id.tv_activity_name, item.name)
                .setVisible(R.id.iv_status, item.status == 2)
                .setVisible(R.id.rrl_mask, item.status == 2)
                .setText(R.id.tv_person_amount, item.partakeNum + "参与")
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.startTime, "yyyy-MM-dd") + " 至 " +
                        TimeUtil.timestamp2DateString(item.endTime, "yyyy-MM-dd"));
    }
}
