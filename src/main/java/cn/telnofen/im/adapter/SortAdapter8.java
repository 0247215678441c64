/*
 * Binds FriendBean group members into item_sort_5 rows, like SortAdapter7, with avatar, name,
 * mobile number, owner and admin badges, a letter header and a selection icon. Headers appear only
 * where the nickname's letter changes from the item above in getData(), so the list must be
 * ordered by letter. Unlike SortAdapter7, every role other than owner takes its icon from
 * is_select.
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

public class SortAdapter8 extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public SortAdapter8(List<FriendBean> data){
        super(cn.telnofen.im.R.layout.item_sort_5,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item){

        ImageView mHead = helper.getView(cn.telnofen.im.R.id.iv_userhead);
        // The default user icon stands in while loading and on failure, and CircleCrop rounds the
        // avatar.
        Glide.with(mContext).load(item.avatar).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default).transform(new CircleCrop()).into(mHead);
        TextView tv_pinyin = helper.getView(cn.telnofen.im.R.id.tv_pinyin);

        // The first row always shows its letter, since there is nothing above to compare.
        if (helper.getBindingAdapterPosition() == 0) {
            //第一个字母总会被显示
            tv_pinyin.setText(EaseCommonUtils.getLetter(item.nickName));
            tv_pinyin.setVisibility(View.VISIBLE);
        } else {
            String current = EaseCommonUtils.getLetter(item.nickName);
            String previous = EaseCommonUtils.getLetter(getData().get(helper.getBindingAdapterPosition() - 1).nickName);

            // Matching letters hide the header, so E, E, F gives headers on the first E and on F.
            if (previous.equals(current)) {
                tv_pinyin.setVisibility(View.GONE);
            } else {
                tv_pinyin.setVisibility(View.VISIBLE);
                tv_pinyin.setText(current);
            }

        }
        helper.setText(cn.telnofen.im.R.id.tv_name, item.nickName)
                .setText(cn.telnofen.im.R.id.tv_phone, item.mobile)
                .setVisible(cn.telnofen.im.R.id.tv_group_owner, item.groupRole == 10)
                .setVisible(cn.telnofen.im.R.id.tv_group_admin, item.groupRole == 20);

        ImageView iv_select = helper.getView(cn.telnofen.im.R.id.iv_select);
        // The owner (10) always gets the unable-to-select icon, and the else-if chain means
        // is_select is never checked for the owner.
        if (item.groupRole == 10) {
            //群主
            iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_unable_select_24);
        } else if (item.is_select == 0) {
                // For non-owners, is_select 0 shows the unchecked icon and 1 the green checked
                // icon; other values set no image in this call.
                iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_select_default_24);
            } else if (item.is_select == 1) {
                iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_select_green_24);
            }

    }

}
