/*
 * Claims custom messages whose boolean attribute "redPacket_isred" is true. It shows them with an
 * EaseChatRowRedPacket built from the parent's context and wraps that view in an
 * EaseRedPacketViewHolder for click handling.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseRedPacketViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;

public class EaseRedPacketAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    public EaseRedPacketAdapterDelegate(){}

    /**
     * Hands the click listener and list style to the base delegate; the no-argument constructor
     * above passes neither.
     */
    public EaseRedPacketAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemShowType) {
        super(itemClickListener, itemShowType);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The attribute defaults to false, so only custom messages that explicitly carry
        // "redPacket_isred" set to true are matched; other types fail the first test before the
        // attribute is read.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBooleanAttribute("redPacket_isred", false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowRedPacket(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseRedPacketViewHolder(view, itemClickListener);
    }
}
