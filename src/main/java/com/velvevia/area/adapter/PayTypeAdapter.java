package com.velvevia.area.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.area.R;
import com.velvevia.area.bean.PayType;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayType, BaseViewHolder> {


    public PayTypeAdapter(List<PayType> data) {
        super(R.layout.item_pay_type1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayType payType) {

        ImageView iv = helper.getView(R.id.iv);
        // Calling equals on the literal handles a null wayCode. An unknown code clears the icon, so
        // a reused row does not keep the last image it showed.
        if ("WX_APP".equals(payType.wayCode)) {
            iv.setImageResource(com.velvevia.resource.R.mipmap.icon_pay_wechat_01);
        } else if ("ALI_APP".equals(payType.wayCode)) {
            iv.setImageResource(com.velvevia.resource.R.mipmap.icon_pay_alipay);
        } else if ("HAD_HB_APP".equals(payType.wayCode)) {
            iv.setImageResource(com.velvevia.resource.R.mipmap.icon_pay_wallet_01);
        } else {
            iv.setImageDrawable(null);
        }

        helper.setText(R.id.tv_name, payType.channelName);
        ((ImageView) helper.getView(R.id.iv_select)).setImageResource(payType.is_select ? R.mipmap.icon_pay_select_true : R.mipmap.icon_pay_select_false);
    }
}
