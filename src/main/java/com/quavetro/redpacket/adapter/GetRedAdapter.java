/*
 * Binds the user's received-task rows to item_get_red, choosing labels, icons, visibility and
 * background from item.status. The values 0 to 5 both index the status label array and pick a
 * switch case. Rows in status 0 show a live countdown to the submit deadline: endTimes stamps each
 * row's end once, and map keeps one CountDownTimer per view holder so that recycling cancels the
 * old timer before starting a new one. Every bind also points the apply button at the reward
 * detail screen for that row.
 */
package com.quavetro.redpacket.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.activity.RewardRedDetailAct;
import com.quavetro.redpacket.bean.MyReceiveTaskResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GetRedAdapter extends BaseQuickAdapter<MyReceiveTaskResult, BaseViewHolder> {
    
    /**
     * Indexed directly by item.status, so label order must match the switch cases below;
     * item.status must be 0 to 5, and any other value throws ArrayIndexOutOfBoundsException here.
     */
    private final String[] status = {"已报名", "已过期", "待审核", "未通过", "已通过", "任务已下架"};
    /**
     * Holds only the timer started most recently across all holders; per-holder cancelling goes
     * through map, not through this field.
     */
    private CountDownTimer countDownTimer;
    /**
     * Timers are keyed by the holder they write into, so rebinding a holder (also for another row)
     * stops its previous timer instead of leaving a second one running.
     */
    private final Map<BaseViewHolder, CountDownTimer> map = new HashMap<>();
    /**
     * End of each row's submit time (elapsedRealtime ms), stamped when its page is first bound,
     * so a rebind counts down to it instead of restarting from submitExpireTime.
     */
    private final Map<MyReceiveTaskResult, Long> endTimes = new WeakHashMap<>();
    public GetRedAdapter(List<MyReceiveTaskResult> data) {
        super(R.layout.item_get_red, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, MyReceiveTaskResult item) {
        
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        ImageView ivObtain = helper.getView(R.id.iv_obtain);
        ImageView ivNotObtain = helper.getView(R.id.iv_not_obtain);
        TextView tvApply = helper.getView(R.id.tv_apply);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);
        ConstraintLayout flBody = helper.getView(R.id.fl_body);
        
        
        helper.setText(R.id.tv_status, status[item.status])
                .setText(R.id.tv_username, item.userName)
                .setText(R.id.tv_task_name, item.taskName);
        
        Glide.with(mContext).load(item.userPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(ivUserHead);
        
        // Stamps every row in mData that has no end time yet, not just the bound one, so rows
        // loaded together share one reference moment; rows appended later are stamped on the first
        // bind after they join mData, and an existing stamp is never replaced.
        for (MyReceiveTaskResult row : mData) {
            if (!endTimes.containsKey(row)) endTimes.put(row, SystemClock.elapsedRealtime() + row.submitExpireTime * 1000L);
        }
        if (item.status == 0) {
            // Each bind cancels the holder's previous timer and starts a new one to this item's
            // end. submitExpireTime is the seconds left when the page arrived. For example, 90
            // bound 30 s later gives a 60 000 ms timer that ticks once a second.
            if (map.get(helper) != null) {
                map.get(helper).cancel();
            }
                // Duration is the stamped end minus now, so a deadline that has already passed
                // gives zero or a negative value.
                countDownTimer = new CountDownTimer(endTimes.get(item) - SystemClock.elapsedRealtime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is truncated to whole seconds before TimeUtil.change
                        // formats it, e.g. 59 500 ms is shown as 59 seconds.
                        helper.setText(R.id.tv_time, "已报名，提交剩余时间 " + TimeUtil.change((int) (millisUntilFinished / 1000)));
                    }
                    
                    @Override
                    public void onFinish() {
                        // Also runs at once from start() for a row whose time ran out before this
                        // bind, so the holder never keeps another row's countdown.
                        helper.setText(R.id.tv_time, "已报名，提交剩余时间 " + TimeUtil.change(0));
                    }
                }.start();
                // Stored under this holder so the holder's next bind, whatever its status, can
                // cancel this timer.
                map.put(helper, countDownTimer);
            helper.setText(R.id.tv_price, item.unitPrice + "元");
            ivObtain.setVisibility(View.GONE);
            ivNotObtain.setVisibility(View.GONE);
            tvApply.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
            flBody.setBackground(mContext.getResources().getDrawable(R.drawable.bg_40));
        } else {
            // For rows not in status 0, the holder's timer is cancelled so it stops writing into
            // the row.
            if (map.get(helper) != null) {
                map.get(helper).cancel();
            }
        }
        
        switch (item.status) {
            case 0:
                // Status 0 was fully laid out in the branch above, including price text and the
                // bg_40 background, so nothing is left to do here.
                break;
            case 1:
                ivObtain.setVisibility(View.GONE);
                ivNotObtain.setVisibility(View.GONE);
                tvApply.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time, "未在规定时间内提交资料");
                // Statuses 1 and 2 tint the time text with color_ed7d7d.
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_ed7d7d));
                flBody.setBackground(mContext.getResources().getDrawable(R.drawable.solid_r12_gray_bg));
                break;
            case 2:
                ivObtain.setVisibility(View.GONE);
                ivNotObtain.setVisibility(View.GONE);
                tvApply.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time, "若超时未审将默认任务成功，系统自动打款");
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_ed7d7d));
                flBody.setBackground(mContext.getResources().getDrawable(R.drawable.solid_r12_gray_bg));
                break;
            case 3:
                ivObtain.setVisibility(View.GONE);
                ivNotObtain.setVisibility(View.VISIBLE);
                tvApply.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                // Html.fromHtml wraps only the price in a font tag, so just the amount is
                // coloured; failMsg follows the review label.
                tvTime.setText(Html.fromHtml("<font color='#ED5500'>" + item.unitPrice + "</font>元未获得，审核：" + item.failMsg));
                flBody.setBackground(mContext.getResources().getDrawable(R.drawable.solid_r12_gray_bg));
                break;
            case 4:
                ivObtain.setVisibility(View.VISIBLE);
                ivNotObtain.setVisibility(View.GONE);
                tvApply.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvTime.setText(Html.fromHtml("<font color='#ED5500'>" + item.unitPrice + "</font>元已获得"));
                flBody.setBackground(mContext.getResources().getDrawable(R.drawable.solid_r12_gray_bg));
                break;
            case 5:
                ivObtain.setVisibility(View.GONE);
                ivNotObtain.setVisibility(View.GONE);
                tvApply.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                // Status 5 empties the time text so a reused holder does not show the previous
                // row's countdown or message.
                helper.setText(R.id.tv_time, "");
                flBody.setBackground(mContext.getResources().getDrawable(R.drawable.solid_r12_gray_bg));
                break;
        }
        
        // Set on every bind so the lambda captures this row's redPacketId; the button is visible
        // only in status 0 rows.
        tvApply.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RewardRedDetailAct.class);
            intent.putExtra("id", item.redPacketId);
            mContext.startActivity(intent);
        });
        
    }
}
