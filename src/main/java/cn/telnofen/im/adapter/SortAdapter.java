/*
 * Binds FriendBean contacts into item_sort rows for a BaseQuickAdapter list, showing a round
 * avatar, name, mobile number and an official badge when userType is 6. convert decides whether
 * each row's tv_pinyin group header is visible by comparing the row with the item just above it in
 * getData(). The list must therefore already be ordered with starred friends first and same-letter
 * friends next to each other. The public has_star flag, set by the owner, switches position 0 to a
 * fixed starred-friends heading and hides headers on the other starred rows.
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

public class SortAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    /**
     * Only read inside convert, so rows already bound keep their headers until they are bound
     * again.
     */
    public boolean has_star = false;

    public SortAdapter(List<FriendBean> data){
        super(cn.telnofen.im.R.layout.item_sort,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item){

        ImageView mHead = helper.getView(cn.telnofen.im.R.id.iv_userhead);
        // The default user icon shows while loading and when the load fails, dontAnimate skips
        // Glide's transition, and CircleCrop makes the avatar round.
        Glide.with(mContext).load(item.avatar).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default).transform(new CircleCrop()).into(mHead);
        TextView tv_pinyin = helper.getView(cn.telnofen.im.R.id.tv_pinyin);
        if (has_star) {
            // Position 0 gets the heading whether or not that item is itself starred.
            if (helper.getBindingAdapterPosition() == 0) {
                tv_pinyin.setText("标星好友");
                tv_pinyin.setVisibility(View.VISIBLE);
            } else {

                if (item.star) {
                    // Starred rows after the first carry no header, since the heading above covers
                    // the whole starred block.
                    tv_pinyin.setVisibility(View.GONE);
                } else {
                    // An unstarred row right after a starred one always starts a letter group:
                    // starred "Bob" then unstarred "Ben" still shows B.
                    String current = EaseCommonUtils.getLetter(item.nickName);
                    String previous = EaseCommonUtils.getLetter(getData().get(helper.getBindingAdapterPosition() - 1).nickName);
//                  首字母相同不显示
                    if (getData().get(helper.getBindingAdapterPosition() - 1).star) {
                        tv_pinyin.setVisibility(View.VISIBLE);
                        tv_pinyin.setText(current);
                    } else {
                        // A letter equal to the row above means the row continues that group, so
                        // letters A, A, B show headers on the first A and on B only.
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

            if (helper.getBindingAdapterPosition() == 0) {
                //第一个字母总会被显示
                tv_pinyin.setText(EaseCommonUtils.getLetter(item.nickName));
                tv_pinyin.setVisibility(View.VISIBLE);
            } else {
                String current = EaseCommonUtils.getLetter(item.nickName);
                String previous = EaseCommonUtils.getLetter(getData().get(helper.getBindingAdapterPosition() - 1).nickName);

                    // The star test still runs when has_star is false, so a starred item in the
                    // data still forces a header on the row after it.
                    if (getData().get(helper.getBindingAdapterPosition() - 1).star) {
                    tv_pinyin.setVisibility(View.VISIBLE);
                    tv_pinyin.setText(current);
                }else {
                    if (previous.equals(current)) {
                        tv_pinyin.setVisibility(View.GONE);
                    } else {
                        tv_pinyin.setVisibility(View.VISIBLE);
                        tv_pinyin.setText(current);
                    }
                }

            }

        }
        // The row's text fields and badge are set after the header logic and do not depend on
        // which branch ran.
        helper.setText(cn.telnofen.im.R.id.tv_name, item.nickName)
                .setText(cn.telnofen.im.R.id.tv_phone, item.mobile)
                .setVisible(cn.telnofen.im.R.id.tv_official, item.userType == 6);
    }

}
