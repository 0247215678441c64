/*
 * Binds group admin tiles. Rows whose nickname is exactly 添加 or 移除 show a fixed add or remove
 * icon, and any other row loads the member's avatar as a circle. The nickname is shown under each
 * tile.
 */
package cn.telnofen.im.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.FriendBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupAdminAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public GroupAdminAdapter(List<FriendBean> list) {
        super(R.layout.item_group_admin, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {

        ImageView iv = helper.getView(R.id.iv);
        // Cancels any Glide load still pending for this recycled view, so a late avatar cannot
        // overwrite the fixed icon set below.
        Glide.with(mContext).clear(iv);
        // TextUtils.equals accepts null, so a null nickname falls through to the avatar branch.
        if (TextUtils.equals(item.nickName, "添加")){
            iv.setImageResource(R.mipmap.icon_im_add);
        }else if (TextUtils.equals(item.nickName, "移除")){
            iv.setImageResource(R.mipmap.icon_remove);
        }else {
            Glide.with(mContext)
                    .load(item.avatar)
                    .dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCrop())
                    .into(iv);
        }

        helper.setText(R.id.tv_name, item.nickName);
    }
}
