/*
 * Binds one lottery log entry to the same item_lucky_log row layout used by EggPrizeListAdapter.
 */
package com.quavetro.reward.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.reward.R;
import com.quavetro.reward.bean.LuckyLogResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class LuckyLogListAdapter extends BaseQuickAdapter<LuckyLogResult.LotteryLogList, BaseViewHolder> {
    public LuckyLogListAdapter(List<LuckyLogResult.LotteryLogList> data) {
        super(R.layout.item_lucky_log, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LuckyLogResult.LotteryLogList result) {
        // The lottery name is followed directly by its value with no separator, and the lottery
        // time is formatted to the second.
        helper.setText(R.id.name, result.lotteryName+result.lotteryValue)
                .setText(R.id.time, TimeUtil.timestamp2DateString(result.lotteryTime,"yyyy-MM-dd HH:mm:ss"));
    }
}
