/*
 * Claims custom messages whose boolean attribute "subject_imageurl" is true. It shows them with an
 * EaseChatRowSubjectImageUrl built from the parent's context, wrapped in an
 * EaseSubjectImageUrlViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseSubjectImageUrlViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowSubjectImageUrl;

public class EaseSubjectImageUrlAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Keyed on "subject_imageurl" rather than "subject_good", so this delegate and the subject
        // delegate match different messages unless one carries both keys.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBooleanAttribute("subject_imageurl", false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowSubjectImageUrl(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseSubjectImageUrlViewHolder(view, itemClickListener);
    }
}
