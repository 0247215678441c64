/*
 * Claims custom messages whose boolean attribute "recomment_good" is true. It shows them with an
 * EaseChatRowGood built from the parent's context, wrapped in an EaseGoodViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseGoodViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGood;

public class EaseGoodAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Both conditions must hold; a message of another type, or a custom message without the
        // attribute, is not matched because the attribute defaults to false.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBooleanAttribute("recomment_good", false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowGood(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseGoodViewHolder(view, itemClickListener);
    }
}
