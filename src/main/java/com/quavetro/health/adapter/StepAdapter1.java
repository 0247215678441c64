/*
 * Draws donation records as a horizontal run of step icons joined by lines. Each step carries a
 * date and an icon that reflects donatStatus.
 */
package com.quavetro.health.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.CharityStepInfoResult;
import com.velvevia.common.utils.ScreenUtils;

import java.util.List;

public class StepAdapter1 extends BaseQuickAdapter<CharityStepInfoResult.DonatRecord, BaseViewHolder> {

    public StepAdapter1(List<CharityStepInfoResult.DonatRecord> data) {
        super(R.layout.item_step_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharityStepInfoResult.DonatRecord item) {
        View viewLine = helper.getView(R.id.viewLine);

        // The line width is the screen width less two 15dp, two 12dp and five 36dp amounts, shared
        // by four lines. At 1080 px with a density of 3, this is (1080-90-72-540)/4 = 94 after
        // integer division.
        viewLine.getLayoutParams().width =
                (ScreenUtils.getScreenWidth(mContext)
                        - ScreenUtils.dip2px(mContext,15)*2
                        -ScreenUtils.dip2px(mContext,12)*2
                        - ScreenUtils.dip2px(mContext,36)*5)/4;
        // Only the last item hides its line; with five items, positions 0 to 3 show it and
        // position 4 is GONE.
        viewLine.setVisibility(helper.getBindingAdapterPosition()<getItemCount()-1? View.VISIBLE:View.GONE);
        helper.setText(R.id.tv_time,item.dateStr);
        ImageView iv = helper.getView(R.id.iv);
        // donatStatus true shows icon_step_05, and false shows icon_step_05_.
        iv.setImageResource(item.donatStatus?R.mipmap.icon_step_05:R.mipmap.icon_step_05_);
    }
}
