/*
 * Binds one membership-level card of a banner. createView keeps the card's views. onBind picks the
 * background, the name colour and the icon by page position from three parallel four-entry arrays.
 * It then compares the signed-in user's level, read from the application object, with the card's
 * level to show a "current level" or an "already above this level" label, or neither. The upgrade
 * row is shown only when the card's flag equals 1.
 */
package com.velvevia.user.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.LevelResult;
import com.zhpan.bannerview.holder.ViewHolder;

public class UserLevelViewHolder implements ViewHolder<LevelResult> {

    private ImageView iv_bg;
    private ImageView iv_level;
    private TextView tv_name;
    private LinearLayout rllToUpgrade;
    private View viewLine;
    private TextView tv_current_level;

    /**
     * These parallel arrays are indexed by banner position, not by the card's level value. Keep
     * all three in the same order. The position must be 0–3, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] bg_list = new int[]{
            R.mipmap.user_level_01_bg,
            R.mipmap.user_level_02_bg,
            R.mipmap.user_level_03_bg,
            R.mipmap.user_level_04_bg
    };

    private final int[] level_color = new int[]{
            com.velvevia.resource.R.color.user_level_01_color,
            com.velvevia.resource.R.color.user_level_02_color,
            com.velvevia.resource.R.color.user_level_03_color,
            com.velvevia.resource.R.color.user_level_04_color
    };

    private final int[] icon_list = new int[] {
            R.mipmap.icon_user_level_01_new,
            R.mipmap.icon_user_level_02_new,
            R.mipmap.icon_user_level_03_new,
            R.mipmap.icon_user_level_04_new
    };

    @Override
    public View createView(ViewGroup group, Context context, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_level_iv, group, false);

        iv_bg = itemView.findViewById(R.id.iv_bg);
        tv_name = itemView.findViewById(R.id.tv_name);
        viewLine = itemView.findViewById(R.id.viewLine);
        tv_current_level = itemView.findViewById(R.id.tv_current_level);
        rllToUpgrade = itemView.findViewById(R.id.rllToUpgrade);
        iv_level = itemView.findViewById(R.id.iv_level);

        return itemView;
    }

    @Override
    public void onBind(Context context, LevelResult data, int position, int size) {

        iv_bg.setImageResource(bg_list[position]);
        tv_name.setText(data.cardLevelName);
        tv_name.setTextColor(ContextCompat.getColor(context, level_color[position]));

        iv_level.setImageResource(icon_list[position]);

        // A larger number counts as a higher tier. For example, a user at level 3 sees "already
        // above" on card 2 and "current" on card 3, while on card 4 both the line and the label
        // are hidden.
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        if(userInfoBean.userLevel == data.cardLevel){
            viewLine.setVisibility(View.VISIBLE);
            tv_current_level.setVisibility(View.VISIBLE);
            tv_current_level.setText("当前等级");
        }else if(userInfoBean.userLevel > data.cardLevel){
            viewLine.setVisibility(View.VISIBLE);
            tv_current_level.setVisibility(View.VISIBLE);
            tv_current_level.setText("您已高于该等级");
        }else{
            viewLine.setVisibility(View.GONE);
            tv_current_level.setVisibility(View.GONE);
        }

        // Any flag value other than 1 hides the row.
        rllToUpgrade.setVisibility(data.showUpLevelFlag==1 ? View.VISIBLE : View.GONE);
        // Each bind replaces the previous listener, so a reused view never keeps an older card's
        // listener. The click checks the bound card's flag again and shows a short "please stay
        // tuned" toast.
        rllToUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.showUpLevelFlag==1){
                    StyleToastUtil.showToastShort("暂请期待！");
                }
            }
        });
    }
}
