/*
 * Binds group member tiles. Rows with the nickname 邀请 or 移出 act as invite and remove buttons with
 * fixed icons, and every other row shows the member's circular avatar. The nickname is always
 * shown as the label.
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

public class GroupMemberAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public GroupMemberAdapter(List<FriendBean> list) {
        super(R.layout.item_group_member, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {

        ImageView iv = helper.getView(R.id.iv);
        // Both fixed icons go through Glide rather than setImageResource, so Glide itself replaces
        // any avatar request still pending on this recycled view.
        if (TextUtils.equals(item.nickName, "邀请")){
            Glide.with(mContext)
                    .load(R.mipmap.icon_im_add)
                    .into(iv);
        }else if (TextUtils.equals(item.nickName, "移出")){
            Glide.with(mContext)
                    .load(R.mipmap.icon_im_remove)
                    .into(iv);
        }else {
            Glide.with(mContext)
                    .load(item.avatar)
                    .dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCrop())
                    .into(iv);
        }

        // For the two button rows, the label is the button word itself.
        helper.setText(R.id.tv_name, item.nickName);
    }
}
