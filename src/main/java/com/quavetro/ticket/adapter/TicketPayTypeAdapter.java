/*
 * Renders each PayTypeBean as one row of the payment-method list. The constructor ties the list to
 * the item_pay_type layout. convert then fills each row with the channel logo, the name and a
 * check mark chosen from the bean's is_select flag.
 */
package com.quavetro.ticket.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.ticket.R;
import com.quavetro.ticket.entity.pay.PayTypeBean;

import java.util.List;

/**
 * description：付款方式
 */
public class TicketPayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    public TicketPayTypeAdapter(List<PayTypeBean> data) {
        super(R.layout.item_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PayTypeBean item) {
        // The default icon is shown both while the logo loads and when it fails, so a null or
        // broken logo URL still leaves a picture in the row.
        ImageView logoIv = viewHolder.getView(R.id.viewIv);
        //加载图片
        Glide.with(mContext).load(item.logo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default)
                .into(logoIv);
        // Only channelType 3 appends the balance. For example, name "X" with balance 12.5 becomes
        // "X (余额 ¥12.5)", while any other type shows the bare name.
        viewHolder.setText(R.id.viewNameTv, item.channelType == 3 ? item.name + " (余额 ¥" + item.balance + ")" : item.name);
        ImageView selectIv = viewHolder.getView(R.id.viewSelectIv);
        // The icon is reset on every bind, so a recycled row never keeps the previous item's check
        // state.
        selectIv.setImageResource(item.is_select ? com.velvevia.resource.R.drawable.std_check_normal : com.velvevia.resource.R.drawable.std_uncheck_normal);
    }

}
