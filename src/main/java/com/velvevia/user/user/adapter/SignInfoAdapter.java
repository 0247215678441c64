/*
 * Shows one cell per day of sign-in rewards. Each cell shows its date as month and day, and either
 * a claimed label or "+value" with a matching background and text color. A second pass replaces
 * the date with a "today" label for the current day's cell and gives an unclaimed today a
 * different background.
 */
package com.velvevia.user.user.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.SignInInfoResult;

import java.util.Date;
import java.util.List;

public class SignInfoAdapter extends BaseQuickAdapter<SignInInfoResult.Signedlist, BaseViewHolder> {

    public SignInfoAdapter(List<SignInInfoResult.Signedlist> list) {

        super(R.layout.item_sign_in_day, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInInfoResult.Signedlist item) {
        LinearLayout llBg = helper.getView(R.id.llbg);
        TextView tvDay = helper.getView(R.id.tvDay);
        TextView tvScore = helper.getView(R.id.tvScore);
        // The prize date is a timestamp, formatted as month and day for every cell before the
        // today check may replace it.
        tvDay.setText(TimeUtil.timestamp2DateString(item.getSignprizedate(), "MM月dd日"));
        // A claimed day gets the green background and a grey label. An unclaimed day shows its
        // reward, such as "+10", in green on a light background.
        if (item.getHadsigned()) {
            llBg.setBackgroundResource(R.drawable.bg_sign_green);
            tvScore.setText("已领取");
            tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.color664c4c4c));
        } else {
            tvScore.setText("+" + item.getSignprizevalue());
            llBg.setBackgroundResource(R.drawable.bg_sign_green_light);
            tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.color0BD86E));

        }

        // new Date(long) reads the prize date as epoch milliseconds, and isSameDay compares it
        // with the current time.
        if (TimeUtil.isSameDay(new Date(), new Date(item.getSignprizedate()))) {
            tvDay.setText("今天");
            if (item.getHadsigned()) {
                llBg.setBackgroundResource(R.drawable.bg_sign_green);
                tvScore.setText("已领取");
                tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.color664c4c4c));
            } else {
                tvScore.setText("+" + item.getSignprizevalue());
                // This branch differs from the unclaimed case above only in its background, which
                // marks today's reward as ready to claim.
                llBg.setBackgroundResource(R.drawable.bg_sign_green_yellow);
                tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.color0BD86E));
            }
        }
    }
}
