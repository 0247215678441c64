/*
 * Binds friend-request rows: the name and source type as text, one status label chosen by
 * item.status, a circular photo, and a level badge styled by item.userLevel. Taps on the submit
 * label are forwarded through the base adapter's child click mechanism.
 */
package cn.telnofen.im.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.FindFriendBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.CommonUtils;

import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<FindFriendBean, BaseViewHolder> {

    public NewFriendAdapter(List<FindFriendBean> list) {
        super(R.layout.im_item_new_friend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFriendBean item) {
        //item.status == 10 已提交待验证（对方还没同意）
        //item.status == 20 未添加（能添加）
        //item.status == 30 好友申请(自己提交给别人，对方同意)
        //item.status == 31 别人申请(别人提交给自己，同意)
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.sourceType)
                .setVisible(R.id.tv_submit, item.status == 20)
                .setVisible(R.id.tv_wait, item.status == 10)
                .setVisible(R.id.tv_expired, item.status == 40)
                .setVisible(R.id.tv_refuse, item.status == 50 || item.status == 51)
                .setVisible(R.id.tv_succesful_add, item.status == 30)
                .setVisible(R.id.tv_succesful_agree, item.status == 31)
                .addOnClickListener(R.id.tv_submit);

        ImageView iv_userhead = helper.getView(R.id.iv_userhead);
        // If the photo fails to load, the default user icon is shown.
        Glide.with(mContext)
                .load(item.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv_userhead);

        TextView tv_level = helper.getView(R.id.tv_level);
        tv_level.setText(item.userLevelName);

        // Levels 1 to 4 get a text color and a background, and any other level gets back the
        // label's styling from the layout.
        CommonUtils.resetLevelLabel(tv_level);
        // Colors are ARGB hex strings parsed on every bind.
        int i = item.userLevel;
        if (i == 1){
            tv_level.setTextColor(Color.parseColor("#ff0bd86e"));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_01);
        }else if (i == 2){
            tv_level.setTextColor(Color.parseColor("#fffbb15b"));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_02);
        }else if (i == 3){
            tv_level.setTextColor(Color.parseColor("#ff33cece"));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_03);
        }else if (i == 4){
            tv_level.setTextColor(Color.parseColor("#ffa38be7"));
            tv_level.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_04);
        }
    }
}
