/*
 * Opens a course page in a web screen when a course chat row is tapped: the factory wraps an
 * EaseChatRowRedPacket row, and the click reads url from the custom body's parameters and routes
 * via ARouter to SubjectH5Act.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.utils.MyLog;

import java.util.Map;

public class EaseSubjectViewHolder extends EaseChatRowViewHolder {
  
    public EaseSubjectViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new EaseSubjectViewHolder(new EaseChatRowRedPacket(parent.getContext(), isSender), itemClickListener);
    }
     
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    
        MyLog.d("点击了 课程");
        
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
    
        // Two strings are passed: url comes from the message and is null if absent, while web_url
        // is always the fixed H5UrlConstant.subject value whatever the message holds.
        ARouter.getInstance().build("/subject/activity/SubjectH5Act")
                .withString("url",params.get("url"))
                .withString("web_url", H5UrlConstant.subject)
                .navigation();
    }
}
