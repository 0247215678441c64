/*
 * Two-level symptom picker: each outer row shows a category name and a two-column grid of ticks
 * built by ExamSymptomSubItemAdapter. Taps toggle is_select on the beans in place. selectIndex
 * holds the last category that received a tick. Ticking in a different category clears that
 * earlier category's ticks and its is_show flag, then rebinds all rows. Ticks within one category
 * are not limited, so several items there can be ticked together.
 */
package com.quavetro.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.R;
import com.quavetro.health.bean.SymptomBean;
import com.quavetro.health.bean.SymptomTypeBean;

import java.util.List;

public class ExamSymptomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used both for inflating rows and for building each nested grid layout manager.
     */
    private final Context mContext;
    /**
     * The list is shared, not copied, so the selection flags end up in the caller's beans.
     */
    private final List<SymptomTypeBean> mSymptomTypeBeanList;

    public ExamSymptomAdapter(Context context, List<SymptomTypeBean> symptomTypeBeanList) {
        this.mContext = context;
        mSymptomTypeBeanList = symptomTypeBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.exam_symptom_item, parent, false);
        return new SymptomTypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 绑定数据
        SymptomTypeViewHolder symptomTypeViewHolder = (SymptomTypeViewHolder) holder;
        // This matches getItemCount, which reports zero rows in the same case, so no index is read
        // from a missing list.
        if (mSymptomTypeBeanList == null || mSymptomTypeBeanList.isEmpty()) return;
        SymptomTypeBean symptomTypeBean = mSymptomTypeBeanList.get(position);
        symptomTypeViewHolder.name.setText(symptomTypeBean.name);
        // 设置勾选适配器
        final ExamSymptomSubItemAdapter adapter = new ExamSymptomSubItemAdapter(symptomTypeBean.mlist);
        // A new sub adapter is built on each bind, so rebinding after notifyDataSetChanged redraws
        // ticks from the bean flags.
        symptomTypeViewHolder.recyclerView.setAdapter(adapter);
        // Two columns, laid out vertically.
        symptomTypeViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
        // 设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // position is the outer row captured at bind time, and position1 is the tapped sub
            // item. Example: tick in category 0 sets selectIndex to 0. A later tick in category 2
            // clears all of category 0, sets its is_show to false, ticks the item and sets
            // selectIndex to 2.
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position1) {
                // 如果当前勾选的是已经勾选则取消勾选
                if (mSymptomTypeBeanList.get(position).mlist.get(position1).is_select) {
                    // 取消勾选
                    mSymptomTypeBeanList.get(position).mlist.get(position1).is_select = false;
                    // Unticking leaves selectIndex unchanged, so the category still counts as the
                    // current one.
                    adapter.notifyDataSetChanged();
                } else {
                    // 如果当前有选中的且与当前的选项不是同一个
                    if (selectIndex != -1 && selectIndex != position) {
                        // 取消之前的全部勾选 和点击事件的显示效果
                        mSymptomTypeBeanList.get(selectIndex).is_show = false;
                        // Clears every tick of the previous category, not just one, before the new
                        // category takes over.
                        for (SymptomBean bean : mSymptomTypeBeanList.get(selectIndex).mlist) {
                            bean.is_select = false;
                        }
                        // The outer adapter is refreshed so the previous category's row rebinds
                        // with its cleared flags.
                        notifyDataSetChanged();
                    }

                    // 如果当前没有勾选
                    // 当前的状态设置为勾选
                    mSymptomTypeBeanList.get(position).mlist.get(position1).is_select = true;
                    // 保存当前点击的选项
                    selectIndex = position;
                    // Only the nested grid is refreshed for a tick in the current category.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of an empty list is already 0, so the null check is the part that matters.
        return (mSymptomTypeBeanList == null || mSymptomTypeBeanList.isEmpty()) ? 0 : mSymptomTypeBeanList.size();
    }

    // 保存当前选中的索引
    private int selectIndex = -1;

    /**
     * Holds the category title and the nested grid for one outer row.
     */
    public static class SymptomTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final RecyclerView recyclerView;

        public SymptomTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
