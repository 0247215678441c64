/*
 * Renders RedAmountBean records as item_my_red_record rows in a BaseQuickAdapter list. Each row
 * shows sourceMsg, the formatted createTime and the signed amount, coloured by its sign. A refund
 * line appears unless the refund is the zero sentinel, and the icon is hidden for some sourceType
 * codes.
 */
package com.quavetro.redpacket.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedAmountBean;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class MyRedRecordAdapter extends BaseQuickAdapter<RedAmountBean, BaseViewHolder> {

    public MyRedRecordAdapter(List<RedAmountBean> data) {
        super(R.layout.item_my_red_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedAmountBean item) {
        helper.setText(R.id.tvTitle,item.sourceMsg)
                .setText(R.id.tvTime,TimeUtil.timestamp2DateString(item.createTime,"yyyy-MM-dd HH:mm:ss"));
        TextView tv = helper.getView(R.id.tvAmount);
        TextView tvRefund = helper.getView(R.id.tvRefundAmount);
        tv.setText(item.amount);
        // The colour is chosen by a plain substring test: "+1.50" gets the first colour, and any
        // string without a "+", such as "-1.50", gets the second.
        if (item.amount.contains("+")){
            tv.setTextColor(Color.parseColor("#ffed5500"));
        }else {
            tv.setTextColor(Color.parseColor("#ff4C4C4C"));
        }
        // Only the exact string "+0.000" hides the refund line. Any other value, including "0.000"
        // or null, shows it with the "已退款：" prefix.
        if ("+0.000".equals(item.refundAmount)){
            tvRefund.setVisibility(View.GONE);
        }else {
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setText("已退款："+item.refundAmount);
        }
        ImageView iv = helper.getView(R.id.iv);
        // The icon is hidden for sourceType 4 through 8 and shown for every other code, such as 2
        // or 3.
        iv.setVisibility(item.sourceType==4||item.sourceType==5||item.sourceType==6||item.sourceType==7||item.sourceType==8 ?View.GONE:View.VISIBLE);
    }
}
