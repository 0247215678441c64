/*
 * Lists red-packet receipts as text-only rows: the source message, the creation time formatted to
 * the second, and the amount with a leading plus sign and the 元 unit.
 */
package com.quavetro.redpacket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedBean;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class RobRedRecordAdapter extends BaseQuickAdapter<RedBean, BaseViewHolder> {
    
    public RobRedRecordAdapter(List<RedBean> data) {
        super(R.layout.item_rob_red_record, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RedBean item) {
        
        // No images, listeners or visibility are touched, so rows need no state reset when views
        // are reused.
        helper.setText(R.id.tv_source, item.sourceMsg)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_amount, "+" + item.amount + "元");
        
    }
}
