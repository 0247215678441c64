/*
 * Shows the sub-teams inside one expanded team of the filter. Each row shows a name, an icon for
 * the kind of company and a check mark for isSelect. It has no click handling of its own, and
 * SelectTeamAdapter2 attaches that.
 */
package com.velvevia.user.user.adapter.team;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.SelectTeamResult;

import java.util.List;

// 筛选——第二级
public class SelectTeamAdapter3 extends BaseQuickAdapter<SelectTeamResult.TeamSecondBean, BaseViewHolder> {

    public SelectTeamAdapter3(List<SelectTeamResult.TeamSecondBean> list) {
        super(R.layout.item_second_company, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTeamResult.TeamSecondBean item) {
        // A subTeamId of 0 gets the parent-company icon, and any other id gets the branch icon.
        helper.setText(R.id.tv_name, item.subTeamName);
        ((ImageView) helper.getView(R.id.iv)).setImageResource(item.subTeamId == 0 ? R.mipmap.icon_parent_company : R.mipmap.icon_branch_company);
        ((ImageView) helper.getView(R.id.iv_select)).setImageResource(item.isSelect ? R.drawable.icon_select_green_16 : R.drawable.icon_select_default_16);
    }
}
