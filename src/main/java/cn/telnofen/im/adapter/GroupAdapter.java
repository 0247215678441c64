/*
 * Binds group entries into the same row layout the contact list uses, showing a selection
 * checkbox, the group avatar, and the group name followed by its member count in parentheses.
 */
package cn.telnofen.im.adapter;

import android.widget.ImageView;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.GroupBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public GroupAdapter(List<GroupBean> list) {
        super(R.layout.item_contact, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        //checkbox状态
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Selection state 0, or any unknown value, shows the default image; 1 shows the selected
        // image and 2 the unselectable image.
        if (item.is_select == 0){
            iv_select.setImageResource(R.drawable.icon_select_default_24);
        }else if (item.is_select == 1){
            iv_select.setImageResource(R.drawable.icon_select_green_24);
        }else if (item.is_select == 2){
            iv_select.setImageResource(R.drawable.icon_unable_select_24);
        }else {
            iv_select.setImageResource(R.drawable.icon_select_default_24);
        }

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // There is no CircleCrop here, so group avatars are not cut to a circle.
        Glide.with(mContext)
                .load(item.avatar)
                .dontAnimate()
                .placeholder(com.hyphenate.easeui.R.mipmap.icon_good_default)
                .error(com.hyphenate.easeui.R.mipmap.icon_good_default)
                .into(iv_avatar);

        // A group named Team with memberNum 8 shows as Team(8).
        helper.setText(R.id.tv_name, item.name + "(" + item.memberNum + ")");
    }
}
