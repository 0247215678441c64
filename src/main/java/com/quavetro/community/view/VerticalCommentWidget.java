package com.quavetro.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavetro.community.bean.CommentBean;

import java.util.List;

/**
 * A post's comments, one text row each ("name: content" or "name reply name: content"); a click
 * on a row goes to the CommentReplyClickListener with that comment.
 */
public class VerticalCommentWidget extends LinearLayout {

    public interface CommentReplyClickListener {
        void onCommentReplyClick(CommentBean commentBean);
    }

    private CommentReplyClickListener listener;

    public VerticalCommentWidget(Context context) {
        this(context, null);
    }

    public VerticalCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCommentReplyClickListener(CommentReplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param append false replaces the rows shown, true adds after them
     */
    public void addComments(List<CommentBean> comments, boolean append) {
        if (!append) removeAllViews();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (CommentBean comment : comments) {
            TextView row = new TextView(getContext());
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(14);
            row.setTextColor(0xFF333333);
            row.setText(comment.getCommentContentSpan() != null ? comment.getCommentContentSpan() : comment.getCommentContent());
            row.setOnClickListener(v -> {
                if (listener != null) listener.onCommentReplyClick(comment);
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
