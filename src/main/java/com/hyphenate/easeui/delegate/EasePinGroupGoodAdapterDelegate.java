/*
 * Claims custom messages whose boolean attribute "pingroup_good" is true. It shows them with an
 * EaseChatRowPinGroupGood built from the parent's context, wrapped in an
 * EasePinGroupGoodViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EasePinGroupGoodViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPinGroupGood;

public class EasePinGroupGoodAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The attribute read defaults to false, so a custom message that lacks the key is not
        // matched.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBooleanAttribute("pingroup_good", false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // Each call builds a new row view from the parent's context, passing isSender through
        // unchanged.
        return new EaseChatRowPinGroupGood(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EasePinGroupGoodViewHolder(view, itemClickListener);
    }
}
