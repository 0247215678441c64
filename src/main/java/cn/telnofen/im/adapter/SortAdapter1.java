/*
 * Binds FriendBean members into item_sort_1 rows with a round avatar, name, mobile number and
 * group owner or admin badges. Each row's tv_pinyin letter header is shown only when its letter
 * differs from the item above it in getData(), so the list must arrive ordered by that letter.
 */
package cn.telnofen.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnofen.im.bean.FriendBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

public class SortAdapter1 extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public SortAdapter1(List<FriendBean> data){
        super(cn.telnofen.im.R.layout.item_sort_1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item){

        ImageView mHead = helper.getView(cn.telnofen.im.R.id.iv_userhead);
        // Placeholder and error both use the default user icon, and CircleCrop rounds the avatar.
        Glide.with(mContext).load(item.avatar).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default).transform(new CircleCrop()).into(mHead);
        TextView tv_pinyin = helper.getView(cn.telnofen.im.R.id.tv_pinyin);
        // The first row has no predecessor, so it always shows its own letter.
        if (helper.getBindingAdapterPosition() == 0) {
            //第一个字母总会被显示
            tv_pinyin.setText(EaseCommonUtils.getLetter(item.nickName));
            tv_pinyin.setVisibility(View.VISIBLE);
        } else {
            String current = EaseCommonUtils.getLetter(item.nickName);
            String previous = EaseCommonUtils.getLetter(getData().get(helper.getBindingAdapterPosition() - 1).nickName);

                    // Nicknames with letters A, A, C give headers on rows 0 and 2 only; GONE
                    // rather than INVISIBLE also removes the header's space.
                    if (previous.equals(current)) {
                        tv_pinyin.setVisibility(View.GONE);
                    } else {
                        tv_pinyin.setVisibility(View.VISIBLE);
                        tv_pinyin.setText(current);
                    }

        }


        // A groupRole of 10 turns on the owner badge and 20 the admin badge; any other value hides
        // both.
        helper.setText(cn.telnofen.im.R.id.tv_name, item.nickName)
                .setText(cn.telnofen.im.R.id.tv_phone, item.mobile)
                .setVisible(cn.telnofen.im.R.id.tv_group_owner, item.groupRole == 10)
                .setVisible(cn.telnofen.im.R.id.tv_group_admin, item.groupRole == 20);
    }

}
