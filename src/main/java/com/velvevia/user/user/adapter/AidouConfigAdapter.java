/*
 * Fills each row of a config list with an icon, a limit count and an exchange amount. The icon is
 * picked from the item's is_reach flag.
 */
package com.velvevia.user.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.AidouConfigResult;

import java.util.List;

public class AidouConfigAdapter extends BaseQuickAdapter<AidouConfigResult.ConfigBean, BaseViewHolder> {

    public AidouConfigAdapter(List<AidouConfigResult.ConfigBean> list) {
        super(R.layout.item_aidou_config, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AidouConfigResult.ConfigBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // When is_reach is true the row shows icon_aidou_01, and when it is false it shows
        // icon_aidou_02.
        iv.setImageResource(item.is_reach? R.mipmap.icon_aidou_01:R.mipmap.icon_aidou_02);
        // tv_symbol is hidden on the first row only, so position 0 shows no symbol and positions 1
        // and up show it.
        helper.setText(R.id.tv_aidou, item.limitNum)
                .setText(R.id.tv_amount, item.exchangeAmount)
                .setVisible(R.id.tv_symbol,helper.getBindingAdapterPosition()>0);
    }
}
