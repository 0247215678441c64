/*
 * Binds address rows: name, phone, and the area name joined to the detailed address with no
 * separator. The default tag shows only when defaultStatus is true, and the divider is hidden
 * under the last row. Taps on the edit button reach the adapter's child-click listener.
 */
package com.quavetro.pingroup.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressListAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AddressBean bean) {
        holder.setText(R.id.tvName, bean.name)
                .setText(R.id.tvPhone, bean.mobile)
                .setText(R.id.tvDetailAddress, bean.areaName + bean.detailAddress)
                .addOnClickListener(R.id.rtvEdit);
        TextView rtvDeault = holder.getView(R.id.rtvDeault);
        rtvDeault.setVisibility(bean.defaultStatus ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the last row the same height as the others.
        holder.getView(R.id.viewLine).setVisibility(holder.getBindingAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

    }
}
