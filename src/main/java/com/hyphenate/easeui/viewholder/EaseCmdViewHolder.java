/*
 * Builds chat-list holders for command messages: the factory wraps a new EaseChatRowCmd, and
 * bubble clicks fall through to the base holder's handling unchanged.
 */
package com.hyphenate.easeui.viewholder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCmd;

public class EaseCmdViewHolder extends EaseChatRowViewHolder {
    public EaseCmdViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * Used instead of the constructor so the row view is created from the parent's context;
     * isSender is passed straight on to the row.
     */
    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        Log.e("main","EaseChatRowViewHolder");
        return new EaseCmdViewHolder(new EaseChatRowCmd(parent.getContext(), isSender), itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    }
}
