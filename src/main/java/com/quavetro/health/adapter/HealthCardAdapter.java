/*
 * Renders one health-card member with a circle-cropped avatar, name, relation tag, sex and age,
 * and a selection mark.
 */
package com.quavetro.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.health.R;
import com.quavetro.health.activity.PersonInfoAct;
import com.quavetro.health.bean.PersonInfoBean;

import java.util.List;

public class HealthCardAdapter extends BaseQuickAdapter<PersonInfoBean, BaseViewHolder> {

    public HealthCardAdapter(List<PersonInfoBean> data) {
        super(R.layout.item_health_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfoBean item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // If the avatar fails to load or is still loading, the shared default user icon from the
        // resource module is shown.
        Glide.with(mContext).load(item.userImg).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error
                (com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(ivAvatar);
        // userRelation is used directly as an index into PersonInfoAct.RelationShip, so it must be
        // within that array's bounds or this throws ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tvName, item.userName)
                .setText(R.id.tvTag, PersonInfoAct.RelationShip[item.userRelation])
                .setText(R.id.tvSex, (item.userSex == 1 ? "男" : "女") + "/" + item.userAge + "岁")
                .setVisible(R.id.ivSelect, item.isSelect);
    }
}
