/*
 * Binds a list of strings to text cells. The row at position 11 shows a delete icon instead of its
 * text, and positions 9 and 11 get a separate background.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.user.R;

import java.util.List;

public class InputAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InputAdapter(List<String> list) {
        super(R.layout.item_input, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.tv);
        ImageView ivDelete = helper.getView(R.id.ivDelete);

        // position 11 shows the delete icon instead of text
        if (helper.getBindingAdapterPosition() == 11) {
            // Both branches set the visibility of both views, because a recycled holder may still
            // be in the other state from its last bind.
            textView.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            textView.setText(item);
            textView.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        }
        RelativeLayout rlBody = helper.getView(R.id.rlBody);
        // Positions 9 and 11 use bg_psd_02 and every other position uses the common
        // press_white_bg, so for example position 10 gets press_white_bg.
        rlBody.setBackground(helper.getBindingAdapterPosition() == 9 || helper.getBindingAdapterPosition() == 11 ? mContext.getDrawable(R.drawable.bg_psd_02) : mContext.getDrawable(com.velvevia.common.R.drawable.press_white_bg));
    }
}
