/*
 * Builds and fills one banner page for a person profile. createView inflates the layout and stores
 * its child views in fields, and onBind writes a PersonInfoBean into those stored views, so
 * createView must run first. A bean flagged isNull shows the add prompt instead of the profile
 * card.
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

public class HealthBannerViewHolder implements ViewHolder<PersonInfoBean> {

    private RelativeLayout mCard;
    private TextView mTextView, name, tag, sex;
    private ImageView iv;

    @Override
    public View createView(ViewGroup parent, Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_health_banner, parent, false);
        mCard = inflate.findViewById(R.id.card);
        mTextView = inflate.findViewById(R.id.tvAdd);

        name = inflate.findViewById(R.id.name);
        tag = inflate.findViewById(R.id.tag);
        sex = inflate.findViewById(R.id.sex);
        iv = inflate.findViewById(R.id.iv);

        return inflate;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBind(Context context, PersonInfoBean data, int position, int size) {
        // The card is made INVISIBLE rather than GONE, so the page keeps its size while the prompt
        // shows.
        if (data.isNull) {
            mTextView.setVisibility(View.VISIBLE);
            mCard.setVisibility(View.INVISIBLE);
        } else {
            mTextView.setVisibility(View.INVISIBLE);
            mCard.setVisibility(View.VISIBLE);

            name.setText(data.userName);
            // userRelation indexes the RelationShip array directly, so it must be within that
            // array's bounds.
            tag.setText(PersonInfoAct.RelationShip[data.userRelation]);
            String s=(data.userSex==1?"男":"女");
            // A userSex of 1 shows 男 and any other value shows 女, giving text such as 男/30岁.
            sex.setText(s+ "/" +data.userAge+"岁");
            // Glide loads the avatar with a circle crop and shows the default user icon while
            // loading and on failure.
            Glide.with(context).load(data.userImg).dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default) //加在中间的默认图
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)//加载失败的图
                    .transform(new CircleCrop()).into(iv);//圆形化
        }
    }
}
