/*
 * Binds each check-in history record to one row of a list through BaseQuickAdapter's convert
 * callback, which the library calls each time a row is bound. The record's status decides which of
 * four status labels is visible and what the check-in time and reward columns show. The date
 * column is always checkDate formatted as month-day.
 */
package com.quavetro.clockin.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.clockin.R;
import com.quavetro.clockin.bean.ClockinRecordResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class ClockinRecordAdapter extends BaseQuickAdapter<ClockinRecordResult, BaseViewHolder> {

    public ClockinRecordAdapter(List<ClockinRecordResult> data) {
        super(R.layout.item_clockin_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockinRecordResult item) {
        helper.setText(R.id.tv_time,  TimeUtil.timestamp2DateString(item.checkDate, "MM-dd"))
                .setVisible(R.id.viewLine, helper.getBindingAdapterPosition() < getItemCount() - 1);
        TextView rtvWaitOpen = helper.getView(R.id.rtv_wait_open);
        // Every label is set to visible or gone on each bind, because reused rows would otherwise
        // keep a label from an earlier record.
        rtvWaitOpen.setVisibility(item.status == 1 ? View.VISIBLE : View.GONE);
        TextView rtvWaitJieSuan = helper.getView(R.id.rtv_wait_jiesuan);
        rtvWaitJieSuan.setVisibility(item.status == 5 ? View.VISIBLE : View.GONE);
        TextView rtvNoClockin = helper.getView(R.id.rtv_no_clockin);
        rtvNoClockin.setVisibility(item.status == 3 ? View.VISIBLE : View.GONE);
        TextView rtvNoClockin1 = helper.getView(R.id.rtv_no_clockin1);
        rtvNoClockin1.setVisibility(item.status == 4 ? View.VISIBLE : View.GONE);

        TextView clockinTime = helper.getView(R.id.tv_clockin_time);
        TextView prizeAmount = helper.getView(R.id.tv_amount);
        // A status other than 1, 3, 4 or 5 matches no branch, so both text views keep whatever a
        // reused row showed before.
        if (item.status == 1) {
            // 待开奖
            clockinTime.setText("--");
            prizeAmount.setText("--");
        } else if (item.status == 3) {
            // 漏打卡
            clockinTime.setText("早起失败");
            prizeAmount.setText("--");
        } else if (item.status == 4) {
            // 已打卡
            clockinTime.setText(TimeUtil.timestamp2DateString(item.checkInTime, "HH:mm"));
            // prizeAmount is a String joined as it is, so a null value displays as "¥null".
            prizeAmount.setText("¥" + item.prizeAmount);
        } else if (item.status == 5) {
            // 待结算
            clockinTime.setText(TimeUtil.timestamp2DateString(item.checkInTime, "HH:mm"));
            prizeAmount.setText("--");
        }

    }
}
