/*
 * Binds one prize record to an item_lucky_log row as a prize-and-rank label plus a full date-time.
 */
package com.quavetro.reward.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.reward.R;
import com.quavetro.reward.bean.EggPrizeRecord;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class EggPrizeListAdapter extends BaseQuickAdapter<EggPrizeRecord, BaseViewHolder> {
    public EggPrizeListAdapter(List<EggPrizeRecord> data) {
        super(R.layout.item_lucky_log, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  EggPrizeRecord result) {
        // For example, rank 3 gives the prize name, two spaces, then "第3名", which reads as "3rd
        // place". The prize time is formatted to the second.
        helper.setText(R.id.name, result.prizeName+"  第"+result.rank+"名")
                .setText(R.id.time, TimeUtil.timestamp2DateString(result.prizeTime,"yyyy-MM-dd HH:mm:ss"));
    }
}
