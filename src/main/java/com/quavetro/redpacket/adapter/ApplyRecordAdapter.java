/*
 * Binds each submitted-record item to item_apply_record. A selection icon is shown only when
 * showSelect is set and is drawn checked or unchecked from isSelect. The row also gets a
 * circle-cropped avatar loaded with Glide, which falls back to the default user icon, plus status,
 * user name and submit time text. Taps on the select icon are not handled here; they go to the
 * adapter's item-child click listener.
 */
package com.quavetro.redpacket.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.TaskRedPacketSubmitRecordResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class ApplyRecordAdapter extends BaseQuickAdapter<TaskRedPacketSubmitRecordResult, BaseViewHolder> {
    
    public ApplyRecordAdapter(List<TaskRedPacketSubmitRecordResult> data) {
        super(R.layout.item_apply_record, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, TaskRedPacketSubmitRecordResult item) {
        
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // GONE rather than INVISIBLE, so the row closes up the icon's space when selection mode is
        // off.
        ivSelect.setVisibility(item.showSelect ? View.VISIBLE : View.GONE);
        ivSelect.setImageResource(item.isSelect ? R.drawable.icon_select_green_16 : R.drawable.icon_select_default_16);
        
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        Glide.with(mContext).load(item.userPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(ivUserHead);
        
        // submitTime is formatted to minute precision, and addOnClickListener registers iv_select
        // so whoever sets the item-child listener can flip isSelect and refresh.
        helper.setText(R.id.tv_status, item.statusName)
                .setText(R.id.tv_username, item.userName)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.submitTime, "yyyy-MM-dd HH:mm"))
                .addOnClickListener(R.id.iv_select);
        
    }
}
