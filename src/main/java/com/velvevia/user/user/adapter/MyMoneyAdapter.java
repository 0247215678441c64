/*
 * Lists money records with a title, a time, a signed and coloured amount, and a balance line.
 * Whether the balance line shows depends on a type that the host sets.
 */
package com.velvevia.user.user.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.MyMoneyDetailBean;

import java.util.List;

public class MyMoneyAdapter extends BaseQuickAdapter<MyMoneyDetailBean, BaseViewHolder> {
    /**
     * The type starts at 0, which shows the balance. setType must run before rows bind, or the
     * rows must be refreshed, for another value to take effect.
     */
    private int type;

    public MyMoneyAdapter(List<MyMoneyDetailBean> list) {
        super(R.layout.item_my_money, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMoneyDetailBean item) {


        helper.setText(R.id.tvName, item.title)
                .setText(R.id.tvMoney, "余额：" + item.residueAmount)
                .setVisible(R.id.tvMoney, type == 0)
                .setText(R.id.tvTime, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"));

        TextView tvPrice = helper.getView(R.id.tvPrice);
        // incomType 1 gives "+" in #FD531E, and any other value gives "-" in #333333. For example,
        // amount 12.5 with incomType 2 shows "-12.5".
        tvPrice.setText((item.incomType == 1? "+" : "-") + item.amount);
        tvPrice.setTextColor(Color.parseColor(item.incomType == 1 ? "#FD531E" : "#333333"));
    }

    public void setType(int type) {
        this.type = type;
    }
}
