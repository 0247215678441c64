/*
 * Binds payment-method rows to item_pay_type1: the icon is picked from wayCode, the name comes
 * from channelName and the check mark from is_select. Matching calls equals on the constant, so a
 * null wayCode falls through to the cleared icon.
 */
package com.quavetro.redpacket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.PayTypeResult;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeResult, BaseViewHolder> {
    
    public PayTypeAdapter(List<PayTypeResult> data) {
        super(R.layout.item_pay_type1, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, PayTypeResult item) {
        
        ImageView ivIcon = helper.getView(R.id.iv);
        
        // Unknown wayCode values clear the icon, so a reused row does not keep the icon it showed before.
        if ("WX_APP".equals(item.wayCode)) {
            ivIcon.setImageResource(com.velvevia.resource.R.mipmap.icon_pay_wechat_01);
        } else if ("ALI_APP".equals(item.wayCode)) {
            ivIcon.setImageResource(com.velvevia.resource.R.mipmap.icon_pay_alipay);
        } else if ("HAD_HB_APP".equals(item.wayCode)) {
            ivIcon.setImageResource(com.velvevia.resource.R.mipmap.icon_pay_wallet_01);
        } else {
            ivIcon.setImageDrawable(null);
        }
        
        helper.setText(R.id.tv_name, item.channelName);
        
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Both states set an image, so a recycled row always reflects the current is_select;
        // toggling it and refreshing the list is left to the caller.
        ivSelect.setImageResource(item.is_select ? R.mipmap.icon_pay_select_true : R.mipmap.icon_pay_select_false);
        
    }
}
