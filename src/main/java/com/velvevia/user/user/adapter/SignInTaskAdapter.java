/*
 * Shows sign-in tasks with their progress and sends taps on unfinished tasks to a listener. Each
 * bind writes a progress label: a fixed text once finishCounts reaches taskTargetCounts, otherwise
 * "done/target". Binding also records finish counts in two public-facing fields as a side effect.
 * A tap on a finished task only shows a toast, with separate wording for video tasks.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.SignInTaskResult;
import com.velvevia.user.user.util.SignTaskUtil;

import java.util.List;

public class SignInTaskAdapter extends BaseQuickAdapter<SignInTaskResult, BaseViewHolder> {
    /**
     * This is called for unfinished tasks without a null check, so it must be set before a user
     * can tap one.
     */
    private onItemClickButton onItemClickButton;
    public int videoIsCount;// 视频任务的完成次数

    /**
     * Returns the finishCounts of the row that convert bound most recently.
     */
    public int getIsCount() {
        return isCount;
    }

    public void setIsCount(int isCount) {
        this.isCount = isCount;
    }

    /**
     * It is overwritten by every bind, whatever the task id, so it follows scroll order.
     */
    private int isCount;// 最近绑定任务的完成次数


    public SignInTaskAdapter(List<SignInTaskResult> list) {
        super(R.layout.item_sign_in_task, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInTaskResult item) {
        // Only the task with id 1 updates videoIsCount, so it keeps that row's count from its last
        // bind.
        if (1 == item.id) {
            videoIsCount = item.finishCounts;
        }
        isCount = item.finishCounts;
        helper.setText(R.id.tvName, item.signTaskName);
        helper.setText(R.id.tvDescription, item.signTaskDes);
        TextView tvGoFinish = helper.getView(R.id.rtvGoFinish);
        // For example, 2 of 5 shows "2/5", and 5 of 5 or more shows "已完成".
        if (item.finishCounts >= item.taskTargetCounts) {
            tvGoFinish.setText("已完成");
        } else {
            tvGoFinish.setText(item.finishCounts + "/" + item.taskTargetCounts);
        }
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.signTaskIcon).transform(new CircleCrop()).into(iv);
        tvGoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same test as the label above, so the button's action always matches
                // its text.
                if (item.finishCounts < item.taskTargetCounts) {
                    onItemClickButton.goFinish(item);
                } else {
                    // Finished video tasks get their own toast, and any other finished task gets
                    // the general one.
                    if (item.taskType == SignTaskUtil.TASK_VIDEO) {
                        StyleToastUtil.showToastShort("今天观看次数已达上限");
                    } else {
                        StyleToastUtil.showToastShort("已经完成此项任务");
                    }
                }
            }
        });
    }

    public void setOnItemClickButton(SignInTaskAdapter.onItemClickButton onItemClickButton) {
        this.onItemClickButton = onItemClickButton;
    }

    /**
     * The host puts its code for starting an unfinished task here, and it receives the tapped
     * task.
     */
    public interface onItemClickButton {
        void goFinish(SignInTaskResult item);
    }
}
