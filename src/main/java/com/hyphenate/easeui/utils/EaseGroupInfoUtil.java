/*
 * Chooses the image for a group's avatar: a default user icon when the group or its id is null,
 * the stock group icon when the group's extension string is empty or yields no GroupExtension, and
 * otherwise the extension's avatar loaded through Glide with a circular crop. Every failure is
 * printed and swallowed, so a thrown exception can leave the ImageView showing its previous image.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.GroupExtension;
import com.velvevia.resource.R;

/**
 * chat显示群头像
 *
 */
public class EaseGroupInfoUtil {


    public void showAvatar(Context context, ImageView imageView, EMGroup emGroup) {
        try {
            // A missing group gets the user icon rather than the group icon, set directly without
            // Glide.
            if (emGroup==null || emGroup.getGroupId() == null) {
                imageView.setImageResource(R.mipmap.icon_user_default);
                return;
            }
            //获取群信息
            String extension=emGroup.getExtension();
            if(TextUtils.isEmpty(extension)){
                Glide.with(context).load(com.hyphenate.easeui.R.drawable.ease_group_icon).into(imageView);
                return;
            }
            // Malformed or empty extension JSON falls back to the uncropped default group icon.
            GroupExtension groupExtension=null;
            try {
                groupExtension=new Gson().fromJson(extension,GroupExtension.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(groupExtension==null){
                Glide.with(context).load(com.hyphenate.easeui.R.drawable.ease_group_icon).into(imageView);
                return;
            }
            // If getAvatar returns null or the load fails, Glide shows the error drawable, so the
            // group icon still appears.
            Glide.with(context).load(groupExtension.getAvatar()).circleCrop()
                    .error(com.hyphenate.easeui.R.drawable.ease_group_icon).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
