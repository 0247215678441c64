/*
 * Binds each rebate record to an item_lower_member row. The row shows a circular avatar, name,
 * level name, creation time as "yyyy-MM-dd HH:mm", amount, and a status label whose text and
 * colour come from the status code. The data list is supplied by the caller, so edits the caller
 * makes to that list change what is shown. A separator line is drawn under every row except the
 * last.
 */
package com.quavetro.gift.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.gift.R;
import com.quavetro.gift.bean.GiftRebateRecordResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class LowerMemberAdapter extends BaseQuickAdapter<GiftRebateRecordResult, BaseViewHolder> {

    public LowerMemberAdapter(List<GiftRebateRecordResult> data) {
        super(R.layout.item_lower_member, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftRebateRecordResult item) {
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(mContext)
                .load(item.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv);
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_shop_level,item.levelName)
                .setText(R.id.tv_create_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_amount, item.amount);
        TextView tv_status = holder.getView(R.id.tv_status);
        // Codes 10, 20 and 30 each have their own label and colour; any other code is shown the
        // same way as 10.
        if (item.status == 10) {
            tv_status.setText("待结算");
            tv_status.setTextColor(Color.parseColor("#333333"));
        } else if (item.status == 20) {
            tv_status.setText("已结算");
            tv_status.setTextColor(Color.parseColor("#12B25F"));
        } else if (item.status == 30) {
            tv_status.setText("已失效");
            tv_status.setTextColor(Color.parseColor("#999999"));
        } else {
            tv_status.setText("待结算");
            tv_status.setTextColor(Color.parseColor("#333333"));
        }
        // The line is visible only when this row is not the last. With 5 items, positions 0–3 show
        // it and position 4 hides it. After a page is appended and notifyDataSetChanged rebinds
        // the rows, the former last row gets its line back.
        holder.setVisible(R.id.viewLine, holder.getBindingAdapterPosition() < getItemCount() - 1);
    }
}
