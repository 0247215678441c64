/*
 * Shows a two-item popup tied to one post at a time. The caller first calls setCurrentPosition to
 * record the list position and the post, which also picks the like label, and then calls
 * showPopupWindow beside the anchor. A tap on either item closes the popup and hands the stored
 * position and post to the listener set through the chaining setter.
 */
package com.quavetro.community.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavetro.community.bean.FriendCircleBean;
import com.quavetro.community.databinding.PopupWindowPraiseOrCommentViewBinding;
import com.quavetro.community.interfaces.OnPraiseOrCommentClickListener;

/**
 * The small menu beside a post's "..." button: like (or cancel the like) and comment.
 */
public class CommentOrPraisePopupWindow extends PopupWindow {
    /**
     * Inflated once in the constructor, and its root stays the popup's content for the window's
     * whole life.
     */
    private final PopupWindowPraiseOrCommentViewBinding binding;
    private OnPraiseOrCommentClickListener listener;
    /**
     * Position and post from the last setCurrentPosition call. They stay at 0 and null until that
     * call and are passed to the listener as they are.
     */
    private int position;
    private FriendCircleBean friendCircleBean;

    public CommentOrPraisePopupWindow(Context context) {
        super(context);
        binding = PopupWindowPraiseOrCommentViewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        binding.layoutPraise.setOnClickListener(v -> {
            // Dismissing first means the popup is already gone when the listener reacts.
            dismiss();
            if (listener != null) listener.onPraiseClick(position, friendCircleBean);
        });
        binding.layoutComment.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCommentClick(position, friendCircleBean);
        });
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public CommentOrPraisePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setCurrentPosition(int position, FriendCircleBean friendCircleBean) {
        this.position = position;
        this.friendCircleBean = friendCircleBean;
        // A null post, or any isLike other than 1, shows the like label; only isLike == 1 shows
        // the cancel label.
        binding.likeTextTv.setText(friendCircleBean != null && friendCircleBean.isLike == 1 ? "取消" : "赞");
    }

    public void showPopupWindow(View anchor) {
        View content = getContentView();
        // The content has not been laid out before the first show, so it is measured here with no
        // size limit to get its real width and height.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Setting x to the negative width puts the popup's right edge at the anchor's left edge,
        // and y moves it up from the anchor's bottom so the two centres line up. With an anchor of
        // 40 px and a popup of 60 px, y is -50, so the popup top sits 10 px above the anchor top
        // and both centres are 20 px below it.
        showAsDropDown(anchor, -content.getMeasuredWidth(), -(anchor.getHeight() + content.getMeasuredHeight()) / 2);
    }
}
