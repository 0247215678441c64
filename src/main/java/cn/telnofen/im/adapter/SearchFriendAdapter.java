/*
 * Binds user search results: name and phone, one action label picked from item.status, a circular
 * photo with a default fallback, and a level badge styled from color resources by item.userLevel.
 * Only the submit label is registered for child clicks, so taps on it reach the adapter's child
 * click listener.
 */
package cn.telnofen.im.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.FindFriendBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.CommonUtils;

import java.util.List;

public class SearchFriendAdapter extends BaseQuickAdapter<FindFriendBean, BaseViewHolder> {

    public SearchFriendAdapter(List<FindFriendBean> list) {
        super(R.layout.item_search_friend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFriendBean item) {
        //item.status == 1 不存在
        //item.status == 10 已提交待验证（对方还没同意）
        //item.status == 30 好友申请(自己提交给别人，对方同意)
        //item.status == 31 别人申请(别人提交给自己，同意)
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.phone)
                .setVisible(R.id.tv_submit, item.status == 1)
                .setVisible(R.id.tv_wait, item.status == 10||item.status == 20)
                .setVisible(R.id.tv_succesful_add, item.status == 30||item.status == 31)
                .addOnClickListener(R.id.tv_submit);


        ImageView iv_userhead = helper.getView(R.id.iv_userhead);
        Glide.with(mContext)
                .load(item.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv_userhead);

        TextView tv_level = helper.getView(R.id.tv_level);
        // The level name is set whatever the level, so an unknown level still shows its name with
        // the reset styling.
        tv_level.setText(item.userLevelName);
        // Level colors come from color resources through ContextCompat. Levels outside 1 to 4 get
        // back the label's color and background from the layout.
        CommonUtils.resetLevelLabel(tv_level);
        // Level 4 uses the solid_level_04 background, while levels 1 to 3 use the _new variants. A
        // level such as 0 or 5 keeps only what the reset call leaves.
        int i = item.userLevel;
        if (i == 1){
            tv_level.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_01_color));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_01_new);
        }else if (i == 2){
            tv_level.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_02_color));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_02_new);
        }else if (i == 3){
            tv_level.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_03_color));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_03_new);
        }else if (i == 4){
            tv_level.setTextColor(ContextCompat.getColor(mContext, R.color.user_level_04_color));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_04);
        }
    }
}
