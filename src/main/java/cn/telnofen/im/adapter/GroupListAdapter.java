/*
 * Binds groups into a plain list row. The group avatar is loaded as a circle, with the EaseUI
 * group icon as placeholder and error image, and only the group name is shown, without a member
 * count.
 */
package cn.telnofen.im.adapter;

import android.widget.ImageView;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.GroupBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public GroupListAdapter(List<GroupBean> list) {
        super(R.layout.im_item_group_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        ImageView iv_userhead = helper.getView(R.id.iv_userhead);
        Glide.with(mContext)
                .load(item.avatar)
                .placeholder(com.hyphenate.easeui.R.drawable.ease_group_icon)
                .error(com.hyphenate.easeui.R.drawable.ease_group_icon)
                .transform(new CircleCrop())
                .into(iv_userhead);
        // A null name leaves the text view empty.
        helper.setText(R.id.tv_name, item.name);
    }
}
