/*
 * Binds a list of strings to item_update_explain rows, putting each string into the row's tvName
 * view. VersionUpdateTipDialog supplies the lines split from the version description.
 */
package com.velvevia.common.update;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.R;

import java.util.List;

public class UpdateExplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdateExplainAdapter(List<String> data){
        super(R.layout.item_update_explain,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {//viewholder 的实例 T item数据对象
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item);
    }
}
