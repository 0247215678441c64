/*
 * Claims custom messages whose boolean attribute "search_redPacket_isred" is true. It shows them
 * with an EaseChatRowSearchRedPacket built from the parent's context, wrapped in an
 * EaseSearchRedPacketViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseSearchRedPacketViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowSearchRedPacket;

public class EaseSearchRedPacketAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Keyed on "search_redPacket_isred", not the "redPacket_isred" flag of the ordinary red
        // packet delegate, so the two match different messages unless one carries both keys.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBooleanAttribute("search_redPacket_isred", false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowSearchRedPacket(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseSearchRedPacketViewHolder(view, itemClickListener);
    }

}
