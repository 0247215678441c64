/*
 * Hands red-packet bubble clicks to a callback held by the EaseCallBackHelper singleton and lets
 * that helper redraw this holder's row later through an update listener; the factory wraps an
 * EaseChatRowRedPacket row.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;

public class EaseRedPacketViewHolder extends EaseChatRowViewHolder {
  
    public EaseRedPacketViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new EaseRedPacketViewHolder(new EaseChatRowRedPacket(parent.getContext(), isSender), itemClickListener);
    }
     
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    
        // The click listener must already be registered with the helper, since its result is
        // invoked without a null check.
        EaseCallBackHelper.getInstance().getOnBubbleClickListener().onClick(message);
    
        EaseCallBackHelper.getInstance().setonBubbleUpdateListener(new EaseCallBackHelper.OnBubbleUpdateListener() {
            @Override
            public void update(EMMessage message) {
                // Redraws the row this holder owns with whichever message the helper hands back.
                getChatRow().updateView(message);
            }
        });
    }
}
