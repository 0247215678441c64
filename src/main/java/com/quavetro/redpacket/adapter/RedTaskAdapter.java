/*
 * Binds RedpackTask rows to item_red_task, showing the name, the detail and a btnGo button. The
 * button's text and background reflect how far the task has progressed.
 */
package com.quavetro.redpacket.adapter;

import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedpackTask;

import java.util.List;

public class RedTaskAdapter extends BaseQuickAdapter<RedpackTask, BaseViewHolder> {


    public RedTaskAdapter(List<RedpackTask> data) {
        super(R.layout.item_red_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedpackTask item) {
        // addOnClickListener registers btnGo, so its taps reach the adapter's child-click listener
        // rather than the row's item click.
        helper.setText(R.id.tvName,item.getName())
                .setText(R.id.tvDetail,item.getDetail())
                .addOnClickListener(R.id.btnGo);
        Button btn = helper.getView(R.id.btnGo);
        // In both branches a task counts as done when finishNum >= targetNum, so 6 of 5 is still
        // done. Done tasks get the drawable whose name ends in an underscore; unfinished ones get
        // the plain drawable.
        if(item.getType() == 1){  //每日签到
            if (item.getFinishNum()>=item.getTargetNum()){  //达成
                btn.setText("已完成");
                btn.setBackground(mContext.getDrawable(R.drawable.solid_r35_red_bg_));
            }else {
                btn.setText("去签到");
                btn.setBackground(mContext.getDrawable(R.drawable.solid_r35_red_bg));
            }
        }else {
            if (item.getFinishNum()>=item.getTargetNum()){  //达成
                btn.setText("已完成");
                btn.setBackground(mContext.getDrawable(R.drawable.solid_r35_red_bg_));
            }else {
                // Tasks that are not type 1 show their progress instead of a prompt: finishNum 2
                // with targetNum 5 shows "2/5".
                btn.setText(item.getFinishNum()+"/"+item.getTargetNum());
                btn.setBackground(mContext.getDrawable(R.drawable.solid_r35_red_bg));
            }
        }
    }
}
