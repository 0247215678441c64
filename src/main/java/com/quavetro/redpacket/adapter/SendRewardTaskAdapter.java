/*
 * Binds each task the user published into a card showing the pending-review count, copies and unit
 * price, task name and three counters. Tapping the card opens ApplyListActivity for that task.
 */
package com.quavetro.redpacket.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.activity.ApplyListActivity;
import com.quavetro.redpacket.bean.MyPublishTaskResult;
import com.velvevia.common.view.TextView1;

import java.util.List;

public class SendRewardTaskAdapter extends BaseQuickAdapter<MyPublishTaskResult, BaseViewHolder> {

    public SendRewardTaskAdapter(List<MyPublishTaskResult> data) {
        super(R.layout.item_send_reward_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishTaskResult item) {
        TextView1 tv1_1 = helper.getView(R.id.tv1_1);
        TextView1 tv1_2 = helper.getView(R.id.tv1_2);
        TextView1 tv1_3 = helper.getView(R.id.tv1_3);
        // Labels are built by string concatenation. For example, num 5 and unitPrice 2 give "5份
        // 单价2元".
        helper.setText(R.id.tv_check_num,item.verifyNum+"人待审核")
                .setText(R.id.tv_price,item.num+"份 单价"+item.unitPrice+"元")
                .setText(R.id.tv_task_name,item.taskName);

        // setName takes a string, so each counter is concatenated with "" to convert it.
        tv1_1.setName(item.signNum+"");
        tv1_2.setName(item.submitNum+"");
        tv1_3.setName(item.receiveNum+"");

        // The listener is reset on every bind and captures this row's item. A recycled view
        // therefore opens the task currently bound to it, passing its redPacketId as the "id"
        // extra.
        helper.getView(R.id.fl_body).setOnClickListener(v -> {
            Intent intent = new Intent(mContext,ApplyListActivity.class);
            intent.putExtra("id",item.redPacketId);
            mContext.startActivity(intent);
        });
    }
}
