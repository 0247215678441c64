/*
 * Binds logistics timeline rows, each with content text, a time, an icon and a connecting line.
 * The row at position 0 is drawn in red with the first icon, and every other row is grey with the
 * second icon. Numeric time strings are formatted as dates; any other time text is shown as it
 * arrives.
 */
package com.quavetro.pingroup.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.ExpressInfoResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class PinGroupLogisticsAdapter extends BaseQuickAdapter<ExpressInfoResult, BaseViewHolder> {
    public PinGroupLogisticsAdapter(List<ExpressInfoResult> data) {
        super(R.layout.item_pingroup_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressInfoResult mbean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        View viewLine = baseViewHolder.getView(R.id.viewLine);
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(mbean.content);
        TextView tvTime = baseViewHolder.getView(R.id.tvTime);
        // time comes as date-time text or as a millisecond timestamp; only the latter is formatted.
        tvTime.setText(mbean.time != null && mbean.time.matches("\\d+")
                ? TimeUtil.timestamp2DateString(Long.parseLong(mbean.time), "yyyy-MM-dd HH:mm:ss") : mbean.time);
        // Both branches set every colour and the icon, because recycled views would otherwise keep
        // the styling of the row they showed before.
        if (baseViewHolder.getBindingAdapterPosition() == 0) {
            iv.setImageResource(R.mipmap.icon_logistics_01);
            viewLine.setBackgroundColor(Color.parseColor("#F25643"));
            tvContent.setTextColor(Color.parseColor("#F25643"));
            tvTime.setTextColor(Color.parseColor("#F25643"));
        } else {
            iv.setImageResource(R.mipmap.icon_logistics_02);
            viewLine.setBackgroundColor(Color.parseColor("#EAEAEA"));
            tvContent.setTextColor(Color.parseColor("#FF999999"));
            tvTime.setTextColor(Color.parseColor("#FF999999"));
        }
    }
}
