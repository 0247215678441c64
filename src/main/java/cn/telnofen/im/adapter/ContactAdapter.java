/*
 * Binds friend entries into rows of a selectable contact list. Each bind sets a checkbox image
 * from the item's selection state, loads the avatar cropped to a circle, and shows the nickname.
 * The library calls convert once for each row it binds, and the base adapter supplies mContext.
 */
package cn.telnofen.im.adapter;

import android.widget.ImageView;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.FriendBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public ContactAdapter(List<FriendBean> list) {
        super(R.layout.item_contact, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        //checkbox状态
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Every branch sets an image, so a recycled row never keeps the previous item's checkbox.
        // Values other than 0, 1 and 2 fall back to the unselected image.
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
        Glide.with(mContext)
                .load(item.avatar)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv_avatar);

        helper.setText(R.id.tv_name, item.nickName);
    }
}
