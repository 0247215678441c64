/*
 * Binds message notices with a round image, title, date, content, an unread marker and a divider.
 * Taps on the delete text and on the row body are forwarded to the adapter's child click listener.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.MessageNoticeBean;

import java.util.List;

public class MessageNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean, BaseViewHolder> {

    public MessageNoticeAdapter(List<MessageNoticeBean> list) {
        super(R.layout.item_message_notice, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean item) {

        ImageView iv = helper.getView(R.id.iv);
        // The placeholder and the error image both use the default user icon from the resource
        // module.
        Glide.with(mContext).load(item.content).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv);
        // rtv_read shows only when status is 0. The date here has no time part, unlike the record
        // lists.
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_time, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd"))
                .setText(R.id.tv_content, item.content)
                .setVisible(R.id.rtv_read, item.status == 0)
                .addOnClickListener(R.id.tv_delect,R.id.ctl_body);

        View view = helper.getView(R.id.viewLine);
        // The last row hides its divider with INVISIBLE, so that row keeps the same height as the
        // others.
        view.setVisibility(helper.getBindingAdapterPosition()==getItemCount()-1?View.INVISIBLE:View.VISIBLE);
    }
}
