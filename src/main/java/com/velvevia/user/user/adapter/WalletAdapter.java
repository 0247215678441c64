/*
 * Lists wallet records with source, amount, formatted creation time and remaining balance. A type
 * flag decides whether the balance line shows at all.
 */
package com.velvevia.user.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.RedBean;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<RedBean, BaseViewHolder> {
    /**
     * Defaults to 0, which shows the balance line, and any other value hides it.
     */
    private int type = 0;

    public WalletAdapter(List<RedBean> list) {
        super(R.layout.item_redpacket_wallet, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBean item) {
        // createTime is formatted as a full date and time, while amount and redAmount are shown as
        // given.
        helper.setText(R.id.tv_name, item.sourceMsg)
                .setText(R.id.tv_amount, item.amount)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_balance, "余额 " + item.redAmount)
                .setVisible(R.id.tv_balance, type == 0);
    }

    /**
     * This triggers no refresh, so only rows bound after the call use the new type unless the
     * caller notifies the adapter.
     */
    public void setType(int type) {
        this.type = type;
    }
}
