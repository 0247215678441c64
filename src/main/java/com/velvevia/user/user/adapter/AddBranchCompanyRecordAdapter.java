/*
 * Binds each BranchCompanyBean to one row of a record list, showing its name, status text, phone
 * and creation time, and wires the delete control for child clicks.
 */
package com.velvevia.user.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.BranchCompanyBean;

import java.util.List;

public class AddBranchCompanyRecordAdapter extends BaseQuickAdapter<BranchCompanyBean, BaseViewHolder> {

    public AddBranchCompanyRecordAdapter(List<BranchCompanyBean> list) {
        super(R.layout.item_add_branch_company_record,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchCompanyBean item) {
          // createTime is formatted to the second by TimeUtil, and taps on tvDelelt go to the
          // adapter's item-child click listener together with the row position.
          helper.setText(R.id.tv_name,item.name)
          .setText(R.id.tv_status_str,item.statusName)
          .setText(R.id.tv_phone,item.phone)
          .setText(R.id.tv_time,TimeUtil.timestamp2DateString(item.createTime,"yyyy-MM-dd HH:mm:ss"))
           .addOnClickListener(R.id.tvDelelt);

    }


}
