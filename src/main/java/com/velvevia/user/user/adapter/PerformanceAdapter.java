/*
 * Ranks performance rows, each showing a name and an amount prefixed with "¥". Each of the first
 * three positions shows its own badge, rtv_1 to rtv_3.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.PerformanceBean;

import java.util.List;

public class PerformanceAdapter extends BaseQuickAdapter<PerformanceBean, BaseViewHolder> {

    public PerformanceAdapter(List<PerformanceBean> list) {
        super(R.layout.item_performance, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceBean item) {

        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_amount, "¥" + item.amount)
                .setVisible(R.id.rtv_1, helper.getBindingAdapterPosition() == 0)
                .setVisible(R.id.rtv_2, helper.getBindingAdapterPosition() == 1)
                .setVisible(R.id.rtv_3, helper.getBindingAdapterPosition() == 2);

        // These calls run after the setVisible calls above and overwrite them, so a hidden badge
        // ends up GONE and takes no space. Rows from position 3 on show no badge.
        TextView rtv1 = helper.getView(R.id.rtv_1);
        rtv1.setVisibility(helper.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        TextView rtv2 = helper.getView(R.id.rtv_2);
        rtv2.setVisibility(helper.getBindingAdapterPosition() == 1 ? View.VISIBLE : View.GONE);
        TextView rtv3 = helper.getView(R.id.rtv_3);
        rtv3.setVisibility(helper.getBindingAdapterPosition() == 2 ? View.VISIBLE : View.GONE);
    }
}
