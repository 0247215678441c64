/*
 * Gives typed access to the views of act_reward_red_detail, plus a bindable click listener. The
 * views include a RadioGroup with two RadioButtons, several TextView and TextView1 fields, and a
 * ViewPagerForScrollView. Callers get an instance by inflating that layout or by binding an
 * already-inflated root through the static overloads. The concrete binding fills the final fields
 * and, once the listener is set, routes it to views of the layout. getClickListener reads back the
 * protected field that the concrete binding writes.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;
import com.velvevia.common.view.ViewPagerForScrollView;

public abstract class ActRewardRedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbSubmit;

  @NonNull
  public final RadioButton rbTask;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView1 tv1;

  @NonNull
  public final TextView1 tv2;

  @NonNull
  public final TextView1 tv3;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPric;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Takes eighteen views in the order the concrete binding passes them, and assigns each once to a
   * final field.
   */
  protected ActRewardRedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHead, LinearLayout llEndTime, RadioGroup radioGroup, RadioButton rbSubmit,
      RadioButton rbTask, TitleView titleView, TextView1 tv1, TextView1 tv2, TextView1 tv3,
      TextView tvApply, TextView tvDesc, TextView tvName, TextView tvPric, TextView tvSubmit,
      TextView tvTime, TextView tvTip, TextView tvTip2, ViewPagerForScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.llEndTime = llEndTime;
    this.radioGroup = radioGroup;
    this.rbSubmit = rbSubmit;
    this.rbTask = rbTask;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvApply = tvApply;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPric = tvPric;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the listener in mClickListener and marks it for rebinding; null is
   * accepted.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActRewardRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRewardRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root.
    return ViewDataBinding.<ActRewardRedDetailBinding>inflateInternal(inflater, R.layout.act_reward_red_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActRewardRedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRewardRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<ActRewardRedDetailBinding>inflateInternal(inflater, R.layout.act_reward_red_detail, null, false, component);
  }

  public static ActRewardRedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRewardRedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an act_reward_red_detail inflation for this cast to hold.
    return (ActRewardRedDetailBinding)bind(component, view, R.layout.act_reward_red_detail);
  }
}
