/*
 * Fills a report banner page from a PersonInfoBean. createView inflates the layout and keeps its
 * views in fields, and onBind then writes the name, relation label, sex/age line and round avatar
 * into them. There is no branch for empty entries, so every bean is shown as a profile card.
 */
package com.quavetro.health.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.health.R;
import com.quavetro.health.activity.PersonInfoAct;
import com.quavetro.health.bean.PersonInfoBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class ReportBannerViewHolder implements ViewHolder<PersonInfoBean> {

    private RelativeLayout mCard;
    private TextView name, tag, sex;
    private ImageView iv;

    @Override
    public View createView(ViewGroup parent, Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_report_banner, parent, false);
        mCard = inflate.findViewById(R.id.card);

        name = inflate.findViewById(R.id.name);
        tag = inflate.findViewById(R.id.tag);
        sex = inflate.findViewById(R.id.sex);
        iv = inflate.findViewById(R.id.iv);

        return inflate;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBind(Context context, PersonInfoBean data, int position, int size) {

        // The card is set visible on every bind, whatever the bean's isNull flag holds.
        mCard.setVisibility(View.VISIBLE);

        name.setText(data.userName);
        // userRelation must be a valid index into PersonInfoAct.RelationShip.
        tag.setText(PersonInfoAct.RelationShip[data.userRelation]);
        String s = (data.userSex == 1 ? "男" : "女");
        // A userSex of 1 maps to 男 and anything else to 女, giving text such as 女/28岁.
        sex.setText(s + "/" + data.userAge + "岁");
        Glide.with(context).load(data.userImg).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default) //加在中间的默认图
                .error(com.velvevia.resource.R.mipmap.icon_user_default)//加载失败的图
                .transform(new CircleCrop()).into(iv);//圆形化

    }
}
