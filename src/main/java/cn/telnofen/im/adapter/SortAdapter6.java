/*
 * Binds FriendBean contacts into item_sort_6 rows for a selectable contact list: round avatar,
 * name, mobile number, an official badge when userType is 6, and a selection icon taken from
 * is_select. The header logic matches SortAdapter. When the owner sets has_star, position 0
 * becomes a fixed starred-friends heading and the other starred rows lose their headers. Otherwise
 * a row's letter header appears only where its letter differs from the item above in getData(), so
 * the list must be ordered with starred items first and same-letter items next to each other.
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

public class SortAdapter6 extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    /**
     * Only read inside convert, so rows already on screen keep their headers until they are bound
     * again.
     */
    public boolean has_star = false;

    public SortAdapter6(List<FriendBean> data){
        super(cn.telnofen.im.R.layout.item_sort_6,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item){

        ImageView mHead = helper.getView(cn.telnofen.im.R.id.iv_userhead);
        // The default user icon is the placeholder and the error image, and CircleCrop rounds the
        // avatar.
        Glide.with(mContext).load(item.avatar).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default).transform(new CircleCrop()).into(mHead);
        TextView tv_pinyin = helper.getView(cn.telnofen.im.R.id.tv_pinyin);
        if (has_star) {
            // Position 0 shows the heading even when that item itself is not starred.
            if (helper.getBindingAdapterPosition() == 0) {
                tv_pinyin.setText("标星好友");
                tv_pinyin.setVisibility(View.VISIBLE);
            } else {

                // Starred rows after the first carry no header, since the heading above covers
                // them.
                if (item.star) {
                    tv_pinyin.setVisibility(View.GONE);
                } else {
                    // An unstarred row right after a starred one always starts a letter group, so
                    // starred "Amy" then unstarred "Alan" still shows A.
                    String current = EaseCommonUtils.getLetter(item.nickName);
                    String previous = EaseCommonUtils.getLetter(getData().get(helper.getBindingAdapterPosition() - 1).nickName);
//                  首字母相同不显示
                    if (getData().get(helper.getBindingAdapterPosition() - 1).star) {
                        tv_pinyin.setVisibility(View.VISIBLE);
                        tv_pinyin.setText(current);
                    } else {
                        // Otherwise a letter equal to the row above hides the header, so A, A, B
                        // shows it on the first A and on B.
                        if (previous.equals(current)) {
                            tv_pinyin.setVisibility(View.GONE);
                        } else {
                            tv_pinyin.setVisibility(View.VISIBLE);
                            tv_pinyin.setText(current);
                        }
                    }
                }
            }


        } else {

            // Without has_star, the first row shows its nickname's letter instead of the heading.
            if (helper.getBindingAdapterPosition() == 0) {
                //第一个字母总会被显示
                tv_pinyin.setText(EaseCommonUtils.getLetter(item.nickName));
                tv_pinyin.setVisibility(View.VISIBLE);
            } else {
                String current = EaseCommonUtils.getLetter(item.nickName);
                String previous = EaseCommonUtils.getLetter(getData().get(helper.getBindingAdapterPosition() - 1).nickName);

                // The star test runs even when has_star is false, so any starred item still makes
                // the next row show its header.
                if (getData().get(helper.getBindingAdapterPosition() - 1).star) {
                    tv_pinyin.setVisibility(View.VISIBLE);
                    tv_pinyin.setText(current);
                } else {
                    if (previous.equals(current)) {
                        tv_pinyin.setVisibility(View.GONE);
                    } else {
                        tv_pinyin.setVisibility(View.VISIBLE);
                        tv_pinyin.setText(current);
                    }
                }

            }

        }
        helper.setText(cn.telnofen.im.R.id.tv_name, item.nickName)
                .setText(cn.telnofen.im.R.id.tv_phone, item.mobile)
                .setVisible(cn.telnofen.im.R.id.tv_official, item.userType == 6);

        ImageView iv_select = helper.getView(cn.telnofen.im.R.id.iv_select);
        // An is_select of 0 shows the unchecked icon, 1 the green checked icon and 2 the
        // unable-to-select icon; any other value falls back to unchecked, so every bind sets an
        // image.
        if (item.is_select == 0) {
            iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_select_default_24);
        }else if(item.is_select == 1){
            iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_select_green_24);
        }else if(item.is_select == 2){
            iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_unable_select_24);
        }else{
            iv_select.setImageResource(cn.telnofen.im.R.drawable.icon_select_default_24);
        }
    }

}
