/*
 * Turns a tap on a red-packet-search chat row into navigation to the map red-packet screen via
 * ARouter; the factory wraps an EaseChatRowRedPacket row, and unlike the other custom holders the
 * message body is never read.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.velvevia.common.utils.MyLog;

public class EaseSearchRedPacketViewHolder extends EaseChatRowViewHolder {
  
    public EaseSearchRedPacketViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new EaseSearchRedPacketViewHolder(new EaseChatRowRedPacket(parent.getContext(), isSender), itemClickListener);
    }
     
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        
        MyLog.d("点击了 一起找红包");
        
        // No extras are attached, so the destination screen opens the same way for every message.
        ARouter.getInstance().build("/redpacket/activity/MapRedPacketAct").navigation();
    }
}
