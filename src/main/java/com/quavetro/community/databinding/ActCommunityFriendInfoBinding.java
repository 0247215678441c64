/*
 * Android Data Binding class for the act_community_friend_info layout. It exposes each identified
 * view of that layout as a final typed field, from the avatar and text fields to the comment
 * widget, emoji panel and list. Unlike the homepage binding it declares no bindable variable, so
 * it only gives typed access to views. The static inflate and bind factories pass the layout id to
 * the library, which builds the concrete subclass and fills the fields through the protected
 * constructor.
 */
package com.quavetro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.community.R;
import com.quavetro.community.view.EmojiPanelView;
import com.quavetro.community.view.RoundAngleImageView;
import com.quavetro.community.view.VerticalCommentWidget;
import com.velvevia.common.view.TitleView;

/**
 * Fields are final and set only in the constructor, so each view reference stays the same for the
 * whole life of the binding.
 */
public abstract class ActCommunityFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deletePostsBtn;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final RoundAngleImageView imgAvatar;

  @NonNull
  public final ImageView imgClickPraiseOrComment;

  @NonNull
  public final ImageView imgTranslating;

  @NonNull
  public final LinearLayout layoutPraiseAndComment;

  @NonNull
  public final LinearLayout layoutTranslation;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final TextView praiseContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPublishTime;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTranslationContent;

  @NonNull
  public final TextView txtTranslationDesc;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final VerticalCommentWidget verticalCommentWidget;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView vipIconTv;

  /**
   * Arguments are positional and include many TextView and LinearLayout parameters. Swapping two
   * of the same type compiles but binds the wrong view, so this order must match the order in
   * which subclasses pass the mapped views.
   */
  protected ActCommunityFriendInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageButton deletePostsBtn,
      EmojiPanelView emojiPanelView, RoundAngleImageView imgAvatar,
      ImageView imgClickPraiseOrComment, ImageView imgTranslating,
      LinearLayout layoutPraiseAndComment, LinearLayout layoutTranslation, TextView moreCommentTv,
      TextView praiseContent, RecyclerView recyclerView, TitleView titleView, TextView txtContent,
      TextView txtPublishTime, TextView txtSource, TextView txtState,
      TextView txtTranslationContent, TextView txtTranslationDesc, TextView txtUserName,
      VerticalCommentWidget verticalCommentWidget, View viewDivideLine, View viewLine,
      TextView vipIconTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.deletePostsBtn = deletePostsBtn;
    this.emojiPanelView = emojiPanelView;
    this.imgAvatar = imgAvatar;
    this.imgClickPraiseOrComment = imgClickPraiseOrComment;
    this.imgTranslating = imgTranslating;
    this.layoutPraiseAndComment = layoutPraiseAndComment;
    this.layoutTranslation = layoutTranslation;
    this.moreCommentTv = moreCommentTv;
    this.praiseContent = praiseContent;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.txtContent = txtContent;
    this.txtPublishTime = txtPublishTime;
    this.txtSource = txtSource;
    this.txtState = txtState;
    this.txtTranslationContent = txtTranslationContent;
    this.txtTranslationDesc = txtTranslationDesc;
    this.txtUserName = txtUserName;
    this.verticalCommentWidget = verticalCommentWidget;
    this.viewDivideLine = viewDivideLine;
    this.viewLine = viewLine;
    this.vipIconTv = vipIconTv;
  }

  /**
   * attachToRoot true adds the inflated root to root; a non-null root also supplies layout
   * parameters either way.
   */
  @NonNull
  public static ActCommunityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the other overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActCommunityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommunityFriendInfoBinding>inflateInternal(inflater, R.layout.act_community_friend_info, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the layout root's layout parameters are not resolved against any
   * container, and the caller must attach the view itself.
   */
  @NonNull
  public static ActCommunityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommunityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommunityFriendInfoBinding>inflateInternal(inflater, R.layout.act_community_friend_info, null, false, component);
  }

  /**
   * Expects the root view of an already inflated act_community_friend_info layout.
   */
  public static ActCommunityFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the component argument may be null.
   */
  @Deprecated
  public static ActCommunityFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCommunityFriendInfoBinding)bind(component, view, R.layout.act_community_friend_info);
  }
}
