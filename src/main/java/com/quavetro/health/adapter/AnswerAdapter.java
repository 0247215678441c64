/*
 * Draws one numbered cell per answer flag: true gets white text on bg_03, and false gets dark text
 * on bg_04.
 */
package com.quavetro.health.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    public AnswerAdapter(List<Boolean> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        TextView tv = helper.getView(R.id.tv);
        // The label is one-based, so position 0 shows "1".
        tv.setText("" + (helper.getBindingAdapterPosition() + 1));
        // item is unboxed here, so a null entry in the list would throw NullPointerException.
        tv.setTextColor(Color.parseColor(item ? "#ffffff" : "#63685D"));
        tv.setBackgroundResource(item ? R.drawable.bg_03 : R.drawable.bg_04);
    }
}
