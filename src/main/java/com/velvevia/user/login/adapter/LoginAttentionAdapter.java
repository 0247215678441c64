/*
 * Binds each LoginAttentionBean to one item_login_attention row. A row shows a circle-cropped
 * avatar, the name, the phone and a level label whose colours depend on userLevel. Two buttons
 * show the is_select state, and only one of them is visible at a time. Tapping either button flips
 * is_select on the bean and rebinds that row, so the selection lives in the data and not in the
 * views, and it is restored whenever a recycled row is bound again.
 */
package com.velvevia.user.login.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.user.R;
import com.velvevia.user.login.bean.LoginAttentionBean;

import java.util.List;

public class LoginAttentionAdapter extends BaseQuickAdapter<LoginAttentionBean, BaseViewHolder> {
    public LoginAttentionAdapter(List<LoginAttentionBean> data) {
        super(R.layout.item_login_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LoginAttentionBean item) {
        ImageView view = viewHolder.getView(R.id.iv_user_head);

        // The default icon shows while the photo loads and again if the load fails. dontAnimate
        // stops the avatar fading in each time a recycled row is rebound.
        Glide.with(mContext)
                .load(item.photo)
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new CircleCrop())
                .into(view);

        // Only one button is visible: rtv_attention when the row is selected, and rtv_no_attention
        // when it is not.
        viewHolder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_level, item.userLevelName)
                .setVisible(R.id.rtv_no_attention, !item.is_select)
                .setVisible(R.id.rtv_attention, item.is_select);

        TextView textView = viewHolder.getView(R.id.tv_level);
        // Only levels 1 to 4 set colour and background; any other value restores the label's
        // original styling from the layout.
        CommonUtils.resetLevelLabel(textView);
        // For example, userLevel 3 gets the level-03 colour and the solid_level_03_new background.
        // Level 4 alone uses a drawable without the _new suffix.
        if (item.userLevel == 1) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_01_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_01_new);
        }else if (item.userLevel == 2) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_02_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_02_new);
        }else if (item.userLevel == 3) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_03_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_03_new);
        }else if (item.userLevel == 4) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_04_color));
            textView.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_04);
        }

        // The listeners are set again on every bind, so each one captures the current item and
        // holder and replaces the handler left over from the previous binding of a recycled view.
        viewHolder.getView(R.id.rtv_no_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only the bean. The row then shows the other button when it is rebound.
                item.is_select = !item.is_select;
                // getBindingAdapterPosition reads where the holder sits now rather than where it
                // sat at bind time, so rows added above it do not send the refresh to the wrong
                // row.
                notifyItemChanged(viewHolder.getBindingAdapterPosition());
            }
        });

        // Does the same toggle as the other button, so a tap on whichever one is visible flips the
        // state.
        viewHolder.getView(R.id.rtv_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.is_select = !item.is_select;
                notifyItemChanged(viewHolder.getBindingAdapterPosition());
            }
        });
    }
}
