/*
 * Shows one "*" per list entry whatever the string holds, so the size of the list alone sets how
 * many asterisks appear.
 */
package com.velvevia.user.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;

import java.util.List;

public class PsdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PsdAdapter(List<String> list) {
        super(R.layout.item_psd, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
         helper.setText(R.id.tv,"*");
    }
}
