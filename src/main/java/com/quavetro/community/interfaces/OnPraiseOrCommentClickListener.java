/*
 * Callbacks for praise and comment taps on a friend-circle item, given its position and bean.
 */
package com.quavetro.community.interfaces;

import com.quavetro.community.bean.FriendCircleBean;

public interface OnPraiseOrCommentClickListener {

    void onPraiseClick(int position, FriendCircleBean friendCircleBean);

    void onCommentClick(int position, FriendCircleBean friendCircleBean);

}
