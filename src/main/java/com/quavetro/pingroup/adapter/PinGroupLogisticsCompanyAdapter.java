/*
 * Binds a list of ExpressCompany entries to rows that show only each company's name, through
 * BaseQuickAdapter's convert callback.
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.ExpressCompany;

import java.util.List;

public class PinGroupLogisticsCompanyAdapter extends BaseQuickAdapter<ExpressCompany, BaseViewHolder> {
    public PinGroupLogisticsCompanyAdapter(List<ExpressCompany> data) {
        // The layout given here is inflated for every row, and the given list becomes the
        // adapter's backing data.
        super(R.layout.item_pingroup_logistics_company, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExpressCompany item) {
        //物流公司名字
        helper.setText(R.id.tv, item.name);

    }
}
