/*
 * Shows payment channels as rows with a logo, a name and a check mark driven by each item's
 * is_select flag. Only channelType 3 adds the balance beside the name, taken as is: name X with
 * balance 12.5 reads "X (¥12.5)".
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.pay.PayTypeBean;

import java.util.List;

public class PinGroupPayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    public PinGroupPayTypeAdapter(List<PayTypeBean> data) {
        super(R.layout.item_pingroup_pay_type, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        //支付方式图片
        ImageView iv = helper.getView(R.id.iv);
        // The logo loads from item.logo, with the default product icon used both as placeholder
        // and on error.
        Glide.with(mContext)
                .load(item.logo)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .into(iv);
        //支付方式名字
        helper.setText(R.id.tv_pay_name, (item.channelType == 3) ? item.name + " (¥" + item.balance + ")" : item.name);
        //支付方式是否选中
        ImageView iv_select = helper.getView(R.id.iv_select);
        // The mark is shown for a selected item and removed otherwise, so recycled rows never
        // carry a stale mark.
        iv_select.setVisibility(item.is_select == true ? View.VISIBLE : View.GONE);
    }
}
