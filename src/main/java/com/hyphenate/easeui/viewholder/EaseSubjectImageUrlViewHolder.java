/*
 * Shows a course-certificate image full screen when its chat row is tapped: the factory wraps an
 * EaseChatRowRedPacket row, and the click reads imageUrl from the custom body's parameters and
 * hands it to the ImagePreview library with a download button enabled.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import cc.shinichi.library.ImagePreview;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.velvevia.common.utils.MyLog;

import java.util.Map;

public class EaseSubjectImageUrlViewHolder extends EaseChatRowViewHolder {
  
    public EaseSubjectImageUrlViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new EaseSubjectImageUrlViewHolder(new EaseChatRowRedPacket(parent.getContext(), isSender), itemClickListener);
    }
     
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    
        MyLog.d("点击了 课程证书图片");
    
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
    
        // The preview is started from the item view's context, with the download button drawn from
        // this module's download_icon mipmap; a missing imageUrl key passes null to setImage.
        ImagePreview
                .getInstance()
                .setContext(itemView.getContext())
                .setDownIconResId(R.mipmap.download_icon)
                .setShowDownButton(true)
                .setImage(params.get("imageUrl"))
                .start();
    
    }
    
}
