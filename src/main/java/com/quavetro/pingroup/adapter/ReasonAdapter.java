/*
 * Lists selectable reasons, with each row showing the reason text and one of two icons chosen by
 * is_select.
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.ReasonBean;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
   public ReasonAdapter(List<ReasonBean> data) {
      super(R.layout.item_reason, data);
   }

   @SuppressLint("SetTextI18n")
   @Override
   protected void convert(BaseViewHolder helper, ReasonBean item) {
      //名字
      TextView tv_name = helper.getView(R.id.tv_name);
      tv_name.setText(item.reason);
      //选中
      ImageView tv_select = helper.getView(R.id.tv_select);
      // Both branches set an image, so a recycled row always switches to the icon that matches the
      // current item.
      tv_select.setImageResource(item.is_select ? R.mipmap.icon_select_true_03 : R.mipmap.icon_select_03_false);
   }
}
