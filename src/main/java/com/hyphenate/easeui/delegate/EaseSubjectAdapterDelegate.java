/*
 * Claims custom messages whose boolean attribute "subject_good" is true. It shows them with an
 * EaseChatRowSubject built from the parent's context, wrapped in an EaseSubjectViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseSubjectViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowSubject;

public class EaseSubjectAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Type is checked first; for a custom message a missing "subject_good" key counts as
        // false, so it is not matched.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBooleanAttribute("subject_good", false);

    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowSubject(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseSubjectViewHolder(view, itemClickListener);
    }
}
