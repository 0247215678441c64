/*
 * Fills one row of the sent red packet record list from a SendRedBean. The row shows the total
 * amount, type name, status, send time and claimed count.
 */
package com.quavetro.redpacket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.SendRedRecordResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class SendRedRecordAdapter extends BaseQuickAdapter<SendRedRecordResult.SendRedBean, BaseViewHolder> {

    public SendRedRecordAdapter(List<SendRedRecordResult.SendRedBean> data) {
        super(R.layout.item_send_red_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendRedRecordResult.SendRedBean item) {
        // The send timestamp is formatted as yyyy-MM-dd HH:mm:ss. The count reads received over
        // total, so 3 claimed out of 10 shows "3/10".
        helper.setText(R.id.tv_amount,item.totalAmount)
                .setText(R.id.tv_username,item.typeName)
                .setText(R.id.tv_status,item.statusName+" ")
                .setText(R.id.tv_time,TimeUtil.timestamp2DateString(item.sendTime,"yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_num,item.receiveNum+"/"+item.totalNum);
    }
}
