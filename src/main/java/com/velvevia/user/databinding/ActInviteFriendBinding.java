/*
 * Exposes the ten views of R.layout.act_invite_friend as public final fields and carries one
 * bindable variable, a click listener, stored in a protected field that the subclass reads during
 * binding. Static inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * the framework's bind, both with the act_invite_friend id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The listener is set through the abstract setter and read
 * back through getClickListener.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.view.PriceView2;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_invite_friend, plus one bindable variable: the click listener.
 */
public abstract class ActInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llInviteNumber;

  @NonNull
  public final PriceView2 pv2Rob;

  @NonNull
  public final PriceView2 pv2Send;

  @NonNull
  public final RoundTextView rtvGet28;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvRobRedRatio;

  @NonNull
  public final TextView tvSendRedRatio;

  /**
   * Read by the subclass on each binding pass and applied to the views that take clicks; a null
   * value removes their listeners.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The views must be passed in this alphabetical parameter order; _localFieldCount is the number
   * of observable fields watched.
   */
  protected ActInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll2, LinearLayout llInviteNumber, PriceView2 pv2Rob, PriceView2 pv2Send, RoundTextView rtvGet28, TitleView titleView, TextView tvInvite, TextView tvInviteNum, TextView tvRobRedRatio, TextView tvSendRedRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll2 = ll2;
    this.llInviteNumber = llInviteNumber;
    this.pv2Rob = pv2Rob;
    this.pv2Send = pv2Send;
    this.rtvGet28 = rtvGet28;
    this.titleView = titleView;
    this.tvInvite = tvInvite;
    this.tvInviteNum = tvInviteNum;
    this.tvRobRedRatio = tvRobRedRatio;
    this.tvSendRedRatio = tvSendRedRatio;
  }

  /**
   * Setting the listener only marks it changed and requests a rebind; the views pick it up in the
   * next binding pass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns the last value stored, or null before any set.
    return mClickListener;
  }

  @NonNull
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInviteFriendBinding>inflateInternal(inflater, R.layout.act_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActInviteFriendBinding>inflateInternal(inflater, R.layout.act_invite_friend, null, false, component);
  }

  public static ActInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_invite_friend layout.
    return (ActInviteFriendBinding)bind(component, view, R.layout.act_invite_friend);
  }
}
