/*
 * Shows one progress row per level target, with the target's name, its target number, a progress
 * bar and one of two buttons. The button is chosen by whether progress has reached 100.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.ProgressBarNumView;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.LevelResult;

import java.util.List;

public class LevelProgressAdapter extends BaseQuickAdapter<LevelResult.LevelBean, BaseViewHolder> {

    public LevelProgressAdapter(List<LevelResult.LevelBean> list) {
        super(R.layout.item_level_progress, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelResult.LevelBean item) {
        // Both buttons are registered for child clicks, so the host tells them apart by view id.
        helper.setText(R.id.tv_name, item.targetName)
                .setText(R.id.tv_target, "" + item.targetNum)
                .addOnClickListener(R.id.rtv_to_finish, R.id.rtv_finish);

        ProgressBarNumView progressBarNumView = helper.getView(R.id.progressBar);

        // A targetNum of 0 or less gives 0 instead of dividing. For example, currentNum 3 with
        // targetNum 4 gives 75, and 5 with 4 gives 125.
        float progress = item.targetNum > 0 ? item.currentNum * 100 / item.targetNum : 0;
        MyLog.d( item.targetName+"进度条：" + progress);
        progressBarNumView.setProgress(progress, 500, item.currentNum);

        TextView rtvFinish = helper.getView(R.id.rtv_to_finish);
        // Below 100 only rtv_to_finish shows, and at 100 or more only rtv_finish shows, so the 125
        // case counts as finished.
        rtvFinish.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        TextView rtvGoFinish = helper.getView(R.id.rtv_finish);
        rtvGoFinish.setVisibility(progress >= 100 ? View.VISIBLE : View.GONE);
    }
}
