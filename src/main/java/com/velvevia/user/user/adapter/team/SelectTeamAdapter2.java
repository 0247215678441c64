/*
 * Builds the first level of a two-level team filter. Each team row has an arrow and a nested list
 * of its sub-teams, shown only while the team's isSelect is true. A tap in any nested list clears
 * the sub-team selection across all teams, then marks the tapped entry. This keeps at most one
 * sub-team selected in the whole tree.
 */
package com.velvevia.user.user.adapter.team;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.SelectTeamResult;

import java.util.List;

// 筛选——第一级
public class SelectTeamAdapter2 extends BaseQuickAdapter<SelectTeamResult, BaseViewHolder> {

    public SelectTeamAdapter2(List<SelectTeamResult> list) {
        super(R.layout.item_first_company, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTeamResult item) {
        helper.setText(R.id.tvName, "" + item.teamName);
        ((ImageView) helper.getView(R.id.ivUpDown)).setImageResource(item.isSelect ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);

        // A new SelectTeamAdapter3 is made on every bind, and its click listener captures this
        // row's item.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        SelectTeamAdapter3 adapter = new SelectTeamAdapter3(item.subTeamList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The nested list shows only when the team is selected, which also sets the arrow
        // direction above.
        recyclerView.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                // Every sub-team in every team is cleared, not just in this team, so at most one
                // stays selected across groups.
                for (SelectTeamResult selectTeamResult : getData()) {
                    for (SelectTeamResult.TeamSecondBean teamSecondBean : selectTeamResult.subTeamList) {
                        teamSecondBean.isSelect = false;
                    }
                }
                // This refreshes the outer list, which rebinds each team and makes new nested
                // adapters from the updated flags.
                notifyDataSetChanged();

                // The loop has just cleared this flag, so the toggle always sets the tapped entry
                // to selected.
                item.subTeamList.get(position).isSelect = !item.subTeamList.get(position).isSelect;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
