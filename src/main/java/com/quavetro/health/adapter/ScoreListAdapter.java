/*
 * Lists point records; each row shows when the points were recorded, how many, and their source.
 */
package com.quavetro.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.bean.IntegralListResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class ScoreListAdapter extends BaseQuickAdapter<IntegralListResult.Rows, BaseViewHolder> {

    public ScoreListAdapter(List<IntegralListResult.Rows> data) {
        super(R.layout.item_score_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralListResult.Rows item) {
        // createTime is formatted as year, month and day with Chinese unit characters, then
        // 24-hour time with seconds. num + "" turns the amount into text.
        helper.setText(R.id.create_time, TimeUtil.timestamp2DateString(item.createTime,"yyyy年MM月dd日 HH:mm:ss"))
                .setText(R.id.score,item.num+"")
                .setText(R.id.sign_title,item.numSource);
    }
}
