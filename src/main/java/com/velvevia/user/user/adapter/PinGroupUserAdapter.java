/*
 * Binds one participant row inside a rebate order, showing the avatar, name, status text, amount
 * paid and rebate amount, plus a divider between rows.
 */
package com.velvevia.user.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.RebateListResult;

import java.util.List;

public class PinGroupUserAdapter extends BaseQuickAdapter<RebateListResult.RebateRecordBean, BaseViewHolder> {

    public PinGroupUserAdapter(List<RebateListResult.RebateRecordBean> list) {
        super(R.layout.item_groupbuy_user, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateListResult.RebateRecordBean item) {
        // The divider shows on every row of this nested list except the last. Money fields are
        // divided by 100.0, so actualPayment 2500 shows as "实付款  ¥ 25.0".
        helper.setVisible(R.id.viewLine,helper.getBindingAdapterPosition()<getItemCount()-1)
                .setText(R.id.tvName, item.provideName)
                .setText(R.id.tvStatus, item.statusDesc)
                .setText(R.id.tvPayPrice, "实付款  ¥ " + item.actualPayment / 100.0)
                .setText(R.id.tvAmount, "¥ " + item.rebateAmount / 100.0);
        ImageView iv = helper.getView(R.id.iv_user);
        // A missing or failed avatar shows the default user icon from the resource module, and
        // loaded avatars are cropped to a circle.
        Glide.with(mContext).load(item.provideHeadimg).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv);
    }
}
