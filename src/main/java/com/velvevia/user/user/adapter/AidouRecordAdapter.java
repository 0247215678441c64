/*
 * Shows a record list in three layouts, one for each item view type 0, 1 and 2, which
 * BaseMultiItemQuickAdapter reads from each bean. Every type shows the source, the amount and the
 * time. Type 0 also shows the remaining count and colours the amount by its sign.
 */
package com.velvevia.user.user.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.AidouRecordBean;

import java.util.List;

public class AidouRecordAdapter extends BaseMultiItemQuickAdapter<AidouRecordBean, BaseViewHolder> {

    public AidouRecordAdapter(List<AidouRecordBean> list) {
        super(list);
        // The type numbers registered here must match the cases in convert, or a row gets no
        // binding.
        addItemType(0, R.layout.item_aidou_record_all);
        addItemType(1, R.layout.item_aidou_record_income);
        addItemType(2, R.layout.item_aidou_record_paid);
    }

    @Override
    protected void convert(BaseViewHolder helper, AidouRecordBean item) {

        // getItemViewType returns the type whose layout this row was inflated with, so the switch
        // binds the matching views.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_name, item.numSource)
                        .setText(R.id.tv_balance_num, "剩余" + item.currentNum)
                        .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"));
                // Only type 0 colours the amount. If num has neither "+" nor "-", the text goes
                // back to the colour the layout gave it.
                TextView tvNum = helper.getView(R.id.tv_num);
                // On the first bind, the TextView stores the layout's own ColorStateList as a tag
                // keyed by tv_num. Later binds of the same recycled view reuse that stored value,
                // so a row that was coloured for "+" or "-" can be reset for a plain amount.
                if (tvNum.getTag(R.id.tv_num) == null) {
                    tvNum.setTag(R.id.tv_num, tvNum.getTextColors());
                }
                tvNum.setText(item.num);
                // item.num must not be null. "+" is checked before "-", so a value that contains
                // both, such as "+-1", takes the "+" colour.
                if (item.num.contains("+")) {
                    tvNum.setTextColor(Color.parseColor("#ffed5500"));
                } else if (item.num.contains("-")) {
                    tvNum.setTextColor(Color.parseColor("#4C4C4C"));
                } else {
                    tvNum.setTextColor((ColorStateList) tvNum.getTag(R.id.tv_num));
                }
                break;
            case 1:
                // Types 1 and 2 bind the same fields and differ only in their layout.
                helper.setText(R.id.tv_name, item.numSource)
                        .setText(R.id.tv_num, "" + item.num)
                        .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case 2:
                helper.setText(R.id.tv_name, item.numSource)
                        .setText(R.id.tv_num, "" + item.num)
                        .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"));
                break;
        }

    }
}
