/*
 * Renders one donation record row with the activity banner, donation date, donated steps and
 * activity name.
 */
package com.quavetro.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.DonatRecord;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class DonateStepRecordAdapter extends BaseQuickAdapter<DonatRecord, BaseViewHolder> {

    public DonateStepRecordAdapter(List<DonatRecord> data) {
        super(R.layout.item_donate_step_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DonatRecord item) {
        // The divider is hidden for position 0 only, so lines appear between rows but never above
        // the first.
        helper.setVisible(R.id.viewlinef2f2f2, helper.getBindingAdapterPosition() > 0);

        ImageView iv_2 = helper.getView(R.id.iv);
        // The banner uses rounded corners of radius 2, with the default goods image as placeholder
        // and error image.
        Glide.with(mContext).load(item.activityBanner).dontAnimate().placeholder(R.mipmap.icon_good_default).error
                (R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(2)).into(iv_2);
        // Only the donation day is shown, formatted with the yyyy-MM-dd pattern.
        helper.setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.donatTime, "yyyy-MM-dd"))
                .setText(R.id.tv2, item.donatSteps)
                .setText(R.id.tv_activity_name, item.activityName);
    }
}
