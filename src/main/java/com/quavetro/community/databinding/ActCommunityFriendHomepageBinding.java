/*
 * Android Data Binding class for the act_community_friend_homepage layout. It exposes each
 * identified view of that layout as a final typed field, plus one bindable click listener
 * variable. The static inflate and bind factories hand the layout id to the library, which builds
 * the concrete subclass. That subclass fills the fields through this constructor and pushes the
 * listener into the views when bindings execute. Overloads without a component argument use
 * DataBindingUtil's process-wide default component.
 */
package com.quavetro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.quavetro.community.R;
import com.velvevia.common.view.NoScrollViewPager;
import com.velvevia.common.view.TitleView;

public abstract class ActCommunityFriendHomepageBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmitAttention;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llCancelAttention;

  @NonNull
  public final ConstraintLayout llRecommendGoodThings;

  @NonNull
  public final RoundLinearLayout rllCancel;

  @NonNull
  public final RoundTextView rtvBackturnAttention;

  @NonNull
  public final RoundTextView rtvChat;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecommentgoodCount;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Holds the last listener given to setClickListener, which the subclass reads when bindings run;
   * it is null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view arguments are positional and many share a type, so swapping two of them still
   * compiles but wires the wrong view to a field. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActCommunityFriendHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmitAttention, ConstraintLayout ctlTop, ImageView ivGood, ImageView ivUserHead,
      LinearLayout llCancelAttention, ConstraintLayout llRecommendGoodThings,
      RoundLinearLayout rllCancel, RoundTextView rtvBackturnAttention, RoundTextView rtvChat,
      TabLayout tabLayout, TitleView titleView, TextView tvBrief, TextView tvLevelName,
      TextView tvName, TextView tvPhone, TextView tvRecommentgoodCount, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmitAttention = btSubmitAttention;
    this.ctlTop = ctlTop;
    this.ivGood = ivGood;
    this.ivUserHead = ivUserHead;
    this.llCancelAttention = llCancelAttention;
    this.llRecommendGoodThings = llRecommendGoodThings;
    this.rllCancel = rllCancel;
    this.rtvBackturnAttention = rtvBackturnAttention;
    this.rtvChat = rtvChat;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvBrief = tvBrief;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRecommentgoodCount = tvRecommentgoodCount;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind; they do not touch the
   * views directly.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated root is added to root; a non-null root also supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static ActCommunityFriendHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, which the annotation allows to
   * be null.
   */
  @NonNull
  @Deprecated
  public static ActCommunityFriendHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommunityFriendHomepageBinding>inflateInternal(inflater, R.layout.act_community_friend_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActCommunityFriendHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommunityFriendHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommunityFriendHomepageBinding>inflateInternal(inflater, R.layout.act_community_friend_homepage, null, false, component);
  }

  /**
   * The view must be the root of an already inflated act_community_friend_homepage layout, or the
   * library cannot find a binding for it.
   */
  public static ActCommunityFriendHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunityFriendHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActCommunityFriendHomepageBinding)bind(component, view, R.layout.act_community_friend_homepage);
  }
}
